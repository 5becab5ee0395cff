/*
 * Gives location-change events the earliest date allowed by the quarantine date validator for the
 * event's animal.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;

import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.persistance.repositories.validators.QuarantineEventDateValidator;

import java.util.Date;

public class QuarantineAdapter<T extends EventLocationChange> extends EventLocationChangeAdapter<EventLocationChange>
{
    public QuarantineAdapter(T event, Context context)
    {
        super(event, context);
    }

    @Override
    public Date getMinDate()
    {
        // With no event or animal, the limit is new Date(0), the Unix epoch.
        if(event == null || event.getAnimal() == null)
            return new Date(0);
        else
            return QuarantineEventDateValidator.getInstance().getMinDate(event.getAnimal().getId());
    }
}
