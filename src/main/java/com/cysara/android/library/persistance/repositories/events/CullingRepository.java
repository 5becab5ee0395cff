/*
 * Singleton repository for cull events. It saves a migration first and stores its id alongside the
 * cull reason. After a successful insert it tries to assign the animal to the pen whose
 * ResourceKey is _holdingPenForCull. Reading maps the reason and migration ids back into an
 * EventCullDto.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.HoldingPenAssignmentService;

public class CullingRepository extends EventRepository<EventCull, EventCullDto> {

    private static CullingRepository instance = new CullingRepository();

    public static CullingRepository getInstance() {
        return instance;
    }

    private CullingRepository(){}

    @Override
    protected String getTableName() {
        return "EventCulling";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventCull action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        args.put("EventMigrationId", Long.valueOf(MigrationRepository.saveMigrationAndGetId(action)));
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventCull event) {
        args.put("CullReasonId", event.getReasonId());
    }

    @Override
    protected void savePostEventActions(EventCull action) {
        super.savePostEventActions(action);
        // The boolean result of addToPen is ignored, so a missing pen or a failed assignment does
        // not make the save fail.
        addToPen(action);
    }

    private boolean addToPen(Event event) {

        int animalId = event.getAnimalId();
        int penId = 0;

        Cursor c = Repository.getDatabase().query(new PenSource().getTableName(), new String[]{"Id"}, "ResourceKey = ?", new String[]{"_holdingPenForCull"}, null, null, null);
        // If several pens share the key, the last row read wins; if none match, penId stays 0.
        while (c.moveToNext()) {
            penId = c.getInt(0);
        }
        c.close();

        // With no pen found, the short-circuit skips the assignment service and returns false.
        return penId != 0 && new HoldingPenAssignmentService(penId, animalId, event).execute();
    }

    @Override
    public EventCullDto fromCursor(Cursor c) {
        EventCullDto event = new EventCullDto();
        event.CullReasonId = c.getInt(c.getColumnIndex("CullReasonId"));
        event.EventMigrationId = c.getInt(c.getColumnIndex("EventMigrationId"));
        return event;
    }
}
