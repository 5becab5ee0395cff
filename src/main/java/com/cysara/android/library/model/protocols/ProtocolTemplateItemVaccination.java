/*
 * Protocol step that builds a vaccination event dated today with one item per vaccination child.
 * It extends the raw ProtocolTemplateItem, so getEventData is declared to return Event and callers
 * need a cast to reach EventVaccination.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;

public class ProtocolTemplateItemVaccination extends ProtocolTemplateItem {
    public List<ProtocolTemplateItemVaccinationChild> vaccinationItems;

    @Override
    public Event getEventData() {
        EventVaccination vaccination = new EventVaccination(0, 0, GeneralUtilClass.getToday());
        // vaccinationItems must be set, because a null list throws when iterated; an empty list
        // gives a vaccination event with no items.
        for (ProtocolTemplateItemVaccinationChild item : vaccinationItems){
            vaccination.addVaccinationItem(item.getEventData());
        }
        return vaccination;
    }
}
