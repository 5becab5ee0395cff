/*
 * Process-wide singleton holding the checked animal ids as a duplicate-free list, notifying its
 * observers on every add or clear.
 */
package com.cysara.android.library.new_db.persistance.repositories;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class CheckedAnimalRepository extends Observable {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static CheckedAnimalRepository ourInstance = new CheckedAnimalRepository();

    List<Integer> checkedAnimalIds = new ArrayList<>();

    private CheckedAnimalRepository() {
    }

    public static CheckedAnimalRepository getInstance() {
        return ourInstance;
    }

    /**
     * Observers are notified even when the id was already present and nothing was added.
     */
    public void addAnimalId(Integer animalId)
    {
        if(!this.hasAnimalId(animalId)) {
            this.checkedAnimalIds.add(animalId);
        }
        this.setChanged();
        this.notifyObservers();
    }

    public void clear()
    {
        this.checkedAnimalIds.clear();
        this.setChanged();
        this.notifyObservers();
    }

    public boolean hasAny()
    {
        return this.checkedAnimalIds.size() > 0;
    }

    public boolean hasAnimalId(Integer animalId)
    {
        return this.checkedAnimalIds.contains(animalId);
    }
}
