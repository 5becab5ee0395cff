/*
 * Base for events that need no particular animal: it always reports an animal as selected and any
 * animal, even null, as valid.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;

import java.util.Date;

public abstract class EventWithoutAnimal extends Event {
    public EventWithoutAnimal(int eventTypeId, int animalId, int originTaskId, Date date) {
        super(animalId, eventTypeId, originTaskId, date);
    }

    public boolean isAnimalSelected() {
        return true;
    }

    public boolean isAnimalValid(Animal animal) {
        return true;
    }
}
