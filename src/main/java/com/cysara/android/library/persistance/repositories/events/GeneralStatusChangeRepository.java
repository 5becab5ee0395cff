/*
 * Saves general-status-change events in EventGeneralStatusChange. Saving one first saves a
 * migration event through MigrationRepository and stores its Id in EventMigrationId.
 * saveGeneralStatusChangeAndGetId lets other repositories, such as the dry-off repository, build a
 * status change from a location-change event and get the new row's Id back to store as a link.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.staticresources.GeneralStatus;

public class GeneralStatusChangeRepository extends EventRepository<EventGeneralStatusChange, EventGeneralStatusChangeDto> {
    private static GeneralStatusChangeRepository instance = new GeneralStatusChangeRepository();

    private GeneralStatusChangeRepository() {
    }

    public static GeneralStatusChangeRepository getInstance(){
        return instance;
    }

    /**
     * The new event copies the animal, date, stall and box from the source event and takes the
     * given status. It returns the saved event's Id, or 0 when saveAction reports failure, so
     * callers then store 0 as their link.
     */
    public static long saveGeneralStatusChangeAndGetId(EventLocationChange event, GeneralStatus newGeneralStatus) {
        EventGeneralStatusChange generalStatusChange = new EventGeneralStatusChange(event.getAnimalId(), 0, event.getDate());
        generalStatusChange.setGeneralStatus(newGeneralStatus);
        generalStatusChange.setStallId(event.getStallId());
        generalStatusChange.setBoxId(event.getBoxId());

        GeneralStatusChangeRepository generalStatusChangeRepository = new GeneralStatusChangeRepository();
        return generalStatusChangeRepository.saveAction(generalStatusChange) ?
                generalStatusChange.getId() : 0L;
    }

    protected String getTableName() {
        return "EventGeneralStatusChange";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventGeneralStatusChange event) {
        // Only the status Id is added here; the shared event columns come from the base classes.
        args.put("GeneralStatusId", event.getGeneralStatusId());
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventGeneralStatusChange action) {
        // The migration is saved before this row so that its Id can be stored in the
        // EventMigrationId column.
        super.savePrerequisiteActionsAndPutArgs(args, action);
        args.put("EventMigrationId", MigrationRepository.saveMigrationAndGetId(action));
    }

    @Override
    public EventGeneralStatusChangeDto fromCursor(Cursor c) {
        EventGeneralStatusChangeDto event = new EventGeneralStatusChangeDto();
        event.GeneralStatusId = c.getInt(c.getColumnIndex("GeneralStatusId"));
        event.EventMigrationId = c.getInt(c.getColumnIndex("EventMigrationId"));
        return event;
    }
}
