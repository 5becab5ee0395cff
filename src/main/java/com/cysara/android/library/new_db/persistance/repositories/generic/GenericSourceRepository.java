package com.cysara.android.library.new_db.persistance.repositories.generic;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Repository bound to a single source.
 *
 * @param <K> Source type that provides a table name
 */
public abstract class GenericSourceRepository<K extends ISource> extends GenericDatabaseRepository {

    /**
     * Supplies the table name for writes and the from clause for reads.
     */
    protected K _source;

    /**
     * @param _db     database
     * @param _source source
     */
    public GenericSourceRepository(SQLiteDatabase _db, K _source) {
        super(_db);
        this._source = _source;
    }
}
