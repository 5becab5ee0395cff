/*
 * Maps quarantine-start events using only the shared event columns; it has no fields of its own.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import com.cysara.android.library.model.staticresources.EventType;

public class QuarantineStartViewModel extends EventViewModel {
    public EventType getType(){
        return EventType.QUARANTINE_START;
    }

    @Override
    protected EventViewModel getInstance(){
        return new QuarantineStartViewModel();
    }

    @Override
    protected String getQuery(){
        // Same five-column shape as the quarantine-end query, filtered by the animal id parameter.
        return "SELECT Id, EventsId, AnimalId, Comment, Date FROM EventQuarantineStart eqs WHERE eqs.AnimalId = ?";
    }
}
