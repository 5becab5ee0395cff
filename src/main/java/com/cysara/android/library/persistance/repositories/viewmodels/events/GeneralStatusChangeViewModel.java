/*
 * Loads an animal's general status changes and works out, for each change, which status it
 * replaced. Rows come back ordered by date and then EventsId, and each row gives the name of the
 * new status. read then walks the list so each entry takes its old status from the entry before
 * it.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GeneralStatusChangeViewModel extends EventViewModel {
    /**
     * Null when GeneralStatus.getGeneralStatus finds no status for the stored id.
     */
    private String newGeneralStatus;

    public String getOldGeneralStatus() {
        return oldGeneralStatus;
    }

    public void setOldGeneralStatus(String oldGeneralStatus) {
        this.oldGeneralStatus = oldGeneralStatus;
    }

    /**
     * Not read from the database. Only read fills it, from the previous event in date order, so
     * the first event keeps null.
     */
    private String oldGeneralStatus;

    @Override
    public EventType getType() {
        return EventType.GENERAL_STATUS_CHANGED;
    }

    @Override
    protected EventViewModel getInstance() {
        return new GeneralStatusChangeViewModel();
    }

    /**
     * The linking in read depends on this ORDER BY. EventsId orders events that share a date.
     */
    @Override
    protected String getQuery() {
        return "SELECT egsc.Id, egsc.EventsId, egsc.AnimalId, egsc.Comment, egsc.Date, egsc.GeneralStatusId FROM " +
                "EventGeneralStatusChange egsc " +
                "WHERE egsc.AnimalId = ? " +
                "ORDER BY egsc.Date ASC, egsc.EventsId ASC";
    }

    @Override
    protected void fromCursor(Cursor c) {
        super.fromCursor(c);
        int generalStatusId = (c.getInt(5));
        GeneralStatus newGS = GeneralStatus.getGeneralStatus(generalStatusId);
        this.newGeneralStatus = newGS != null ? newGS.getName() : null;
    }

    @Override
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
        // Example: three changes with new statuses A, B and C get old statuses null, A and B. The
        // casts hold because getInstance only creates this class.
        for (EventViewModel item : eventViewModels) {
            int index = eventViewModels.indexOf(item) - 1;
            if (index >= 0) {
                GeneralStatusChangeViewModel prevItem = (GeneralStatusChangeViewModel) eventViewModels.get(index);
                GeneralStatusChangeViewModel nextItem = (GeneralStatusChangeViewModel) item;
                nextItem.setOldGeneralStatus(prevItem.getNewGeneralStatus());
            }
        }
        logger.logTime();
        return eventViewModels;
    }

    public String getNewGeneralStatus() {
        return newGeneralStatus;
    }
}
