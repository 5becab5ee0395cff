/*
 * Read side of the mapper hierarchy. It ties the column source to IReadMapper's setIndices and map
 * contract.
 */
package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public abstract class GenericReadMapper<T, K extends ISource> extends GenericMapper<K> implements IReadMapper<T> {
    public GenericReadMapper(K _columns) {
        super( _columns);
    }
}
