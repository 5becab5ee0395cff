/*
 * Saves pen–animal links, keyed by the pair of animal id and pen id. Before writing, it asks the
 * pen animal read repository whether that pair already has a row. It then updates the matching row
 * or inserts a new one. The shared observable is marked changed on a nonzero result.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class PenAnimalWriteRepository extends GenericWriteRepository<PenAnimal, PenAnimalSource> {

    /**
     * Used only to check whether the animal/pen pair already has a row.
     */
    PenAnimalReadRepository _penAnimalReadRepository;

    @Inject
    public PenAnimalWriteRepository(SQLiteDatabase _db, PenAnimalReadRepository _penAnimalReadRepository,
                                    PenAnimalSource _source, IWriteMapper<PenAnimal> _mapper, EntityObservable observable) {
        super(_db, _source, _mapper, observable);

        this._penAnimalReadRepository = _penAnimalReadRepository;
    }

    @Override
    public long saveObject(PenAnimal object)
    {
        // AnimalId and PenId together pick the row to update. For example, animal 7 in pen 2 binds
        // "7" and "2".
        String selection = _source.AnimalId.getName() + " = ? AND " + _source.PenId.getName() + " = ?";

        long result;

        // Choosing update or insert from a prior read means saving an existing pair rewrites its
        // row instead of adding a second one.
        if (_penAnimalReadRepository.isAnimalInPen(object.getAnimalId(), object.getPenId()))
        {
            result = Repository.updateSpecificRecord(_source.getTableName(),
                    _mapper.map(object), selection,
                    new String[]{Integer.toString(object.getAnimalId()),
                        Integer.toString(object.getPenId())});
        }
        else
        {
            result = Repository.insertRecord(_source.getTableName(), _mapper.map(object));
        }

        if(result != 0 && _observable != null)
        {
            _observable.setChanged();
        }

        // Returns the raw result of whichever call ran; only 0 skips the observer notification.
        return result;
    }
}
