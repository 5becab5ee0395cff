/*
 * Removes one synced event row: the DTO's event type id picks the event table through
 * EventSourceRepository, and the row with the DTO's id is deleted from it. save() validates,
 * deletes, then notifies observers, stopping at the first step that returns false.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.events.DeletedEventDto;
import com.cysara.android.library.new_db.db.source.events.EventSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.read.EventSourceRepository;

import java.util.Date;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class DeleteEventDtoWriter extends GenericDtoWriter<DeletedEventDto> {

    @Inject
    public DeleteEventDtoWriter(SQLiteDatabase db, EntityObservable observable, Date lastSync) {
        super(db, null, null, observable, lastSync);
    }

    /**
     * No table is passed to the base constructor, which calls this method; the empty override
     * keeps it from reading the null source.
     */
    @Override
    protected void compileInsertStatement() {
    }

    @Override
    public boolean save(DeletedEventDto object) {
        return saveValidate(object)
                && saveDelete(object)
                && setChanged();
    }

    protected boolean saveDelete(DeletedEventDto object) {
        boolean result = false;
        // _date is set before the lookup, so getLastSync reports this DTO's update time even when
        // no row is removed.
        this._date = object.getUpdated();
        EventSource source = new EventSourceRepository().getById(object.EventTypeId);
        // An unknown event type, or a delete that matches no row, makes save() return false
        // without notifying observers.
        if (source != null) {
            String whereClause = "Id = %s";
            String whereExpression = String.format(whereClause, object.getId());
            long rows = this._db.delete(source.getTableName(), whereExpression, null);
            result = rows > 0;
        }

        return result;
    }

    @Override
    protected boolean saveValidate(DeletedEventDto object) {
        return super.saveValidate(object) && object.getId() != 0;
    }
}
