/*
 * Base for action repositories whose rows belong to one animal: it adds the action's AnimalId to
 * the default columns from ActionRepository.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionForAnimal;

public abstract class ActionForAnimalRepository<T extends ActionForAnimal> extends ActionRepository<T> {
    
    @Override
    protected void putDefaultValuesInArgs(ContentValues args, T action) {
        // Calling super first keeps the Id, Updated and UUID columns in the row.
        super.putDefaultValuesInArgs(args, action);
        args.put("AnimalId", action.getAnimalId());
    }
}
