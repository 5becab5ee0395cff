/*
 * Adds lookups by id on top of the generic read repository by filtering its getObjects on the
 * source's Id column.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericEntityReadRepository<T, K extends AbstractIdentifiableSource>
        extends GenericReadRepository<T, K> implements IReadEntityRepository<T> {
    public GenericEntityReadRepository(SQLiteDatabase db, K source, IReadMapper<T> mapper){
        super(db, source, mapper);
    }

    @Override
    public List<T> getByIds(List<Integer> ids) {
        return getObjects(_source.Id, ids);
    }

    @Override
    public T getById(int Id) {
        List<T> res = getObjects(_source.Id, Id);
        // Takes the first row, or null when the lookup returns null or an empty list; for example,
        // an id with no row gives null.
        return res != null && res.size() >= 1 ? res.get(0) : null;
    }
}
