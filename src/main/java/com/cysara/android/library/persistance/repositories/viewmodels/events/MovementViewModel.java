/*
 * Turns migration rows into models that know both the new and the previous stall and box of the
 * animal. The query self-joins each migration to earlier ones of the same animal and groups per
 * event. Through SQLite's bare-column rule for MAX, the joined earlier row is the one with the
 * highest EventsId. getOldLocation and getNewLocation render those pairs as text.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;

public class MovementViewModel extends EventViewModel {
    private String oldStall;
    private String oldBox;
    private String newStall;
    private String newBox;

    public EventType getType(){
        return EventType.MIGRATION;
    }

    protected EventViewModel getInstance() {
        return new MovementViewModel();
    }

    protected String getQuery(){
        // em2 is limited to migrations with a lower EventsId and a date not after em1's date. For
        // the first migration there is no match, so the old stall and box come back null.
        return "SELECT em1.Id, em1.EventsId, em1.AnimalId, em1.Comment, em1.Date, " +
                "s1.Name AS NewStall, b1.Name AS NewBox, "+
                "s2.Name AS OldStall, b2.Name AS OldBox, " +
                "MAX( em2.EventsId ) " +
                "FROM EventMigration em1 " +
                "LEFT JOIN EventMigration em2 " +
                "ON em1.AnimalId = em2.AnimalId " +
                "AND ( em1.EventsId > em2.EventsId OR em2.EventsId IS NULL ) " +
                "AND ( em1.Date >= em2.Date OR em2.Date IS NULL ) " +
                "LEFT JOIN Stalls s1 ON em1.StallId = s1.Id " +
                "LEFT JOIN Boxes b1 ON em1.BoxId = b1.Id " +
                "LEFT JOIN Stalls s2 ON em2.StallId = s2.Id " +
                "LEFT JOIN Boxes b2 ON em2.BoxId = b2.Id " +
                "WHERE em1.AnimalId = ? " +
                "GROUP BY em1.EventsId";
    }

    /**
     * Columns 5 to 8 follow the SELECT aliases in order: new stall, new box, old stall, old box.
     */
    protected void fromCursor(Cursor c){
        super.fromCursor(c);

        newStall = c.getString(5);
        newBox = c.getString(6);
        oldStall = c.getString(7);
        oldBox = c.getString(8);
    }

    // TODO: move to static resources
    private String getLocation(String stall, String box){
        // Null and empty parts are both skipped, and the comma appears only when both parts are
        // present. Stall "A" with box "3" gives "A, 3", box alone gives "3", and neither gives "".
        String location = "";
        if(stall != null && !"".equals(stall)){
            location += stall;
        }
        if(stall != null && !"".equals(stall) && box != null && !"".equals(box)){
            location += ", ";
        }
        if(box != null && !"".equals(box)){
            location += box;
        }

        return location;
    }

    public String getOldLocation(){
        return getLocation(oldStall, oldBox);
    }

    public String getNewLocation(){
        return getLocation(newStall, newBox);
    }
}
