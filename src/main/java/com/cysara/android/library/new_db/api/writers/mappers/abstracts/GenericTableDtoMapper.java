/*
 * Base class for table mappers. It holds the column binder and the source whose column order fixes
 * the placeholder positions that subclasses use in map().
 */
package com.cysara.android.library.new_db.api.writers.mappers.abstracts;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public abstract class GenericTableDtoMapper<T, K extends ISource> implements ITableDtoMapper<T>
{
    protected IColumnDtoMapper _mapper;
    protected K _source;

    public GenericTableDtoMapper(IColumnDtoMapper mapper, K columns) {
        _mapper = mapper;
        _source = columns;
    }
}
