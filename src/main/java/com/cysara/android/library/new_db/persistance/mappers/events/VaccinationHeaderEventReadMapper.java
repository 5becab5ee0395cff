/*
 * Maps a vaccination header row that has no extra columns of its own. map creates an empty
 * EventVaccinationHeader and fills it only through the inherited map overload. There is no
 * setIndices override, so only the base class's column lookups apply.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventVaccinationHeader;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

public class VaccinationHeaderEventReadMapper extends GenericEventReadMapper<EventVaccinationHeader, VaccinationHeaderSource>
{

    public VaccinationHeaderEventReadMapper(VaccinationHeaderSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventVaccinationHeader createAction()
    {
        return new EventVaccinationHeader();
    }

    @Override
    public EventVaccinationHeader map(Cursor c)
    {
        return map(createAction(), c);
    }
}
