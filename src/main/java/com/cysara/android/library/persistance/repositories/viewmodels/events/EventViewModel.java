/*
 * Base for view models that load one kind of event for an animal from SQLite. Each subclass
 * supplies a query taking the animal id, a factory for new instances and a row mapper, and read
 * runs that query and maps each row. Every query must put Id, EventsId, AnimalId, Comment and Date
 * at columns 0 to 4, because fromCursor reads them by index.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public abstract class EventViewModel {

    public int id;

    Date date;

    public int getId() {
        return id;
    }



    private int eventsId;

    private String comment;

    abstract protected String getQuery();

    abstract public EventType getType();

    abstract protected EventViewModel getInstance();

    /**
     * Column 2 (AnimalId) is not read. Subclasses call this first and then read their own columns
     * from 5 on.
     */
    void fromCursor(Cursor c) {
        id = c.getInt(0);
        eventsId = c.getInt(1);
        comment = c.getString(3);
        date = GeneralUtilClass.fromTimestamp(c.getLong(4));
    }

    public Date getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public int getEventsId() {
        return eventsId;
    }

    /**
     * Any instance can act as the factory here: its own fields are not filled, since each row goes
     * into a new object from getInstance. The cursor is closed in finally even when the query or
     * the mapping throws.
     */
    public List<EventViewModel> read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        final List<EventViewModel> eventViewModels = new ArrayList<>();
        Cursor c = null;
        try {
            SQLiteDatabase db = Repository.getDatabase();
            c = db.rawQuery(getQuery(), new String[]{Integer.toString(animalId)});
            while (c.moveToNext()) {
                EventViewModel vm = getInstance();
                vm.fromCursor(c);
                eventViewModels.add(vm);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        logger.logTime();
        return eventViewModels;
    }

}
