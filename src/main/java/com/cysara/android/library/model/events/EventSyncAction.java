/*
 * Records a synchronisation-protocol action on an animal with its action type, material, storage
 * unit, quantity and duration. isValid adds material, storage and quantity checks to the base
 * checks, and isAnimalValid widens the allowed animals to female calves. setEventData copies the
 * sync fields from another sync action after the base copy.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;

import java.util.Date;

public class EventSyncAction extends FertilityEvent implements IEventWithMaterial {

	public EventSyncAction(long serverId, int animalId, Date date, String description, int originTaskId, int protocolInstanceId, int positionInProtocol, int syncActionTypeId,
			int materialId, int storageUnitId, float quantity, int duration) {
		super(serverId, animalId, EventType.SYNC_ACTION.getId(), date, description, originTaskId, protocolInstanceId, positionInProtocol);
		this.syncActionTypeId = syncActionTypeId;
		this.materialId = materialId;
		this.storageUnitId = storageUnitId;
		this.quantity = quantity;
		this.duration = duration;
	}

	public EventSyncAction(int animalId, int originTaskId, Date date) {
		super(animalId, EventType.SYNC_ACTION.getId(), originTaskId, date);
	}

	@Override
	public boolean isValid() {
		// Quantity 0 passes, but material or storage unit id 0 fails.
		return super.isValid() && materialId > 0 && quantity >= 0 && storageUnitId > 0;
	}

	@Override
	public boolean isAnimalValid(Animal animal) {
		// Accepts animals whose general status can record fertility events, plus CALF_F, on top of
		// the base animal check.
		return super.isAnimalValid(animal)
				&& (GeneralStatus.getStatusesThatCanRecordFertilityEvents().contains(animal.getGeneralStatus())
				|| animal.getGeneralStatus() == GeneralStatus.CALF_F);
	}

	/**
	 * Same effect as setStorageUnitId.
	 */
	public void setStorageUnit(int storageUnitId) {
		this.storageUnitId = storageUnitId;
	}

	@Override
	public int getMaterialId() {
		return this.materialId;
	}

	@Override
	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}

	public int getStorageUnitId() {
		return this.storageUnitId;
	}

	public void setStorageUnitId(int storageUnitId) {
		this.storageUnitId = storageUnitId;
	}

	public float getQuantity() {
		return this.quantity;
	}

	public void setQuantity(float quantity) {
		this.quantity = quantity;
	}

	public int getSyncActionTypeId() {
		// A negative stored type id is read as 0, while the field itself keeps the negative value.
		return syncActionTypeId >= 0 ? syncActionTypeId : 0;
	}

	public void setSyncActionTypeId(int syncActionTypeId) {
		this.syncActionTypeId = syncActionTypeId;
	}

	public int getDuration() {
		return this.duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	@Override
	public Material getMaterial() {
		return material;
	}

	@Override
	public void setMaterial(Material material) {
		this.material = material;
	}

	@Override
	public void setEventData(Event eventWithData) {
		super.setEventData(eventWithData);
		if (eventWithData instanceof EventSyncAction) {
			EventSyncAction inseminationData = (EventSyncAction) eventWithData;
			this.materialId = inseminationData.getMaterialId();
			this.storageUnitId = inseminationData.getStorageUnitId();
			// Reads the raw field rather than the getter, so a negative type id is copied
			// unchanged; the transient Material is not copied.
			this.syncActionTypeId = inseminationData.syncActionTypeId;
			this.quantity = inseminationData.getQuantity();
			this.duration = inseminationData.getDuration();
		}
	}

	public int                      syncActionTypeId;
	public int                      materialId;
	public int                      storageUnitId;
	public float               quantity;
	public int                 duration;
	/**
	 * Transient, so it is not serialized and must be set again after deserialization.
	 */
	public transient Material       material;


	private static final long   serialVersionUID    = 5210822880010789874L;

}
