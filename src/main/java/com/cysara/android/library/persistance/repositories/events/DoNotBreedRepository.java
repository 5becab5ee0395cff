/*
 * Saves do-not-breed events in the EventDoNotBreed table and, after a save, moves the animal into
 * the pen whose ResourceKey is the do-not-breed holding pen. The one instance is reached through
 * getInstance. savePostEventActions runs the parent's post-save actions first and then the pen
 * assignment. For synchronisation, fromCursor adds no type-specific fields, so only the shared
 * event columns are filled.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.HoldingPenAssignmentService;

public class DoNotBreedRepository extends EventRepository<EventNotForInsemination,EventDoNotBreedDto> {
    /**
     * Created eagerly as the one instance; the private constructor keeps callers on getInstance.
     */
    private static DoNotBreedRepository instance = new DoNotBreedRepository();

    private DoNotBreedRepository() {
    }

    public static DoNotBreedRepository getInstance() {
        return instance;
    }

    protected String getTableName() {
        return "EventDoNotBreed";
    }

    @Override
    protected void savePostEventActions(EventNotForInsemination action) {
        super.savePostEventActions(action);
        addToPen(action);
    }

    /**
     * Looks up the pen Id by its ResourceKey. If several rows match, the last one read wins. If
     * none match, penId stays 0, so no assignment is made and false is returned.
     */
    private boolean addToPen(Event event){
        int animalId = event.getAnimalId();
        int penId = 0;

        Cursor c = Repository.getDatabase().query(new PenSource().getTableName(),
                new String[]{"Id"}, "ResourceKey = ?", new String[]{"_holdingPenDoNotBreed"}, null, null, null);
        while (c.moveToNext()) {
            penId = c.getInt(0);
        }
        c.close();
        if (penId != 0) {
            return new HoldingPenAssignmentService(penId, animalId, event).execute();
        }
        return false;
    }

    @Override
    public EventDoNotBreedDto fromCursor(Cursor c) {
        EventDoNotBreedDto event = new EventDoNotBreedDto();
        return event;
    }
}
