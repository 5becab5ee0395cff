/*
 * Saves pens by inserting a row each time and writing the returned value back as the pen's id.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class PenWriteRepository extends GenericWriteRepository<Pen, PenSource>
{

    public PenWriteRepository(SQLiteDatabase _db, PenSource _source, IWriteMapper<Pen> _mapper, EntityObservable observable) {
        super(_db, _source, _mapper, observable);
    }

    @Override
    public long saveObject(Pen object)
    {
        // The insert result becomes the pen's id, cast to int, only when it is nonzero. On 0 the
        // pen keeps its previous id and observers are not notified. Observers are flagged only for
        // a nonzero result with an observable present.
        long result = Repository.insertRecordAndSetNegativeId(_source.getTableName(), _mapper.map(object));

        if (result != 0)
        {
            object.setId((int) result);
        }

        if(result != 0 && _observable != null) _observable.setChanged();

        return result;
    }
}
