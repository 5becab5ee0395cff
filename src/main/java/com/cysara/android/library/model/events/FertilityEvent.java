/*
 * Base for fertility events that narrows the inherited animal check: the animal must also have a
 * general status in the set allowed to record fertility events. Its constructors only forward to
 * Event: one for stored events with id, comment and protocol position, one for new events.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.GeneralStatus;

import java.util.Date;

public abstract class FertilityEvent extends Event {
    public FertilityEvent(
            long id,
            int animalId,
            int eventTypeId,
            Date date,
            String comment,
            int originTaskId,
            int protocolInstanceId,
            int positionInProtocol) {
        super(id,
                animalId,
                eventTypeId,
                date,
                comment,
                originTaskId,
                protocolInstanceId,
                positionInProtocol);
    }

    public FertilityEvent(int animalId, int eventTypeId, int originTaskId, Date date) {
        super(animalId, eventTypeId, originTaskId, date);
    }

    /**
     * The status lookup runs only when the inherited check passes, because && short-circuits.
     */
    public boolean isAnimalValid(Animal animal) {
        return super.isAnimalValid(animal)
                && GeneralStatus.getStatusesThatCanRecordFertilityEvents().contains(animal.getGeneralStatus());
    }
}
