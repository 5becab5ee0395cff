/*
 * Reads rows of a not-seen-in-heat event query into EventNotSeenInHeatDto objects, turning eight
 * ovary finding columns into booleans. setIndices stores where each column sits in the cursor
 * after the parent resolves the shared event columns. map creates a DTO, lets the parent fill the
 * common fields, then sets each finding whose column exists. The stored positions tie a mapper
 * instance to one cursor layout, so setIndices must be called again before mapping a cursor with a
 * different shape.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import javax.inject.Inject;

public class NotSeenInHeatDtoReadMapper extends GenericDtoEventReadMapper<EventNotSeenInHeatDto, NotSeenInHeatSource> {

    /**
     * Positions of the finding columns; each stays -1 when the query left that column out.
     */
    int index_IsCorpusLuteumLeftOvary;
    int index_IsCorpusLuteumRightOvary;
    int index_IsFolicleLeftOvary;
    int index_IsFolicleRightOvary;
    int index_IsFolicleCystLeftOvary;
    int index_IsFolicleCystRightOvary;
    int index_IsLuteumCystLeftOvary;
    int index_IsLuteumCystRightOvary;

    @Inject
    public NotSeenInHeatDtoReadMapper(NotSeenInHeatSource _columns) {
        super(_columns);
    }

    @Override
    protected EventNotSeenInHeatDto createAction() {
        return new EventNotSeenInHeatDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        index_IsCorpusLuteumLeftOvary = cursor.getColumnIndex(getName(_columns.IsCorpusLuteumLeftOvary));
        index_IsCorpusLuteumRightOvary = cursor.getColumnIndex(getName(_columns.IsCorpusLuteumRightOvary));
        index_IsFolicleLeftOvary = cursor.getColumnIndex(getName(_columns.IsFolicleLeftOvary));
        index_IsFolicleRightOvary = cursor.getColumnIndex(getName(_columns.IsFolicleRightOvary));
        index_IsFolicleCystLeftOvary = cursor.getColumnIndex(getName(_columns.IsFolicleCystLeftOvary));
        index_IsFolicleCystRightOvary = cursor.getColumnIndex(getName(_columns.IsFolicleCystRightOvary));
        // The two luteum-cyst fields are looked up through the source's IsLutealCyst columns.
        index_IsLuteumCystLeftOvary = cursor.getColumnIndex(getName(_columns.IsLutealCystLeftOvary));
        index_IsLuteumCystRightOvary = cursor.getColumnIndex(getName(_columns.IsLutealCystRightOvary));
    }

    @Override
    public EventNotSeenInHeatDto map(Cursor cursor) {
        // The parent fills the shared event fields before the flags below are added.
        EventNotSeenInHeatDto seenInHeat = map(createAction(), cursor);
        // Flags are stored as integers, and any value above zero counts as true. For example, 1
        // gives true, 0 gives false, and a negative value also gives false.
        if (index_IsCorpusLuteumLeftOvary > -1) {
            seenInHeat.setCorpusLuteumLeftOvary(cursor.getInt(index_IsCorpusLuteumLeftOvary) > 0);
        }
        if (index_IsCorpusLuteumRightOvary > -1) {
            seenInHeat.setCorpusLuteumRightOvary(cursor.getInt(index_IsCorpusLuteumRightOvary) > 0);
        }
        if (index_IsFolicleLeftOvary > -1) {
            seenInHeat.setFolicleLeftOvary(cursor.getInt(index_IsFolicleLeftOvary) > 0);
        }
        if (index_IsFolicleRightOvary > -1) {
            seenInHeat.setFolicleRightOvary(cursor.getInt(index_IsFolicleRightOvary) > 0);
        }
        if (index_IsFolicleCystLeftOvary > -1) {
            seenInHeat.setFolicleCystLeftOvary(cursor.getInt(index_IsFolicleCystLeftOvary) > 0);
        }
        if (index_IsFolicleCystRightOvary > -1) {
            seenInHeat.setFolicleCystRightOvary(cursor.getInt(index_IsFolicleCystRightOvary) > 0);
        }
        if (index_IsLuteumCystLeftOvary > -1) {
            seenInHeat.setLutealCystLeftOvary(cursor.getInt(index_IsLuteumCystLeftOvary) > 0);
        }
        if (index_IsLuteumCystRightOvary > -1) {
            seenInHeat.setLutealCystRightOvary(cursor.getInt(index_IsLuteumCystRightOvary) > 0);
        }

        return seenInHeat;
    }
}
