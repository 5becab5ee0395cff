/*
 * Keeps one stored set of sync dates, where each save replaces whatever the table held. No
 * observable is passed to the parent, so writes here signal no observers.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class SyncInfoWriteRepository extends GenericWriteRepository<SyncDates, SyncInfoSource> {
    @Inject
    public SyncInfoWriteRepository(SQLiteDatabase _db, SyncInfoSource _source, IWriteMapper<SyncDates> _mapper) {
        super(_db, _source, _mapper, null);
    }

    /**
     * Deletes every row with a null where clause before inserting, so at most one row remains
     * after each call. Returns 1 whatever insertRecord reports.
     */
    @Override
    public long saveObject(SyncDates object) {
        _db.delete(_source.getTableName(), null, null);
        Repository.insertRecord(_source.getTableName(), _mapper.map(object));
        return 1;
    }
}
