/*
 * Links an animal to a pen with a flag for whether that assignment is active, and holds only the
 * two ids, not the objects.
 */
package com.cysara.android.library.model;

public class PenAnimal
{
    int PenId;
    int AnimalId;
    boolean IsActive;

    public PenAnimal()
    {

    }

    /**
     * Takes animalId before penId, the reverse of the field order.
     */
    public PenAnimal(int animalId, int penId, boolean isActive)
    {
        AnimalId = animalId;
        PenId = penId;
        IsActive = isActive;
    }

    public int getPenId()
    {
        return PenId;
    }

    public int getAnimalId()
    {
        return AnimalId;
    }

    public boolean isActive()
    {
        return IsActive;
    }

    public void setPenId(int penId)
    {
        PenId = penId;
    }

    public void setAnimalId(int animalId)
    {
        AnimalId = animalId;
    }

    public void setActive(boolean isActive)
    {
        IsActive = isActive;
    }
}
