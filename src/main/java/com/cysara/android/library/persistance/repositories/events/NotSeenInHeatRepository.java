/*
 * Persists "not seen in heat" findings in the "EventNotSeenInHeat" table, using EventHeat as the
 * model and writing eight ovary flags: corpus luteum, follicle, follicle cyst and luteal cyst,
 * each for the left and right ovary. fromCursor turns those stored columns back into booleans on
 * the DTO. InseminationRepository saves through this repository when an insemination has
 * noHeatBeforeInsemination set.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.model.events.EventHeat;

public class NotSeenInHeatRepository extends EventRepository<EventHeat, EventNotSeenInHeatDto> {

    /**
     * Eagerly created single instance, reached only through getInstance because the constructor is
     * private.
     */
    private static NotSeenInHeatRepository instance = new NotSeenInHeatRepository();

    private NotSeenInHeatRepository() {
    }

    public static NotSeenInHeatRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventNotSeenInHeat";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHeat event) {
        // The column names spell out the ovary side in full, while the getters on EventHeat are
        // what InseminationRepository fills from its shorter-named flags.
        args.put("IsCorpusLuteumLeftOvary", event.isCorpusLuteumLeftOvary());
        args.put("IsCorpusLuteumRightOvary", event.isCorpusLuteumRightOvary());
        args.put("IsFolicleLeftOvary", event.isFolicleLeftOvary());
        args.put("IsFolicleRightOvary", event.isFolicleRightOvary());
        args.put("IsFolicleCystLeftOvary", event.isFolicleCystLeftOvary());
        args.put("IsFolicleCystRightOvary", event.isFolicleCystRightOvary());
        args.put("IsLutealCystLeftOvary", event.isLutealCystLeftOvary());
        args.put("IsLutealCystRightOvary", event.isLutealCystRightOvary());
    }

    @Override
    public EventNotSeenInHeatDto fromCursor(Cursor cursor) {
        EventNotSeenInHeatDto event = new EventNotSeenInHeatDto();
        // Each flag is read as an integer and only a value above 0 counts as true, so 0 and
        // negative values read back as false.
        event.IsCorpusLuteumLeftOvary = cursor.getInt(cursor.getColumnIndex("IsCorpusLuteumLeftOvary")) > 0;
        event.IsCorpusLuteumRightOvary = cursor.getInt(cursor.getColumnIndex("IsCorpusLuteumRightOvary")) > 0;
        event.IsFolicleLeftOvary = cursor.getInt(cursor.getColumnIndex("IsFolicleLeftOvary")) > 0;
        event.IsFolicleRightOvary = cursor.getInt(cursor.getColumnIndex("IsFolicleRightOvary")) > 0;
        event.IsFolicleCystLeftOvary = cursor.getInt(cursor.getColumnIndex("IsFolicleCystLeftOvary")) > 0;
        event.IsFolicleCystRightOvary = cursor.getInt(cursor.getColumnIndex("IsFolicleCystRightOvary")) > 0;
        event.IsLutealCystLeftOvary = cursor.getInt(cursor.getColumnIndex("IsLutealCystLeftOvary")) > 0;
        event.IsLutealCystRightOvary = cursor.getInt(cursor.getColumnIndex("IsLutealCystRightOvary")) > 0;
        return event;
    }
}
