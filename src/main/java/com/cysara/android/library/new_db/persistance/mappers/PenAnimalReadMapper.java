/*
 * Builds a PenAnimal from the current Cursor row using positions recorded by setIndices.
 * setIndices must therefore be called on the same cursor first. Unlike the other mappers here, map
 * has no Id check and never returns null: it always creates an object and fills only the columns
 * that were found.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class PenAnimalReadMapper extends GenericReadMapper<PenAnimal, PenAnimalSource> {

    //region index fields
    int index_AnimalId;
    int index_PenId;
    int index_IsActive;
    //endregion

    @Inject
    public PenAnimalReadMapper(PenAnimalSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_PenId = c.getColumnIndex(getName(_columns.PenId));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    @Override
    public PenAnimal map(Cursor c) {
        // The object is created up front, so a cursor with none of the three columns still yields
        // an empty PenAnimal rather than null.
        PenAnimal pen = new PenAnimal();

        if (index_AnimalId > -1) {
            pen.setAnimalId(c.getInt(index_AnimalId));
        }
        if (index_PenId > -1) {
            pen.setPenId(c.getInt(index_PenId));
        }
        if (index_IsActive > -1) {
            // Any positive stored value counts as active: for example, 1 or 2 gives true, while 0
            // or -1 gives false.
            pen.setActive(c.getInt(index_IsActive) > 0);
        }
        return pen;
    }

}
