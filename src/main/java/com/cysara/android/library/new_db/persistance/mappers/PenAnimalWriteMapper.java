/*
 * Converts a PenAnimal into ContentValues for a database write. The keys are column names taken
 * from the injected PenAnimalSource, which the base class holds as _columns.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;

import javax.inject.Inject;

public class PenAnimalWriteMapper extends GenericWriteMapper<PenAnimal, PenAnimalSource> {
    @Inject
    public PenAnimalWriteMapper(PenAnimalSource _columns) {
        super(_columns);
    }

    /**
     * Writes the pen id, the animal id and the active flag on every call and never writes an id
     * column of its own. IsActive is keyed by getMobileName, while the other two columns use
     * getName.
     */
    @Override
    public ContentValues map(PenAnimal penAnimal) {
        ContentValues args = new ContentValues();

        args.put(_columns.PenId.getName(), penAnimal.getPenId());
        args.put(_columns.AnimalId.getName(), penAnimal.getAnimalId());
        args.put(_columns.IsActive.getMobileName(), penAnimal.isActive());

        return args;
    }
}
