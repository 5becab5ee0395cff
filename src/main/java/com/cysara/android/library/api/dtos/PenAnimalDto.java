package com.cysara.android.library.api.dtos;

/**
 * Links an animal to a pen, and can be archived through IsActive.
 */
public class PenAnimalDto extends ArchivableEntityDto {

    public int PenId;
    public int AnimalId;

    public PenAnimalDto() {

    }

    public PenAnimalDto(int penId, int animalId, boolean isActive) {
        PenId = penId;
        AnimalId = animalId;
        IsActive = isActive;
    }

    public int getPenId() {
        return PenId;
    }

    public void setPenId(int penId) {
        PenId = penId;
    }

    public int getAnimalId() {
        return AnimalId;
    }

    public void setAnimalId(int animalId) {
        AnimalId = animalId;
    }

    @Override
    public long getId() {
        // The id combines the pen's id and the animal's id, so each link gets its own id.
        return ((long) PenId << 32) | (AnimalId & 0xFFFFFFFFL);
    }
}
