/*
 * Reads every row of a query into mapped objects: getObjects runs raw SQL, has the mapper set
 * column indices once per cursor, then maps each row and appends it. The query-building overloads
 * start from a SelectQuery over the bound source and add a where filter on one column. Subclasses
 * can change per-row handling by overriding the protected hooks, such as addObjectToList to skip
 * or merge rows.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

import android.database.Cursor;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * This class provides genericity for all the read repositories.
 *
 * @param <T> The type to be returned
 * @param <K> The source type associated. It must be ISource in order to retrieve the table name
 */
public class GenericReadRepository<T, K extends ISource>
        extends GenericSourceRepository<K>
        implements IReadRepository<T> {

    protected IReadMapper<T> _mapper;

    @Inject
    public GenericReadRepository(SQLiteDatabase _db, K _source, IReadMapper<T> _mapper) {
        super(_db, _source);

        this._mapper = _mapper;
    }

    public List<T> getObjects(String selectQuery) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        // No selection arguments are bound, so the query text must be complete SQL.
        Cursor c = _db.rawQuery(selectQuery, null);
        try {
            logger.logTime("Ran query");
            // Runs once per cursor, before any row is mapped.
            setMapperIndices(c);
            logger.logTime("Mapped indices");
            List<T> objects = new ArrayList<>();

            while (c.moveToNext()) {
                parseCursorRow(c, objects);
            }
            logger.logTime(String.format("Loaded %s entities from %s", objects.size(), _source));

            return objects;
        } finally {
            c.close();
        }
    }

    protected void setMapperIndices(Cursor c) {
        _mapper.setIndices(c);
    }

    protected void parseCursorRow(Cursor c, List<T> objects) {
        T object = buildObjectFromCursor(c);
        addObjectToList(objects, object);
    }

    protected void addObjectToList(List<T> objects, T object) {
        objects.add(object);
    }

    protected T buildObjectFromCursor(Cursor c) {
        return _mapper.map(c);
    }

    @Override
    public List<T> getObjects() {
        return getObjects(getQuery().generate());
    }

    protected List<T> getObjects(Column column, List<Integer> values) {
        return getObjects(
                getQuery().where(_source, column, values).generate()
        );
    }

    /**
     * The value is unboxed, so a null value throws NullPointerException.
     */
    protected List<T> getObjects(Column column, Integer value) {
        return getObjects(
                getQuery().where(_source, column, value.intValue()).generate()
        );
    }

    /**
     * Returns a fresh query on each call, so filters added by one caller do not carry over to the
     * next.
     */
    public SelectQuery getQuery() {
        return new SelectQuery().from(_source);
    }
}
