/*
 * Holds a farm bull's id, animal identifier string, optional name and active flag. equals and
 * hashCode cover all four fields. getName, which toString also returns, builds the display text
 * from the identifier and the name.
 */
package com.cysara.android.library.model;

/**
 * Represents a bull object on the farm, can be active or inactive
 */
@SuppressWarnings("SpellCheckingInspection")
public class Bull implements INamedEntity {

    private int id;
    private String animalId;
    private String name;
    private boolean isActive;

    public Bull(){

    }

    public Bull(int aId, String aAnimalId, String aName, boolean aIsActive){
        id = aId;
        animalId = aAnimalId;
        name = aName;
        isActive = aIsActive;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((animalId == null) ? 0 : animalId.hashCode());
        result = prime * result + id;
        // The boolean is folded in as 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        result = prime * result + (isActive ? 1231 : 1237);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (obj == null)
            return false;
        else if (getClass() != obj.getClass())
            return false;
        Bull other = (Bull) obj;
        if (animalId == null) {
            if (other.animalId != null)
                return false;
        } else if (!animalId.equals(other.animalId))
            return false;
        if (id != other.id)
            return false;
        // An active bull and an inactive bull with otherwise identical fields are unequal.
        if (isActive != other.isActive)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getAnimalId() {
        return animalId;
    }

    @Override
    public String getName() {
        // A null or empty name gives the animal identifier alone. Otherwise, for example,
        // identifier "B7" with name "Max" yields "B7 - Max".
        return (name == null || name.equals("")) ? animalId : animalId + " - " + name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }
}
