/*
 * Maps an event class to the date validator that checks its dates, and returns shared singletons.
 * Quarantine start and end use the quarantine validator. Calving and abortion each have their own
 * validator. Six fertility-related event types use the fertility validator, and every other class
 * uses the base EventDateValidator.
 */
package com.cysara.android.library.persistance.repositories.validators;

import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;

public class EventDateValidatorRepository {
    private static EventDateValidatorRepository ourInstance = new EventDateValidatorRepository();

    public static EventDateValidatorRepository getInstance() {
        return ourInstance;
    }

    private EventDateValidatorRepository() {
    }

    /**
     * Classes are matched with equals, which means an exact match. A subclass of a listed event
     * type therefore falls through to the base validator.
     */
    public EventDateValidator getEventDateValidator(java.lang.Class type) {
        // A null type is rejected with an IllegalArgumentException that has no message.
        if (type == null) {
            throw new IllegalArgumentException();
        }
        // Each of the ten listed classes appears once, so the order of the chain does not change
        // the result. The calving and abortion validators extend the fertility one and add a
        // dry-off bound.
        return type.equals(EventQuarantineStart.class) ? (QuarantineEventDateValidator.getInstance()) :
                type.equals(EventQuarantineEnd.class) ? (QuarantineEventDateValidator.getInstance()) :
                        type.equals(EventCalving.class) ? (CalvingEventDateValidator.getInstance()) :
                                type.equals(EventAbortion.class) ? (AbortionEventDateValidator.getInstance()) :
                                        type.equals(EventDryOff.class) ? (FertilityEventDateValidator.getInstance()) :
                                                type.equals(EventNotForInsemination.class) ? (FertilityEventDateValidator.getInstance()) :
                                                        type.equals(EventHeat.class) ? (FertilityEventDateValidator.getInstance()) :
                                                                type.equals(EventInsemination.class) ? (FertilityEventDateValidator.getInstance()) :
                                                                        type.equals(EventReproductiveHealthCheck.class) ? (FertilityEventDateValidator.getInstance()) :
                                                                                type.equals(EventSyncAction.class) ? (FertilityEventDateValidator.getInstance()) :
                                                                                        EventDateValidator.getInstance();
    }
}
