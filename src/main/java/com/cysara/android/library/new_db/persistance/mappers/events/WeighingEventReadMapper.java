/*
 * Reads one weighing row into an EventWeighing. setIndices stores the weight, height and BCS
 * column positions. map then builds the event through the inherited mapping and copies those three
 * values as floats.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class WeighingEventReadMapper extends GenericEventReadMapper<EventWeighing, WeighingSource>
{
    /**
     * Each field is -1 when the cursor lacks its column. setIndices must run first, since the
     * fields start at 0.
     */
    int index_Weight;
    int index_Height;
    int index_BCS;

    public WeighingEventReadMapper(WeighingSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventWeighing createAction()
    {
        return new EventWeighing(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c)
    {
        super.setIndices(c);
        index_Weight = c.getColumnIndex(getName(_columns.Weight));
        index_Height = c.getColumnIndex(getName(_columns.Height));
        index_BCS = c.getColumnIndex(getName(_columns.BCS));
    }

    @Override
    public EventWeighing map(Cursor c)
    {
        EventWeighing weighing = map(createAction(), c);

        // getFloat keeps fractional values, so a stored 412.5 stays 412.5 rather than being cut to
        // 412.
        if (index_Weight > -1)
            weighing.setWeight(c.getFloat(index_Weight));
        if (index_Height > -1)
            weighing.setHeight(c.getFloat(index_Height));
        if (index_BCS > -1)
            weighing.setBCS(c.getFloat(index_BCS));

        return weighing;
    }
}
