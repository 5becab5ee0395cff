/*
 * Gives the event type and query for do-not-break events, and keeps the inherited row mapping.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import com.cysara.android.library.model.staticresources.EventType;

public class DoNotBreedViewModel extends EventViewModel{
    @Override
    public EventType getType(){ return EventType.DO_NOT_BREED; }

    @Override
	protected EventViewModel getInstance() {
		return new DoNotBreedViewModel();
	}

	@Override
	protected String getQuery() {
		return
				"SELECT " +
						"ednb.Id, " +
						"ednb.EventsId, " +
						"ednb.AnimalId, " +
						"ednb.Comment, " +
						"ednb.Date, " +
						"ednb.Updated " +
						"FROM EventDoNotBreed ednb " +
						"WHERE ednb.AnimalId = ?";
	}
}
