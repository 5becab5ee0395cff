package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.staticresources.EventType;

/**
 * Carries a synchronisation action event as a data transfer object: an action type id, a material,
 * a storage unit, a float quantity and an integer duration. The constructor stamps the SYNC_ACTION
 * type id into both the event and action type ids. createActionMapper returns a mapper whose
 * rebuilt model is an EventSyncAction built from the shared event fields followed by these five
 * values. No relation checks are overridden, so relating actions is left entirely to the base
 * EventActionMapper.
 */
public class EventSyncActionDto extends EventDto {
    public int SyncActionTypeId;
    public int MaterialId;
    public int StorageUnitId;
    /**
     * Kept as a float end to end: the accessors and the rebuilt model both take the value without
     * rounding or conversion.
     */
    public float Quantity;
    public int Duration;

    public EventSyncActionDto() {
        EventTypeId = ActionTypeId = EventType.SYNC_ACTION.getId();
    }

    public int getSyncActionTypeId() {
        return SyncActionTypeId;
    }

    public void setSyncActionTypeId(int syncActionTypeId) {
        SyncActionTypeId = syncActionTypeId;
    }

    public int getMaterialId() {
        return MaterialId;
    }

    public void setMaterialId(int materialId) {
        MaterialId = materialId;
    }

    public int getStorageUnitId() {
        return StorageUnitId;
    }

    public void setStorageUnitId(int storageUnitId) {
        StorageUnitId = storageUnitId;
    }

    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        Quantity = quantity;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    @Override
    public ActionMapper createActionMapper() {

        return new EventActionMapper<EventSyncActionDto, EventSyncAction>(this) {

            @Override
            public EventSyncAction generateRebuiltActionDefaultObject() {
                // The last five arguments follow the field declaration order; the values are read
                // from the DTO each time the method runs.
                return new EventSyncAction(getId(), AnimalId, Date, Comment,
                        OriginTaskId, ProtocolInstanceId, PositionInProtocol,
                        SyncActionTypeId, MaterialId, StorageUnitId, Quantity, Duration);
            }
        };
    }
}
