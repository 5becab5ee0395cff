/*
 * Write side of the mapper hierarchy. It ties the column source to IWriteMapper's map, which
 * builds ContentValues.
 */
package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public abstract class GenericWriteMapper<T, K extends ISource> extends GenericMapper<K> implements IWriteMapper<T> {
    public GenericWriteMapper(K _columns) {
        super( _columns);
    }
}
