/*
 * Writes animals through a single upsert call and marks the shared observable changed when it
 * reports success.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class AnimalWriteRepository extends GenericWriteRepository<Animal, AnimalSource>
{
    public AnimalWriteRepository(SQLiteDatabase _db,
                                 AnimalSource _source,
                                 IWriteMapper<Animal> _mapper,
                                 EntityObservable observable)
    {
        super(_db, _source, _mapper, observable);
    }

    public boolean modifyObject(Animal animal)
    {
        // The result is cast to int and written back as the animal's id before any check. A result
        // of 0, which this method reports as false, therefore leaves the animal with id 0.
        // Observers are flagged only for a nonzero result with an observable present.
        int result = (int) Repository.upsertRecordAndSetNegativeId(_source.getTableName(), _mapper.map(animal));
        animal.setId(result);
        boolean resultBool = result != 0;
        if(resultBool && _observable != null) _observable.setChanged();
        return resultBool;
    }
}
