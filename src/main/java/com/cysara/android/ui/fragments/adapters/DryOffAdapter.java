/*
 * Builds the dry-off form from the location-change adapter, replacing only the earliest allowed
 * date with the fertility validator's bound for the event's animal.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;

import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.persistance.repositories.validators.FertilityEventDateValidator;

import java.util.Date;

public class DryOffAdapter extends EventLocationChangeAdapter<EventDryOff> {

    public DryOffAdapter(EventDryOff event, Context context) {
        super(event, context);
    }

    @Override
    public Date getMinDate() {
        // Falls back to the epoch, Date(0), when there is no event or animal; otherwise the
        // minimum comes from FertilityEventDateValidator for the animal's id.
        return event != null && event.getAnimal() != null ?
                 FertilityEventDateValidator.getInstance()
                         .getMinDate(event.getAnimal().getId()) : new Date((long) 0);
    }
}
