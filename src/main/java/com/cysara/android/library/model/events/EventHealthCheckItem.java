/*
 * Holds one diagnosis-and-treatment line of a health check as its own HEALTH_CHECK event, with
 * affected quarters, material, dosing and withholding periods. Diagnosis and treatment are stored
 * as ids and resolved through their static lookups on demand, and isValid demands material and
 * dosing details only for antibiotic treatments.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.Treatment;
import com.cysara.android.library.util.GeneralUtilClass;

import java.io.Serializable;
import java.util.Date;

public class EventHealthCheckItem extends Event implements Serializable {

	private static final long serialVersionUID = 4267349154375344837L;
	public int diagnosisId;
	public int treatmentId;
	/**
	 * Defaults of 1 for duration and dosagesPerDay keep a fresh item passing the dosagesPerDay > 0
	 * check that isValid applies to antibiotics.
	 */
	public int duration = 1;
	/**
	 * One flag per quarter; any combination may be set, and none is checked by isValid.
	 */
	public boolean leftFrontQuarter;
	public boolean leftRearQuarter;
	public boolean rightFrontQuarter;
	public boolean rightRearQuarter;

	/**
	 * Material, storage unit and dosing fields matter to isValid only when the treatment is
	 * antibiotics; quantityPerDosage is never checked there.
	 */
	public int materialId;
	public int storageUnitId;
	public float quantityPerDosage;
	public int dosagesPerDay = 1;
	public int milkWithholdingPeriod;
	public int meatWithholdingPeriod;

	/**
	 * Transient, so after deserialization it comes back null while materialId survives.
	 */
	transient Material material;
	private int routeOfAdministrationId;

	/**
	 * Builds a fully specified item; animal, task id and date go to the base event with the
	 * HEALTH_CHECK type, and every detail field is taken as given without checks.
	 */
	public EventHealthCheckItem(int animalId, int originTaskId,
			Date eventDate, int diagnosisId, int treatmentId, int duration,
			boolean leftFrontQuarter, boolean leftRearQuarter,
			boolean rightFrontQuarter, boolean rightRearQuarter,
			int materialId, int storageUnitId, float quantityPerDosage,
			int dosagesPerDay, int routeOfAdministrationId,
			int milkWithholdingPeriod, int meatWithholdingPeriod) {
		super(animalId, EventType.HEALTH_CHECK.getId(), originTaskId, eventDate);
		this.diagnosisId = diagnosisId;
		this.treatmentId = treatmentId;
		this.duration = duration;
		this.leftFrontQuarter = leftFrontQuarter;
		this.leftRearQuarter = leftRearQuarter;
		this.rightFrontQuarter = rightFrontQuarter;
		this.rightRearQuarter = rightRearQuarter;
		this.materialId = materialId;
		this.storageUnitId = storageUnitId;
		this.quantityPerDosage = quantityPerDosage;
		this.dosagesPerDay = dosagesPerDay;
		this.routeOfAdministrationId = routeOfAdministrationId;
		this.milkWithholdingPeriod = milkWithholdingPeriod;
		this.meatWithholdingPeriod = meatWithholdingPeriod;

	}

	/**
	 * Blank item: animal and task ids are 0, the date is today, and the two counts repeat their
	 * field defaults of 1.
	 */
	public EventHealthCheckItem() {
		super(0, EventType.HEALTH_CHECK.getId(), 0, GeneralUtilClass.getToday());
		dosagesPerDay=1;
		duration=1;
	}

	/**
	 * Resolves the stored id through Diagnosis.GetValue on each call rather than caching an
	 * object.
	 */
	public Diagnosis getDiagnosis() {
		return Diagnosis.GetValue(diagnosisId);
	}

	public Treatment getTreatment() {
		return Treatment.GetValue(treatmentId);
	}

	public int getDiagnosisId() {
		return diagnosisId;
	}

	public void setDiagnosisId(int diagnosisId) {
		this.diagnosisId = diagnosisId;
	}

	public int getTreatmentId() {
		return treatmentId;
	}

	public void setTreatmentId(int treatmentId) {
		this.treatmentId = treatmentId;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public boolean isLeftFrontQuarter() {
		return leftFrontQuarter;
	}

	public void setLeftFrontQuarter(boolean leftFrontQuarter) {
		this.leftFrontQuarter = leftFrontQuarter;
	}

	public boolean isLeftRearQuarter() {
		return leftRearQuarter;
	}

	public void setLeftRearQuarter(boolean leftRearQuarter) {
		this.leftRearQuarter = leftRearQuarter;
	}

	public boolean isRightFrontQuarter() {
		return rightFrontQuarter;
	}

	public void setRightFrontQuarter(boolean rightFrontQuarter) {
		this.rightFrontQuarter = rightFrontQuarter;
	}

	public boolean isRightRearQuarter() {
		return rightRearQuarter;
	}

	public void setRightRearQuarter(boolean rightRearQuarter) {
		this.rightRearQuarter = rightRearQuarter;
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

	public void setQuantityPerDosage(float quantityPerDosage) {
		this.quantityPerDosage = quantityPerDosage;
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

	/**
	 * Diagnosis and treatment ids must not be negative, so 0 passes. For antibiotics, materialId,
	 * dosagesPerDay and storageUnitId must all be positive: treatment Antibiotics with materialId
	 * 5, storageUnitId 2 and dosagesPerDay 0 fails, while any other treatment passes regardless of
	 * those fields.
	 */
	@Override
	public boolean isValid() {
		return this.getDiagnosisId() >= 0
				&& this.getTreatmentId() >= 0
				&& (this.getTreatmentId() != Treatment.Antibiotics.getId() || (this
						.getMaterialId() > 0 && this.getDosagesPerDay() > 0 && this
						.getStorageUnitId() > 0));
	}

	public Material getMaterial() {
		return material;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}

	public int getRouteOfAdministrationId() {
		return routeOfAdministrationId;
	}

	public void setRouteOfAdministrationId(int routeOfAdministrationId) {
		this.routeOfAdministrationId = routeOfAdministrationId;
	}

}
