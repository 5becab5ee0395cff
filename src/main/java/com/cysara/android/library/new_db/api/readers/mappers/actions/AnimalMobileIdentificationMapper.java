/*
 * Reads mobile animal identification records from a cursor without the action base class, so it
 * resolves and maps every column itself, including Id and Updated. setIndices stores each column's
 * position, or -1 when the column is absent. map builds a new DTO and copies only the columns that
 * were found.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class AnimalMobileIdentificationMapper extends
        GenericDtoReadMapper<ActionCreateAnimalMobileIdentificationDto, AnimalMobileIdentificationSource>
{

    /**
     * Column positions from the last setIndices call. Each one stays 0 until that call runs.
     */
    int index_Id;
    int index_AnimalId;
    int index_Date;
    int index_Method;
    int index_StallId;
    int index_BoxId;
    int index_Updated;

    /**
     * Dagger builds this mapper with its column source.
     */
    @Inject
    public AnimalMobileIdentificationMapper(AnimalMobileIdentificationSource _columns)
    {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c)
    {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_Method = c.getColumnIndex(getName(_columns.Method));
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
        index_BoxId = c.getColumnIndex(getName(_columns.BoxId));
        index_Updated = c.getColumnIndex(getName(_columns.Updated));

    }

    @Override
    public ActionCreateAnimalMobileIdentificationDto map(Cursor c)
    {

        // A fresh DTO is created for each row, and columns the cursor lacks leave its defaults
        // untouched.
        ActionCreateAnimalMobileIdentificationDto act = new ActionCreateAnimalMobileIdentificationDto();

        // Unlike the action base, a missing Id column does not stop mapping here.
        if (index_Id > -1)
        {
            act.setId(c.getInt(index_Id));
        }

        if (index_AnimalId > -1)
        {
            act.setAnimalId(c.getInt(index_AnimalId));
        }

        if (index_Date > -1)
        {
            // Date and Updated are read with getLong before conversion through
            // GeneralUtilClass.fromTimestamp.
            act.setDate(GeneralUtilClass.fromTimestamp(c.getLong(index_Date)));
        }

        if (index_Method > -1)
        {
            act.setMethod(c.getInt(index_Method));
        }

        if (index_StallId > -1)
        {
            act.setStallId(c.getInt(index_StallId));
        }

        if (index_BoxId > -1)
        {
            act.setBoxId(c.getInt(index_BoxId));
        }

        if (index_Updated > -1)
        {
            act.setUpdated(GeneralUtilClass.fromTimestamp(c.getLong(index_Updated)));
        }

        return act;
    }
}
