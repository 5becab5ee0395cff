/*
 * Maps quarantine-end events using only the shared event columns; it has no fields of its own.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import com.cysara.android.library.model.staticresources.EventType;

public class QuarantineEndViewModel extends EventViewModel {
    public EventType getType(){
        return EventType.QUARANTINE_END;
    }

    @Override
    protected EventViewModel getInstance(){
        return new QuarantineEndViewModel();
    }

    @Override
    protected String getQuery(){
        // Selects exactly the five shared columns, in the order the base mapping reads them.
        return "SELECT Id, EventsId, AnimalId, Comment, Date FROM EventQuarantineEnd eqe where eqe.AnimalId = ?";
    }
}
