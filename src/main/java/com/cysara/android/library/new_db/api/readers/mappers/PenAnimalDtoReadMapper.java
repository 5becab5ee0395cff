/*
 * Maps Cursor rows to PenAnimalDto objects that hold an animal id, a pen id and an active flag,
 * using column names from the injected PenAnimalSource. setIndices must run on the cursor before
 * map, which reads each column only when its cached index is not -1.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import javax.inject.Inject;

public class PenAnimalDtoReadMapper extends GenericDtoReadMapper<PenAnimalDto, PenAnimalSource> {
    int index_AnimalId;
    int index_PenId;
    int index_IsActive;

    @Inject
    public PenAnimalDtoReadMapper(PenAnimalSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_PenId = c.getColumnIndex(getName(_columns.PenId));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    @Override
    public PenAnimalDto map(Cursor c) {
        // No Id column gates creation here, so every row yields a new object, even one where none
        // of the three columns is present.
        PenAnimalDto obj = new PenAnimalDto();

        if (index_AnimalId > -1) obj.setAnimalId(c.getInt(index_AnimalId));

        if (index_PenId > -1) obj.setPenId(c.getInt(index_PenId));

        // IsActive is stored as an integer, and any value above 0 counts as active: 1 gives true,
        // while 0 or a negative gives false.
        if (index_IsActive > -1) obj.setActive(c.getInt(index_IsActive) > 0);

        return obj;
    }
}
