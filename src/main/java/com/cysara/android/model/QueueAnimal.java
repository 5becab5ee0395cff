/*
 * Pairs an animal id with a life number, with equality and hashing based only on the id.
 */
package com.cysara.android.model;

public class QueueAnimal {
    private int animalId;
    private String lifeNumber;

    public QueueAnimal(int animalId, String lifeNumber) {
        this.animalId = animalId;
        this.lifeNumber = lifeNumber;
    }

    public int getAnimalId() {
        return animalId;
    }

    public String getLifeNumber() {
        return lifeNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QueueAnimal that = (QueueAnimal) o;

        // Two objects with the same id but different life numbers are equal, so a set or map keeps
        // just one of them.
        if (animalId != that.animalId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return animalId;
    }
}
