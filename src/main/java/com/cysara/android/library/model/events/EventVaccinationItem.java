/*
 * Describes one material given in a vaccination: storage unit, route of administration, milk and
 * meat withholding periods, quantity per dose, doses per day and duration. Each item is itself a
 * VACCINATION event. EventVaccination checks these fields when validating and uses the material id
 * to reject duplicate items.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class EventVaccinationItem extends Event {

	/**
	 * Stores every value as given, including a negative route id, which setRouteOfAdministrationId
	 * would turn into 0.
	 */
	public EventVaccinationItem(int animalId, int originTaskId, Date date, int materialId, int storageUnitId,
			int routeOfAdministrationId, int milkWithholdingPeriod, int meatWithholdingPeriod,
			float quantityPerDosage, int dosagesPerDay, int duration) {
		super(animalId, EventType.VACCINATION.getId(), originTaskId, date);
		this.materialId = materialId;
		this.storageUnitId = storageUnitId;
		this.routeOfAdministrationId = routeOfAdministrationId;
		this.milkWithholdingPeriod = milkWithholdingPeriod;
		this.meatWithholdingPeriod = meatWithholdingPeriod;
		this.quantityPerDosage = quantityPerDosage;
		this.dosagesPerDay = dosagesPerDay;
		this.duration = duration;
	}

	/**
	 * Creates a blank item for animal 0 with no origin task, dated today, with one dose per day
	 * and duration 1. The dose check in EventVaccination passes, but material and storage unit
	 * remain 0, so that check fails until both are set.
	 */
	public EventVaccinationItem() {
		super(0, EventType.VACCINATION.getId(), 0, GeneralUtilClass.getToday());
		this.dosagesPerDay = 1;
		this.duration = 1;
	}

	public int getMaterialId() {
		return this.materialId;
	}

	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}

	public int getStorageUnitId() {
		return this.storageUnitId;
	}

	public void setStorageUnitId(int storageUnitId) {
		this.storageUnitId = storageUnitId;
	}

	public int getRouteOfAdministrationId() {
		return this.routeOfAdministrationId;
	}

	public void setRouteOfAdministrationId(int routeOfAdministrationId) {
		// A negative route id is stored as 0; the other setters store values unchanged.
		this.routeOfAdministrationId = routeOfAdministrationId < 0 ? 0 : routeOfAdministrationId;
	}

	/**
	 * Withholding period for milk.
	 */
	public int getMilkWithholdingPeriod() {
		return this.milkWithholdingPeriod;
	}

	public void setMilkWithholdingPeriod(int milkWitholdingPeriod) {
		this.milkWithholdingPeriod = milkWitholdingPeriod;
	}

	/**
	 * Withholding period for meat.
	 */
	public int getMeatWithholdingPeriod() {
		return this.meatWithholdingPeriod;
	}

	public void setMeatWithholdingPeriod(int meatWitholdingPeriod) {
		this.meatWithholdingPeriod = meatWitholdingPeriod;
	}

	public float getQuantityPerDosage() {
		return this.quantityPerDosage;
	}

	public void setQuantityPerDosage(float quantityPerDosage) {
		this.quantityPerDosage = quantityPerDosage;
	}

	public int getDosagesPerDay() {
		return this.dosagesPerDay;
	}

	public void setDosagesPerDay(int dosagesPerDay) {
		this.dosagesPerDay = dosagesPerDay;
	}

	public int getDuration() {
		return this.duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public Material getMaterial() {
		return this.material;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}

	private int                     materialId;
	private int                     storageUnitId;
	private int                     routeOfAdministrationId;
	private int                     milkWithholdingPeriod;
	private int                     meatWithholdingPeriod;
	private float              quantityPerDosage;
	private int                dosagesPerDay;
	private int                duration;
	/**
	 * Transient and package-private, so it is not serialized and must be set again after
	 * deserialization.
	 */
	transient Material              material;

	private static final long   serialVersionUID    = -4846701407299855210L;
}
