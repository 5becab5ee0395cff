/*
 * Base for actions tied to an animal; its setters keep the id and a transient Animal object in
 * step. Subclasses can override the validity check and the doesUpdateAnimal/updateAnimal pair.
 * Here an action never updates the animal, and any non-null animal is valid.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Animal;

public class ActionForAnimal extends Action {
    protected transient Animal animal;
    protected int animalId;

    public ActionForAnimal() {
    }

    public ActionForAnimal(long id, int animalId, int actionTypeId) {
        super(id, actionTypeId);
        this.animalId = animalId;
    }

    public boolean isAnimalSelected() {
        return this.animal != null;
    }

    public boolean isAnimalValid() {
        return this.isAnimalValid(this.animal);
    }

    public boolean isAnimalValid(Animal animal) {
        return animal != null;
    }

    public boolean doesUpdateAnimal() {
        return false;
    }

    public void updateAnimal(Animal animal) {
    }

    public int getAnimalId() {
        return this.animalId;
    }

    /**
     * Clears the cached object so it cannot refer to a different animal than the new id.
     */
    public void setAnimalId(int animalId) {
        this.animalId = animalId;
        this.animal = null;
    }

    public Animal getAnimal() {
        return this.animal;
    }

    /**
     * A null animal resets the id to 0.
     */
    public void setAnimal(Animal animal) {
        this.animal = animal;
        if (animal != null) {
            this.animalId = animal.getId();
        } else {
            this.animalId = 0;
        }
    }
}
