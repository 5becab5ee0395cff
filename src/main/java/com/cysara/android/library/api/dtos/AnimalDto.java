/*
 * Animal record as exchanged with the server. It holds identifiers (AnimalId, RFID, Name,
 * ShortId), a status id, stall and box placement, birth date, parent life numbers and current
 * lactation, plus Id and Updated from EntityDto. Each field is public and also has a getter and
 * setter. The String fields and DateOfBirth may be null, while unset int fields read as zero.
 * EntityIdentifier maps it to Animal (1).
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class AnimalDto extends EntityDto {
    /**
     * A String here, unlike the int AnimalId in AnimalInfoDto and MatingRecommendationDto.
     */
    public String AnimalId;
    public String RFID;
    public String Name;
    public String ShortId;
    public int GeneralStatusId;
    public int StallId;
    public int BoxId;
    public Date DateOfBirth;
    public String SireLifeNumber;
    public String MotherLifeNumber;
    public int CurrentLactation;

    public String getAnimalId() {
        return AnimalId;
    }

    public void setAnimalId(String animalId) {
        AnimalId = animalId;
    }

    public String getRFID() {
        return RFID;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShortId() {
        return ShortId;
    }

    public void setShortId(String shortId) {
        ShortId = shortId;
    }

    public int getGeneralStatusId() {
        return GeneralStatusId;
    }

    public void setGeneralStatusId(int generalStatusId) {
        GeneralStatusId = generalStatusId;
    }

    public int getStallId() {
        return StallId;
    }

    public void setStallId(int stallId) {
        StallId = stallId;
    }

    public int getBoxId() {
        return BoxId;
    }

    public void setBoxId(int boxId) {
        BoxId = boxId;
    }

    public Date getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getSireLifeNumber() {
        return SireLifeNumber;
    }

    public void setSireLifeNumber(String sireLifeNumber) {
        SireLifeNumber = sireLifeNumber;
    }

    public String getMotherLifeNumber() {
        return MotherLifeNumber;
    }

    public void setMotherLifeNumber(String motherLifeNumber) {
        MotherLifeNumber = motherLifeNumber;
    }

    /**
     * The accessor pair drops the Current prefix; code that works on field names must use
     * CurrentLactation.
     */
    public int getLactation() {
        return CurrentLactation;
    }

    public void setLactation(int lactation) {
        CurrentLactation = lactation;
    }
}
