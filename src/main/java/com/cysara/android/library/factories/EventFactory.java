/*
 * Builds a new event object of the concrete event class that matches a given event type, dated
 * with today's date from the utility class. The single static method switches over the type and
 * passes the animal id, request id and date unchanged to the chosen constructor. It returns the
 * object as the common Event type. Any type without its own case yields null, so callers must
 * check the result.
 */
package com.cysara.android.library.factories;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class EventFactory {
    /**
     * Each listed type maps to exactly one constructor, and every constructor receives the same
     * three arguments in the same order: animal id, request id, date. Passing a null type makes
     * the enum switch throw a NullPointerException before any case is tried.
     */
    public static Event createEvent(EventType event, int animalId, int requestId) {
        // The date is read once before the switch, so every event created here carries the current
        // day from getToday and never a date chosen by the caller.
        Date currDate  = GeneralUtilClass.getToday();
        // Stays null when the type falls through to default, and that null is what the method then
        // returns.
        Event eventCreated = null;

        switch (event){
            case CALVING:
                eventCreated = new EventCalving(animalId, requestId, currDate);
                break;
            case ABORTION:
                eventCreated = new EventAbortion(animalId, requestId, currDate);
                break;
            case PREG_CHECK:
                eventCreated = new EventPregnancyCheck(animalId, requestId, currDate);
                break;
            case CULL:
                eventCreated = new EventCull(animalId, requestId, currDate);
                break;
            case HEALTH_CHECK:
                eventCreated = new EventHealthCheck(animalId, requestId, currDate);
                break;
            case HEAT:
                eventCreated = new EventHeat(animalId, requestId, currDate);
                break;
            case HOOF_CHECK:
                eventCreated = new EventHoofCheck(animalId, requestId, currDate);
                break;
            case INSEMINATION:
                eventCreated = new EventInsemination(animalId, requestId, currDate);
                break;
            // MIGRATION is served by the location-change event class.
            case MIGRATION:
                eventCreated = new EventLocationChange(animalId, requestId, currDate);
                break;
            case QUARANTINE_START:
                eventCreated = new EventQuarantineStart(animalId, requestId, currDate);
                break;
            case QUARANTINE_END:
                eventCreated = new EventQuarantineEnd(animalId, requestId, currDate);
                break;
            case SYNC_ACTION:
                eventCreated = new EventSyncAction(animalId, requestId, currDate);
                break;
            // DO_NOT_BREED is served by the not-for-insemination event class.
            case DO_NOT_BREED:
                eventCreated = new EventNotForInsemination(animalId, requestId, currDate);
                break;
            case DRY_OFF:
                eventCreated = new EventDryOff(animalId, requestId, currDate);
                break;
            case GENERAL_STATUS_CHANGED:
                eventCreated = new EventGeneralStatusChange(animalId, requestId, currDate);
                break;
            case VACCINATION:
                eventCreated = new EventVaccination(animalId, requestId, currDate);
                break;
            case REPRODUCTIVE_HEALTH_CHECK:
                eventCreated = new EventReproductiveHealthCheck(animalId, requestId, currDate);
                break;
            case WEIGHING:
                eventCreated = new EventWeighing(animalId, requestId, currDate);
                break;
            // Any EventType value without its own case, including values added to the enum later,
            // leaves the result null instead of raising an error.
            default:
                break;
        }

        return eventCreated;
    }
}
