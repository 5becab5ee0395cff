/*
 * Finds the Ids of rows in one identifiable table source that have a negative Id or a non-null
 * mobile-side value in any modifiable column. It returns integer Ids rather than mapped DTOs and
 * uses the same selection and clearing SQL as GenericDtoReader. After clearing a non-empty Id list
 * it flags the optional EntityObservable as changed.
 */
package com.cysara.android.library.new_db.api.readers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.interfaces.IIdentifiable;
import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ModifiedObjectReader<T extends IIdentifiable> {

    protected SQLiteDatabase _db;
    protected AbstractIdentifiableSource _source;
    protected EntityObservable _observable;

    public ModifiedObjectReader(SQLiteDatabase db, AbstractIdentifiableSource table, EntityObservable observable) {
        _db = db;
        _source = table;
        _observable = observable;
    }

    public List<Integer> getObjects() {
        List<Integer> items = new Vector<>();

        SelectQuery query = new SelectQuery();
        // Only the Id column is selected, so column 0 of every row read below is the Id.
        query.from(_source, _source.Id);
        // A row matches when its Id is negative or, through the or() tests added in the loop, when
        // any modifiable column's mobile name is not null.
        query.whereLess(_source, _source.Id, 0);

        for (Column column : _source.getColumns()) {
            if (column instanceof ModifiableColumn) {
                ModifiableColumn modifiableColumn = (ModifiableColumn)column;
                query.or().raw(String.format("%s IS NOT NULL", modifiableColumn.getMobileName()));
            }
        }

        Cursor c = _db.rawQuery(query.generate(), null);

        while (c.moveToNext()) {
            // getInt reads the Id as a 32-bit int, matching the Integer list type used by
            // deleteObjects.
            Integer id = c.getInt(0);
            items.add(id);
        }
        c.close();

        return items;
    }

    /**
     * Takes the same Integer Ids that getObjects returns, so the output of one call can be passed
     * straight to the other; null or empty input does nothing.
     */
    public void deleteObjects(List<Integer> list) {

        if (list != null && list.size() > 0) {

            int numberOfColumnsToUpdate = 0;

            String sqlUpdate = String.format("UPDATE %s SET ", _source.getTableName());
            for (Column column : _source.getColumns()) {
                if (column instanceof ModifiableColumn) {
                    numberOfColumnsToUpdate++;
                    ModifiableColumn modifiableColumn = (ModifiableColumn)column;
                    sqlUpdate += String.format(" %s = null,",  modifiableColumn.getMobileName());
                }
            }

            // The UPDATE runs only if at least one modifiable column exists; the trailing comma
            // left by the loop is cut before the WHERE clause is added.
            if (numberOfColumnsToUpdate > 0) {
                sqlUpdate = sqlUpdate.subSequence(0, sqlUpdate.length() - 1) +
                        String.format(" WHERE Id IN (%s)", GeneralUtilClass.join(list));
                _db.execSQL(sqlUpdate);
            }

            // Rows with a negative Id are removed entirely, while positive Ids only had their
            // mobile values nulled above.
            String sqlDelete = String.format("DELETE FROM %s WHERE Id < 0 AND Id IN (%s)",
                    _source.getTableName(),
                    GeneralUtilClass.join(list));
            _db.execSQL(sqlDelete);

            // The observable is optional and is flagged once per non-empty call, after both
            // statements have run.
            if (_observable != null) {
                _observable.setChanged();
            }

        }
    }
}
