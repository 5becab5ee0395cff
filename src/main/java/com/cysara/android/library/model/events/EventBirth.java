/*
 * One calf produced at a calving: its identity (life number, RFID, short id), live status, general
 * status, breed, partner and sire. isValid checks the calf's own fields instead of the parent's
 * date and animal checks. It also compares the life number and RFID against two static lists
 * shared by every instance. setAlreadyUsedAnimalIdsAndRfids must fill those lists before
 * validation; otherwise nothing counts as already used. Whether a stall and box are required
 * follows from the live status through isLocationMandatory.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.Breed;
import com.cysara.android.library.model.staticresources.CalfLiveStatus;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventBirth extends EventLocationChange {

    private static final long serialVersionUID = -1012075379191146795L;

    String motherLifeNumber;
    String lifeNumber;
    String RFID;
    String shortId;
    int liveStatusId;
    int generalStatusId;
    int breedId;
    int partnerId;
    String sireLifeNumber;

    /**
     * These lists are shared by all births and replaced as a whole by the setter.
     * isAnimalIdAlreadyUsed looks up a lower-cased life number, so an entry here matches only if
     * it is stored in lower case.
     */
    public static List<String> alreadyUsedAnimalIds = new Vector<String>();
    public static List<String> alreadyUsedAnimalRfids = new Vector<String>();

    public static void setAlreadyUsedAnimalIdsAndRfids(List<String> alreadyUsedAnimalIds, List<String> alreadyUsedAnimalRfids)
    {
        // Clears and then adds, so the list objects stay the same and earlier references see the
        // new contents.
        EventBirth.alreadyUsedAnimalIds.clear();
        EventBirth.alreadyUsedAnimalIds.addAll(alreadyUsedAnimalIds);
        EventBirth.alreadyUsedAnimalRfids.clear();
        EventBirth.alreadyUsedAnimalRfids.addAll(alreadyUsedAnimalRfids);
    }

    //region Constructors
    public EventBirth(Date date)
    {
        // A calf built from a date only, with animal id 0 and origin task 0.
        super(0, EventType.BIRTH.getId(), 0, date);
    }

    public EventBirth(long id,
                      int animalId,
                      Date date,
                      String comment,
                      int originTaskId,
                      int protocolInstanceId,
                      int positionInProtocol,
                      int stallId,
                      int boxId,
                      String lifeNumber,
                      String RFID,
                      String shortId,
                      int liveStatusId,
                      int generalStatusId,
                      int breedId,
                      int partnerId,
                      String sireLifeNumber)
    {
        super(id, animalId, EventType.BIRTH.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId);
        this.lifeNumber = lifeNumber;
        this.RFID = RFID;
        this.shortId = shortId;
        this.liveStatusId = liveStatusId;
        this.generalStatusId = generalStatusId;
        this.breedId = breedId;
        this.partnerId = partnerId;
        this.sireLifeNumber = sireLifeNumber;
    }
    //endregion

    //region Validation methods
    @Override
    public boolean isValid()
    {
		// Does not call super.isValid, so a date is not required here. Order matters: the empty
		// check runs first because isAnimalIdAlreadyUsed calls toLowerCase on the life number and
		// needs it non-null.
		return !isAnimalIdEmpty() &&
                !isAnimalIdAlreadyUsed() &&
                isAnimalIdAtLeast2Characters() &&
                !isAnimalRfidAlreadyUsed() &&
                isStallValid() &&
                isBoxValid() &&
                isGeneralStatusValid() &&
                isLiveStatusValid() &&
                isBreedValid() &&
                isPartnerValid();
	}

    @Override
    public boolean isLocationMandatory()
    {
        // Only a calf whose status is Live makes the location mandatory.
        return getLiveStatus() == CalfLiveStatus.Live;
    }

    //endregion

    //region Setters & Getters

    public String getRFID()
    {
        return RFID;
    }

    public void setRFID(String RFID)
    {
        this.RFID = RFID;
    }

    public String getLifeNumber()
    {
        return lifeNumber;
    }

    public void setLifeNumber(String animalId)
    {
        this.lifeNumber = animalId;
    }

	public boolean isAnimalIdEmpty()
	{
        return lifeNumber == null || lifeNumber.equals("");
    }

    public boolean isAnimalIdAtLeast2Characters()
    {
        // Null fails this check; for example, "A" fails and "A1" passes.
        return lifeNumber != null && lifeNumber.length() >= 2;
    }

    public boolean isAnimalIdAlreadyUsed() {
        // The match is case-insensitive on this side only: the life number is lower-cased, but the
        // list entries are compared as stored.
        return alreadyUsedAnimalIds.contains(lifeNumber.toLowerCase());
    }

    public boolean isAnimalRfidAlreadyUsed() {
        // An RFID equal to "" is never counted as a duplicate. A null RFID still goes to the list
        // lookup.
        return !"".equals(getRFID()) && alreadyUsedAnimalRfids.contains(RFID);
    }

    public String getShortId()
    {
        return shortId;
    }

    public void setShortId(String shortId)
    {
        this.shortId = shortId;
    }

    public CalfLiveStatus getLiveStatus()
    {
        return CalfLiveStatus.GetValue(liveStatusId);
    }

    public void setLiveStatusId(int liveStatusId) {
        this.liveStatusId = liveStatusId;
    }

    public boolean isLiveStatusValid()
    {
        return getLiveStatus() != null;
    }

    public int getGeneralStatusId()
    {
        return generalStatusId;
    }

    public void setGeneralStatusId(int generalStatusId) {
        this.generalStatusId = generalStatusId;
    }

    public GeneralStatus getGeneralStatus() {
        return GeneralStatus.getGeneralStatus(generalStatusId);
    }

    public boolean isGeneralStatusValid() {
        return getGeneralStatus() == GeneralStatus.CALF_F || getGeneralStatus() == GeneralStatus.CALF_M;
    }

    public int getBreedId()
    {
        return breedId;
    }

    public void setBreedId(int breedId) {
        // Zero and negative ids are stored as 0, which isBreedValid treats as no breed given.
        this.breedId = (breedId <= 0) ? 0 : breedId;
    }

    public Breed getBreed() {
        return Breed.GetValue(breedId);
    }

    public boolean isBreedValid() {
        // A breed id is valid when it is unset (0) or when Breed.GetValue resolves it.
        return breedId == 0 || getBreed() != null;
    }

    public int getPartnerId()
    {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public boolean isPartnerValid() {
        // Only a calf with status Sold needs a partner id other than 0.
        return liveStatusId != CalfLiveStatus.Sold.getId() || getPartnerId() != 0;
    }

    public String getSireLifeNumber()
    {
        return sireLifeNumber;
    }

    public void setSireLifeNumber(String sireLifeNumber)
    {
        this.sireLifeNumber = sireLifeNumber;
    }

    public boolean isStillBorn()
    {
        // equals is called on the looked-up status, so liveStatusId must map to a CalfLiveStatus
        // (see isLiveStatusValid) before this method or isInActive is called.
        return getLiveStatus().equals(CalfLiveStatus.Stillborn);
    }

    public boolean isInActive() {
        // Died, Sold and Stillborn count as inactive; Live and any other status do not.
        return getLiveStatus().equals(CalfLiveStatus.Died)
                || getLiveStatus().equals(CalfLiveStatus.Sold)
                || getLiveStatus().equals(CalfLiveStatus.Stillborn);
    }

    public void setMotherLifeNumber(String motherLifeNumber) {
        this.motherLifeNumber = motherLifeNumber;
    }

    //endregion

    @Override
    public void setEventData(Event eventData) {
        super.setEventData(eventData);
        // Calf fields, including the mother's life number, are copied only when the source is
        // another birth.
        if (eventData instanceof EventBirth) {
            EventBirth birthData = (EventBirth) eventData;
            lifeNumber = birthData.getLifeNumber();
            RFID = birthData.getRFID();
            shortId = birthData.getShortId();
            liveStatusId = birthData.liveStatusId;
            generalStatusId = birthData.generalStatusId;
            breedId = birthData.breedId;
            partnerId = birthData.partnerId;
            sireLifeNumber = birthData.sireLifeNumber;
            motherLifeNumber = birthData.motherLifeNumber;
        }
    }
}
