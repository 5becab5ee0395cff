/*
 * Holds one farm animal's identifiers, parentage, birth date, lactation count, status codes and
 * placement in a stall and box. Stall and box are kept both as numeric ids and as transient object
 * references. The object setters keep the two in step, but the id getters read only the objects,
 * so an id set through setStallId or setBoxId alone is not returned by getStallId or getBoxId. The
 * feeding group and the location text are derived from the attached objects, and the box is
 * preferred for the feeding group. Equality and the hash code use only the id.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;

import java.util.Date;

/**
 * Animal entity, has all the info about an animal related to general status, gynecological status
 * and location on the farm
 */
@SuppressWarnings("SpellCheckingInspection")
public class Animal implements INamedEntity {
    /**
     * Sole basis of equals and hashCode, so two instances with the same id are equal whatever
     * their other fields hold.
     */
    int id;
    String shortId;
    String lifeNumber;
    Date birthDate;
    String SireLifeNumber;
    String MotherLifeNumber;
    /**
     * Raw code that getGynecologicalStatus turns into an enum value; 0 is what the setter stores
     * for a null status.
     */
    int gynecologicalStatusId;
    int generalStatusId;
    String rfid;
    String name;
    int boxId;
    int stallId;
    int lactation;

    /**
     * Both references are marked transient, so serializers that honour that modifier skip them and
     * only stallId and boxId persist. They must be attached again after loading before getStallId,
     * getBoxId, getLocation or getFeedingGroup can return anything but defaults.
     */
    transient Stall stall;
    transient Box box;

    public Animal()
    {
    }

    public Animal(int aAnimalId) {
        id = aAnimalId;
    }

    public Animal(int aAnimalId, String aRFID) {
        id = aAnimalId;
        rfid = aRFID;
    }

    public Animal(int aAnimalId, String aLifeNumber, String aRFID, String aShortId,
                  String aName,
                  int aGeneralStatusId, int aGynecologicalStatusId, int aStallId, int aBoxId)
    {
        id = aAnimalId;
        lifeNumber = aLifeNumber;
        rfid = aRFID;
        shortId = aShortId;
        name = aName;
        generalStatusId = aGeneralStatusId;
        gynecologicalStatusId = aGynecologicalStatusId;
        stallId = aStallId;
        boxId = aBoxId;
    }

    /**
     * The box's group wins whenever a box is attached. The stall's group is used only when there
     * is no box, and null comes back when neither is attached.
     */
    public FeedingGroup getFeedingGroup() {
        FeedingGroup result = null;
        if (box != null) {
            result = box.getFeedingGroup();
        } else if (stall != null){
            result = stall.feedingGroup;
        }
        return result;
    }

    public Stall getStall() {
        return stall;
    }
    public void setStall(Stall aStall) {
        // Keeps stallId in step with the object: a stall with id 7 sets it to 7, and null resets
        // it to 0.
        stall = aStall;
        if (stall != null)
        {
            stallId = stall.id;
        }
        else
        {
            stallId = 0;
        }
    }

    /**
     * Reads the attached stall, not the stallId field, so after setStallId(5) with no stall
     * attached this still returns 0.
     */
    public int getStallId() {
        return stall == null ? 0 : stall.getId();
    }

    public Box getBox() {
        return box;
    }
    public void setBox(Box aBox) {
        box = aBox;
        if (box != null)
        {
            boxId = box.getId();
        }
        else
        {
            boxId = 0;
        }
    }

    /**
     * Follows the same rule as getStallId: the value comes from the box object, or is 0 when no
     * box is attached.
     */
    public int getBoxId() {
        return box == null ? 0 : box.getId();
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. Otherwise the exact runtime class must match,
        // so a subclass instance is never equal, and then only the ids are compared.
        if (this != o){
            if (o == null || getClass() != o.getClass()){
                return false;
            } else {
                Animal animal = (Animal)o;
                if (id == animal.id){
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public String getLifeNumber() {
        return lifeNumber;
    }

    public int getId() {
        return id;
    }

    public String getShortId() {
        return shortId;
    }

    /**
     * Adds the comma only when both parts exist. For example, stall "A" with box "12" gives "A,
     * 12", a box alone gives just its name, and neither gives the empty string.
     */
    public String getLocation() {
        String result = "";

        if (stall != null) {
            result += stall.name;
        }
        if (stall != null && box != null) {
            result += ", ";
        }
        if (box != null) {
            result += box.getName();
        }
        return result;
    }

    public int getGynecologicalStatusId() {
        return gynecologicalStatusId;
    }

    public GynecologicalStatus getGynecologicalStatus() {
        return GynecologicalStatus.getValue(gynecologicalStatusId);
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    @Override
    public String getName() {
        // Appends the optional name after " - ": life number "NL1" with name "Bella" gives "NL1 -
        // Bella", while a null or empty name leaves the life number alone.
        String result = getLifeNumber();
        if (name != null && !"".equals(name)) {
            result += " - " + name;
        }

        return result;
    }

    @Override
    public String toString() {
        return getName();
    }

    public int getGeneralStatusId() {
        return generalStatusId;
    }

    public GeneralStatus getGeneralStatus(){
        return GeneralStatus.getGeneralStatus(generalStatusId);
    }

    public void setGeneralStatus(GeneralStatus value){
        // A null status is stored as 0, the same value an unset int field holds.
        this.generalStatusId = value == null ? 0 : value.getId();
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getMotherLifeNumber() {
        return MotherLifeNumber;
    }

    public String getSireLifeNumber() {
        return SireLifeNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLifeNumber(String lifeNumber) {
        this.lifeNumber = lifeNumber;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGeneralStatusId(int generalStatusId) {
        this.generalStatusId = generalStatusId;
    }

    public void setGynecologicalStatusId(int gynecologicalStatusId) {
        this.gynecologicalStatusId = gynecologicalStatusId;
    }

    public void setGynecologicalStatus(GynecologicalStatus aGynecologicalStatus)
    {
        gynecologicalStatusId = aGynecologicalStatus == null ? 0 : aGynecologicalStatus.getId();
    }

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public int getLactation() {
        return lactation;
    }

    public void setLactation(int lactation) {
        this.lactation = lactation;
    }

    public void setMotherLifeNumber(String motherLifeNumber) {
        this.MotherLifeNumber = motherLifeNumber;
    }

    public void setSireLifeNumber(String sireLifeNumber) {
        this.SireLifeNumber = sireLifeNumber;
    }
}
