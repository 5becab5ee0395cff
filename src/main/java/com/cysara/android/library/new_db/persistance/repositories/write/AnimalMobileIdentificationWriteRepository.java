/*
 * Deletes animal mobile identification rows by id. The constructor passes null as the observable,
 * so these deletes mark no observer changed.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.AnimalMobileIdentification;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class AnimalMobileIdentificationWriteRepository extends GenericWriteRepository
        <AnimalMobileIdentification, AnimalMobileIdentificationSource> {

    public AnimalMobileIdentificationWriteRepository(SQLiteDatabase _db, AnimalMobileIdentificationSource _source, IWriteMapper<AnimalMobileIdentification> _mapper) {
        super(_db, _source, _mapper, null);
    }

    public boolean deleteActions (List<Long> actionIds)
    {
        // one placeholder per id, so every id is bound separately
        long deletedRows = deleteWhereIn("Id", actionIds);
        // Any nonzero result from deleteWhereIn is reported as true; a result of 0 gives false.
        return deletedRows != 0 ? true : false;
    }
}
