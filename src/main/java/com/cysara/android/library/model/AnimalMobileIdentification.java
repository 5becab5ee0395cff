/*
 * Records one identification of an animal on a mobile device: which animal, when, in which stall
 * and box, and by which method. getId returns the animal id, not the public Id field that setId
 * writes, so the two ids are independent of each other.
 */
package com.cysara.android.library.model;

import android.support.annotation.NonNull;

import com.cysara.android.library.model.staticresources.AnimalMobileIdentificationMethod;

import java.util.Date;

public class AnimalMobileIdentification implements IEntity {

    private int AnimalId;
    private Date Date;
    private int StallId;
    private int BoxId;
    /**
     * The no-argument constructor leaves this null, so setMethod or the full constructor must
     * supply a method before getMethodId is called, since that getter dereferences it.
     */
    @NonNull
    private AnimalMobileIdentificationMethod method;
    public int Id;

    public AnimalMobileIdentification(){

    }

    public AnimalMobileIdentification(int aAnimalId,
                                      Date aDate,
                                      int aStallId,
                                      int aBoxId,
                                      @NonNull AnimalMobileIdentificationMethod aMethod)
    {
        AnimalId = aAnimalId;
        Date = aDate;
        StallId = aStallId;
        BoxId = aBoxId;
        method = aMethod;
    }

    public int getAnimalId() {
        return AnimalId;
    }

    public java.util.Date getDate() {
        return Date;
    }

    public int getStallId() {
        return StallId;
    }

    public int getBoxId() {
        return BoxId;
    }

    /**
     * Exposes only the method's numeric id; it needs method to be set.
     */
    public int getMethodId() {
        return method.getId();
    }

    /**
     * Satisfies IEntity with the animal id, so for any code working through that interface this
     * record is identified by its animal.
     */
    @Override
    public int getId() {
        return AnimalId;
    }

    public void setAnimalId(int aAnimalId) {
        AnimalId = aAnimalId;
    }

    public void setDate(java.util.Date aDate) {
        Date = aDate;
    }

    public void setStallId(int aStallId) {
        StallId = aStallId;
    }

    public void setBoxId(int aBoxId) {
        BoxId = aBoxId;
    }

    public void setMethod(@NonNull AnimalMobileIdentificationMethod aMethod){
        method = aMethod;
    }

    public void setId(int aId)
    {
        this.Id = aId;
    }
}
