/*
 * Base for actions that target one animal, adding only the AnimalId field and its accessors.
 */
package com.cysara.android.library.api.dtos.actions;

public abstract class ActionForAnimalDto extends ActionDto {
    /**
     * Fields
     */
    public int AnimalId;

    public int getAnimalId() {
        return this.AnimalId;
    }

    public void setAnimalId(int animalId) {
        this.AnimalId = animalId;
    }
}
