/*
 * Reads pen-animal link rows whose IsActive_m column is not null and maps each to a PenAnimalDto.
 * It clears those links one at a time. Links are matched by the PenId and AnimalId pair, not by a
 * single Id, so the SQL names the PensAnimals columns directly.
 */
package com.cysara.android.library.new_db.api.readers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.IDtoReadMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class PenAnimalDtoReader {

    protected SQLiteDatabase _db;
    protected PenAnimalSource _source;
    protected IDtoReadMapper<PenAnimalDto> _mapper;
    private EntityObservable _observable;

    public PenAnimalDtoReader(SQLiteDatabase db, PenAnimalSource table, IDtoReadMapper<PenAnimalDto> mapper, EntityObservable observable) {
        _db = db;
        _source = table;
        _mapper = mapper;
        _observable = observable;
    }

    public List<PenAnimalDto> getObjects() {
        List<PenAnimalDto> items = new Vector<>();

        SelectQuery query = new SelectQuery();
        query.from(_source);
        // The mobile active flag alone decides which links are returned.
        query.where("IsActive_m IS NOT NULL");

        Cursor c = _db.rawQuery(query.generate(), null);
        try {
            _mapper.setIndices(c);
            while (c.moveToNext()) {
                PenAnimalDto penAnimalDto = _mapper.map(c);
                items.add(penAnimalDto);
            }
        } finally {
            c.close();
        }

        return items;
    }

    /**
     * Each link gets its own UPDATE and DELETE. An empty list does nothing, and a null list throws
     * when the loop iterates.
     */
    public void deleteObjects(List<PenAnimalDto> penAnimals) {
        for (PenAnimalDto penAnimal : penAnimals) {

            // Clears the mobile flag first, so the DELETE below removes the pair only when
            // IsActive_o is also null, leaving no active value in the row.
            _db.execSQL(String.format("UPDATE PensAnimals SET IsActive_m = null WHERE PenId = %s AND AnimalId = %s",
                    penAnimal.PenId,
                    penAnimal.AnimalId));

            _db.execSQL(String.format("DELETE FROM PensAnimals WHERE PenId = %s AND AnimalId = %s AND IsActive_o IS NULL",
                    penAnimal.PenId,
                    penAnimal.AnimalId));

            // The observable is flagged once for each link inside the loop, not once per call.
            if (_observable != null) {
                _observable.setChanged();
            }
        }
    }
}
