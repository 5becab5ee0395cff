/*
 * Records an insemination as a fertility event typed INSEMINATION. It holds a semen source, which
 * is a bull, an animal resource or a material from a storage unit. It also holds quantity,
 * breeding code, worker id and a set of boolean heat and ovary observations. The setters for each
 * source zero the other sources. isValid accepts the event when the base checks pass and some
 * source is set. Fields are public, so direct writes skip the source-clearing the setters do.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventInsemination extends FertilityEvent implements IEventWithWorker {
	private static final long serialVersionUID = -6010088467156823820L;

	public int bullId;
	public int animalResourceId;
	public int materialId;
	public int storageUnitId;

	/**
	 * Defaults to 1 unless the full constructor passes another quantity.
	 */
	public float quantity = 1;

	public int breedingCodeId;

	/**
	 * Kept true by the short constructor; the full constructor sets it and
	 * noHeatBeforeInsemination independently from its two flags.
	 */
	public boolean heatBeforeInsemination = true;

	/**
	 * These observation flags, through startNewLactation, have no setters and are not set by
	 * either constructor. They start false and change only by direct field writes or through
	 * setEventData.
	 */
	public boolean progesteron;
	public boolean mounting;
	public boolean notStanding;
	public boolean tooEarly;
	public boolean standing;
	public boolean noHeatBeforeInsemination;

	public boolean corpusLeft;
	public boolean corpusRight;
	public boolean folicleLeft;
	public boolean folicleRight;
	public boolean folicleCystLeft;
	public boolean folicleCystRight;
	public boolean lutealLeft;
	public boolean lutealRight;
	public boolean recordAbortion;
	public boolean startNewLactation;

	/**
	 * Transient: geneticResource and worker are dropped by serialization and are not copied by
	 * setEventData.
	 */
	public transient String geneticResource;
	public transient Worker worker;
	public int workerId;
	
	public EventInsemination(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.INSEMINATION.getId(), originTaskId, executionDate);
	}

	public EventInsemination(long id, int animalId, Date date, String comment,
							 int originTaskId, int protocolInstanceId, int positionInProtocol,
							 int bullId, int animalResourceId, int materialId, int storageUnitId,
							 float quantity, int breedingCodeId,
							 int workerId, boolean isHeat,
							 boolean isNoHeat) {
		super(id, animalId, EventType.INSEMINATION.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);
		this.bullId = bullId;
		this.animalResourceId = animalResourceId;
		this.materialId = materialId;
		this.storageUnitId=storageUnitId;
		this.breedingCodeId=breedingCodeId;

		this.quantity = quantity;
		this.workerId = workerId;

		this.heatBeforeInsemination = isHeat;
		this.noHeatBeforeInsemination = isNoHeat;
	}
	
	@Override
	public boolean isValid() {
		boolean isValidAnimalBase = super.isValid();
		// A positive bull or animal resource id suffices alone; a material also needs a positive
		// storage unit and a non-negative quantity. Example: bull 0, resource 0, material 12,
		// storage unit 3, quantity 0 is valid; the same with storage unit 0 is not.
		boolean isValidSemenSource = bullId > 0 || animalResourceId > 0 || (materialId > 0 && quantity >= 0 && storageUnitId > 0);
		return isValidAnimalBase && isValidSemenSource;
	}

	public int getStorageUnitId() {
		return storageUnitId;
	}

	public void setStorageUnitId(int storageUnitId) {
		this.storageUnitId = storageUnitId;
	}

	public int getMaterialId() {
		return materialId;
	}
	/**
	 * Clears bull and animal resource but not the storage unit, so material and storage unit may
	 * be set in either order. A later setBullId or setAnimalResourceId wipes both.
	 */
	public void setMaterialId(int id) {
		this.materialId = id;
		bullId = 0;
		animalResourceId = 0;
	}

	public int getBullId() {
		return bullId;
	}
	public void setBullId(int id) {
		// Choosing a bull clears the material, storage unit and animal resource ids; quantity is
		// kept.
		this.bullId = id;
		materialId = 0;
		storageUnitId = 0;
		animalResourceId = 0;
	}

	public int getAnimalResourceId() {
		return animalResourceId;
	}
	public void setAnimalResourceId(int id) {
		this.animalResourceId = id;
		materialId = 0;
		storageUnitId = 0;
		bullId = 0;
	}

	public int getBreedingCodeId() {
		return breedingCodeId;
	}

	public void setBreedingCodeId(int breedingCodeId) {
		this.breedingCodeId = breedingCodeId;
	}
	
	public float getQuantity() {
		return quantity;
	}
	public void setQuantity(float quantity) {
		this.quantity = quantity;
	}
	
	public boolean isHeatBeforeInsemination() {
		return heatBeforeInsemination;
	}

	public boolean isProgesteron() {
		return progesteron;
	}

	public boolean isMounting() {
		return mounting;
	}

	public boolean isNotStanding() {
		return notStanding;
	}

	public boolean isTooEarly() {
		return tooEarly;
	}

	public boolean isStanding() {
		return standing;
	}

	public boolean isNoHeatBeforeInsemination() {
		return noHeatBeforeInsemination;
	}

	public boolean isCorpusLeft() {
		return corpusLeft;
	}

	public boolean isCorpusRight() {
		return corpusRight;
	}

	public boolean isFolicleLeft() {
		return folicleLeft;
	}

	public boolean isFolicleRight() {
		return folicleRight;
	}

	public boolean isFolicleCystLeft() {
		return folicleCystLeft;
	}

	public boolean isFolicleCystRight() {
		return folicleCystRight;
	}

	public boolean isLutealLeft() {
		return lutealLeft;
	}

	public boolean isLutealRight() {
		return lutealRight;
	}

	public boolean isRecordAbortion() {
		return recordAbortion;
	}

	public boolean isStartNewLactation() {
		return startNewLactation;
	}

	public String getGeneticResource() {
		return geneticResource;
	}
	public void setGeneticResource(String geneticResource) {
		this.geneticResource = geneticResource;
	}
	
	//IEventWithWorker
	//<editor-fold desc="IEventWithWorker">
	@Override
	public Worker getWorker() {
		return worker;
	}
	@Override
	public void setWorker(Worker worker) {
		this.worker = worker;
	}
	@Override
	public int getWorkerId() {
		return workerId;
	}
	@Override
	public void setWorkerId(int workerId) {
		this.workerId = workerId;
	}
	//</editor-fold>

	@Override
	public void setEventData(Event eventData) {
		super.setEventData(eventData);
		// Copies straight into the fields rather than through the setters, so the source-clearing
		// does not run and all three source ids arrive exactly as in the source event.
		if (eventData instanceof EventInsemination) {
			EventInsemination insemination = (EventInsemination) eventData;
			this.bullId = insemination.getBullId();
			this.animalResourceId = insemination.getAnimalResourceId();
			this.materialId = insemination.getMaterialId();
			this.storageUnitId = insemination.getStorageUnitId();
			this.breedingCodeId = insemination.getBreedingCodeId();
			this.quantity = insemination.getQuantity();
			this.workerId = insemination.getWorkerId();

			heatBeforeInsemination = insemination.isHeatBeforeInsemination();
			progesteron = insemination.isProgesteron();
			mounting = insemination.isMounting();
			notStanding = insemination.isNotStanding();
			tooEarly = insemination.isTooEarly();
			standing = insemination.isStanding();
			noHeatBeforeInsemination = insemination.isNoHeatBeforeInsemination();
			corpusLeft = insemination.isCorpusLeft();
			corpusRight = insemination.isCorpusRight();
			folicleLeft = insemination.isFolicleLeft();
			folicleRight = insemination.isFolicleRight();
			folicleCystLeft = insemination.isFolicleCystLeft();
			folicleCystRight = insemination.isFolicleCystRight();
			lutealLeft = insemination.isLutealLeft();
			lutealRight = insemination.isLutealRight();
			recordAbortion = insemination.isRecordAbortion();
			startNewLactation = insemination.isStartNewLactation();
		}
	}
}
