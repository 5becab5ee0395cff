/*
 * Decides which fertility events may be recorded for an animal in a given gynecological status,
 * returning them as a list in a fixed order.
 */
package com.cysara.android.library.model.staticresources;

import java.util.List;
import java.util.Vector;

public class FertilityModel
{

    /**
     * OPEN and BIRTH share one set, while INSEMINATED and PREGNANT each have their own; any other
     * status, including null, gives an empty list. A new list is created on each call, so callers
     * may change it. The order follows the add calls; for example, PREGNANT yields HEAT first and
     * PREG_CHECK last.
     */
    public static List<EventType> getAvailableEventActions(GynecologicalStatus status)
    {
        List<EventType> availableEvents = new Vector<>();
        if(status==GynecologicalStatus.OPEN||status==GynecologicalStatus.BIRTH)
        {

            availableEvents.add(EventType.HEAT);
            availableEvents.add(EventType.NOT_SEEN_IN_HEAT);
            availableEvents.add(EventType.DO_NOT_BREED);
            availableEvents.add(EventType.SYNC_ACTION);
            availableEvents.add(EventType.INSEMINATION);
        }
        else if(status==GynecologicalStatus.INSEMINATED)
        {
            availableEvents.add(EventType.INSEMINATION);
            availableEvents.add(EventType.PREG_CHECK);
            availableEvents.add(EventType.SYNC_ACTION);
            availableEvents.add(EventType.HEAT);
            availableEvents.add(EventType.NOT_SEEN_IN_HEAT);
        }
        else if(status==GynecologicalStatus.PREGNANT)
        {
            availableEvents.add(EventType.HEAT);
            availableEvents.add(EventType.INSEMINATION);
            availableEvents.add(EventType.CALVING);
            availableEvents.add(EventType.ABORTION);
            availableEvents.add(EventType.DRY_OFF);
            availableEvents.add(EventType.PREG_CHECK);
        }

        return availableEvents;
    }
}
