/*
 * Turns one row of an Android Cursor into an EventReproductiveHealthCheckDto. setIndices first
 * lets the base class resolve its columns, then finds the position of each
 * reproductive-health-check column by name and stores it in the index fields. map builds a DTO,
 * hands it to the inherited two-argument map, and calls the matching setter for every column that
 * was found. setIndices must run on a cursor with the same columns before map is called: the index
 * fields start at 0 and would otherwise all read column 0.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import javax.inject.Inject;

public class ReproductiveHealthCheckDtoReadMapper extends GenericDtoEventReadMapper<EventReproductiveHealthCheckDto,ReproductiveHealthCheckSource > {
    /**
     * These are column positions in the current cursor. getColumnIndex stores -1 for any column
     * the query did not select.
     */
    int index_BreedingId;
    int index_ReasonId;
    int index_ResultId;
    int index_RemarkId;
    int index_AbortionId;
    int index_PregnancyCheckId;
    int index_DoNotBreedId;
    int index_WorkerId;
    int index_IsReproducitiveHealthCheckOnly;

    @Inject
    public ReproductiveHealthCheckDtoReadMapper(ReproductiveHealthCheckSource _columns) {
        super(_columns);
    }

    @Override
    protected EventReproductiveHealthCheckDto createAction() {
        return new EventReproductiveHealthCheckDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        this.index_BreedingId = c.getColumnIndex(this.getName(_columns.BreedingId));
        this.index_IsReproducitiveHealthCheckOnly = c.getColumnIndex(this.getName(_columns.IsReproductiveHealthCheckOnly));
        this.index_ReasonId = c.getColumnIndex(this.getName(_columns.ReasonId));
        this.index_ResultId = c.getColumnIndex(this.getName(_columns.ResultId));
        this.index_RemarkId = c.getColumnIndex(this.getName(_columns.RemarkId));
        this.index_AbortionId = c.getColumnIndex(this.getName(_columns.AbortionId));
        this.index_PregnancyCheckId = c.getColumnIndex(this.getName(_columns.PregnancyCheckId));
        this.index_DoNotBreedId = c.getColumnIndex(this.getName(_columns.DoNotBreedId));
        this.index_WorkerId = c.getColumnIndex(this.getName(_columns.WorkerId));
    }

    @Override
    public EventReproductiveHealthCheckDto map(Cursor c) {
        // The new DTO goes through the inherited two-argument map first. The object it returns is
        // the one completed and returned below. Each check leaves a setter uncalled when its index
        // is -1, so that field keeps the DTO's default.
        EventReproductiveHealthCheckDto eventReproductiveHealthCheckDto = this.map(this.createAction(), c);
        if (index_IsReproducitiveHealthCheckOnly > -1) {
            // The flag is stored as an integer: 1 gives true, while 0 or any negative value gives
            // false.
            eventReproductiveHealthCheckDto.setReproductiveHealthCheckOnly(c.getInt(index_IsReproducitiveHealthCheckOnly) > 0);
        }
        if (index_BreedingId > -1) {
            eventReproductiveHealthCheckDto.setBreedingId(c.getInt(index_BreedingId));
        }
        if (index_ReasonId > -1) {
            eventReproductiveHealthCheckDto.setReasonId(c.getInt(index_ReasonId));
        }
        if (index_ResultId > -1) {
            eventReproductiveHealthCheckDto.setResultId(c.getInt(index_ResultId));
        }
        if (index_RemarkId > -1) {
            eventReproductiveHealthCheckDto.setRemarkId(c.getInt(index_RemarkId));
        }
        if (index_AbortionId > -1) {
            eventReproductiveHealthCheckDto.setEventAbortionId(c.getInt(index_AbortionId));
        }
        if (index_PregnancyCheckId > -1) {
            eventReproductiveHealthCheckDto.setEventPregnancyCheckId(c.getInt(index_PregnancyCheckId));
        }
        if (index_DoNotBreedId > -1) {
            eventReproductiveHealthCheckDto.setEventDoNotBreedId(c.getInt(index_DoNotBreedId));
        }
        if (index_WorkerId > -1) {
            eventReproductiveHealthCheckDto.setWorkerId(c.getInt(index_WorkerId));
        }
        return eventReproductiveHealthCheckDto;
    }
}
