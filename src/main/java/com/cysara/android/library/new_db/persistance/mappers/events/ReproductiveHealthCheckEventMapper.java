/*
 * Reads one reproductive health check row from a cursor into an EventReproductiveHealthCheck.
 * setIndices finds the column positions once per cursor and stores them in the index fields. map
 * then reuses those positions for each row: the inherited map overload handles the columns it
 * knows, and the check-specific ones are copied afterwards. setIndices must therefore run on the
 * cursor before map.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class ReproductiveHealthCheckEventMapper extends GenericEventReadMapper<EventReproductiveHealthCheck, ReproductiveHealthCheckSource>
{
    /**
     * Column positions set by setIndices, or -1 when the cursor has no such column. As plain int
     * fields they start at 0, which would pass the checks in map if setIndices were skipped.
     */
    int index_BreedingId;
    int index_IsReproducitiveHealthCheckOnly;
    int index_ReasonId;
    int index_ResultId;
    int index_RemarkId;
    int index_AbortionId;
    int index_PregnancyCheckId;
    int index_DoNotBreedId;
    int index_WorkerId;

    public ReproductiveHealthCheckEventMapper(ReproductiveHealthCheckSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventReproductiveHealthCheck createAction()
    {
        // Blank event with zero ids and the current time, used as the starting point that map
        // fills from the row.
        return new EventReproductiveHealthCheck(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c)
    {
        // Calls the base version first so its own lookups are done on this same cursor.
        super.setIndices(c);

        index_BreedingId = c.getColumnIndex(getName(_columns.BreedingId));
        index_IsReproducitiveHealthCheckOnly = c.getColumnIndex(getName(_columns.IsReproductiveHealthCheckOnly));
        index_ReasonId = c.getColumnIndex(getName(_columns.ReasonId));
        index_ResultId = c.getColumnIndex(getName(_columns.ResultId));
        index_RemarkId = c.getColumnIndex(getName(_columns.RemarkId));
        index_AbortionId = c.getColumnIndex(getName(_columns.AbortionId));
        index_PregnancyCheckId = c.getColumnIndex(getName(_columns.PregnancyCheckId));
        index_DoNotBreedId = c.getColumnIndex(getName(_columns.DoNotBreedId));
        index_WorkerId = c.getColumnIndex(getName(_columns.WorkerId));
    }

    @Override
    public EventReproductiveHealthCheck map(Cursor c)
    {
        EventReproductiveHealthCheck reproductiveHealthCheck = map(createAction(), c);

        // A column missing from the query leaves its index at -1, so the field keeps the value the
        // event already had. The flag is stored as an integer: 1 becomes true and 0 becomes false,
        // since only values above 0 count as true.
        if (index_IsReproducitiveHealthCheckOnly > -1)
            reproductiveHealthCheck.setRHCOnly(c.getInt(index_IsReproducitiveHealthCheckOnly) > 0);
        if (index_ReasonId > -1)
            reproductiveHealthCheck.setReasonId(c.getInt(index_ReasonId));
        if (index_ResultId > -1)
            reproductiveHealthCheck.setResultId(c.getInt(index_ResultId));
        if (index_RemarkId > -1)
            reproductiveHealthCheck.setRemarkId(c.getInt(index_RemarkId));
        if (index_WorkerId > -1)
            reproductiveHealthCheck.setWorkerId(c.getInt(index_WorkerId));

        return reproductiveHealthCheck;
    }
}
