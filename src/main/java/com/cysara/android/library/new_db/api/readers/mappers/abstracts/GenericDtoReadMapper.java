/*
 * Joins the column-source base with the IDtoReadMapper contract and leaves setIndices and map to
 * subclasses.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public abstract class GenericDtoReadMapper<T, K extends ISource> extends GenericDtoMapper<K> implements IDtoReadMapper<T>
{
    public GenericDtoReadMapper(K _columns) {
        super(_columns);
    }
}
