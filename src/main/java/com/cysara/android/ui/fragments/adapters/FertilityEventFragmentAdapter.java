/*
 * Base for fertility event forms; the only change from EventFragmentAdapter is that the earliest
 * allowed date comes from FertilityEventDateValidator instead of EventDateValidator.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.validators.FertilityEventDateValidator;

import java.util.Date;

public abstract class FertilityEventFragmentAdapter<T extends Event>  extends EventFragmentAdapter<T> {

    public FertilityEventFragmentAdapter(T event, Context context) {
        super(event, context);
    }

    @Override
    public Date getMinDate() {
        // Returns the epoch, Date(0), when there is no event or no animal; otherwise it returns
        // the fertility validator's minimum for the animal's id.
        return event != null && event.getAnimal() != null ?
                FertilityEventDateValidator.getInstance()
                        .getMinDate(event.getAnimal().getId()) : new Date((long) 0);
    }
}
