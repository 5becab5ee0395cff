/*
 * Holds one hoof treatment line, typed HOOF_TREATMENT. It records a material given from a storage
 * unit, a quantity per dosage, dosages per day over a duration, and milk and meat withholding
 * periods. The no-argument constructor uses animal id 0, origin task 0 and today's date. The
 * materialId, not the Material object, is what serialization keeps and what
 * EventHoofCheck.addHoofCheckItem compares.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

import java.io.Serializable;
import java.util.Date;

public class EventHoofCheckItem extends Event implements Serializable {
	private static final long serialVersionUID = 424915437538786837L;
	
	/**
	 * Both default to 1, so an item built with the no-argument constructor passes the dosages
	 * check in isValid once material and storage unit ids are set.
	 */
	int duration = 1;
	int dosagesPerDay = 1;
	
	int materialId;
	int storageUnitId;
	float quantityPerDosage;
	int milkWithholdingPeriod;
	int meatWithholdingPeriod;
	
	/**
	 * Transient and independent of materialId: setMaterial does not change materialId, so the two
	 * must be set together.
	 */
	transient Material material;
	
	public EventHoofCheckItem() {
		super(0, EventType.HOOF_TREATMENT.getId(), 0, GeneralUtilClass.getToday());
	}
	
	public EventHoofCheckItem(int animalId, int originTaskId, Date date, int duration, int materialId, int storageUnitId,
							  float quantityPerDosage, int dosagesPerDay, int milkWithholdingPeriod,int meatWithholdingPeriod) {
		super(animalId, EventType.HOOF_TREATMENT.getId(), originTaskId, date);
		this.duration = duration;
		this.materialId = materialId;
		this.storageUnitId = storageUnitId;
		this.quantityPerDosage = quantityPerDosage;
		this.dosagesPerDay = dosagesPerDay;
		this.milkWithholdingPeriod = milkWithholdingPeriod;
		this.meatWithholdingPeriod = meatWithholdingPeriod;
	}
	
	public int getMaterialId() {
		return materialId;
	}
	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}
	public int getStorageUnitId() {
		return storageUnitId;
	}
	public void setStorageUnitId(int storageUnitId) {
		this.storageUnitId = storageUnitId;
	}
	public float getQuantityPerDosage() {
		return quantityPerDosage;
	}
	public void setQuantityPerDosage(float quantity) {
		this.quantityPerDosage = quantity;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public int getDosagesPerDay() {
		return dosagesPerDay;
	}
	public void setDosagesPerDay(int dosagesPerDay) {
		this.dosagesPerDay = dosagesPerDay;
	}
	public int getMilkWithholdingPeriod() {
		return milkWithholdingPeriod;
	}
	public void setMilkWithholdingPeriod(int milkWithholdingPeriod) {
		this.milkWithholdingPeriod = milkWithholdingPeriod;
	}
	public int getMeatWithholdingPeriod() {
		return meatWithholdingPeriod;
	}
	public void setMeatWithholdingPeriod(int meatWithholdingPeriod) {
		this.meatWithholdingPeriod = meatWithholdingPeriod;
	}
	
	public Material getMaterial() {
		return material;
	}
	public void setMaterial(Material material) {
		this.material = material;
	}
	
	@Override
	public boolean isValid() {
		// Replaces the base check without calling super, so the base event rules are not applied
		// here. Quantity, duration and withholding periods are not checked: an item with quantity
		// 0 is still valid.
		return getMaterialId() > 0 && getDosagesPerDay() > 0 && getStorageUnitId() > 0;
	}
}
