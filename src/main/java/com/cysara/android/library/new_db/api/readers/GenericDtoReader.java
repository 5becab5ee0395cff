/*
 * Reads the rows of one identifiable table source that either have a negative Id or hold a
 * non-null mobile-side value in any modifiable column, and maps each row to a DTO through the
 * injected mapper. deleteObjects reverses that state for a list of Ids. It first sets every
 * modifiable column's mobile value to null for those Ids, then deletes the rows among them whose
 * Id is negative. Both methods build their conditions from the same ModifiableColumn scan of the
 * source's columns.
 */
package com.cysara.android.library.new_db.api.readers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.interfaces.IIdentifiable;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.IDtoReadMapper;
import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericDtoReader<T extends IIdentifiable> {

    protected SQLiteDatabase _db;
    protected AbstractIdentifiableSource _source;
    protected IDtoReadMapper<T> _mapper;

    public GenericDtoReader(SQLiteDatabase db, AbstractIdentifiableSource table, IDtoReadMapper<T> mapper) {
        _db = db;
        _source = table;
        _mapper = mapper;
    }

    public List<T> getObjects() {
        List<T> items = new Vector<>();

        SelectQuery query = new SelectQuery();
        query.from(_source);
        // Negative Ids are the first match condition. The loop below adds one IS NOT NULL test on
        // each modifiable column's mobile name through or(). With modifiable columns a and b, a
        // row matches if Id < 0, or a is not null, or b is not null.
        query.whereLess(_source, _source.Id, 0);

        for (Column column : _source.getColumns()) {
            if (column instanceof ModifiableColumn) {
                ModifiableColumn modifiableColumn = (ModifiableColumn)column;
                query.or().raw(String.format("%s IS NOT NULL", modifiableColumn.getMobileName()));
            }
        }

        Cursor c = _db.rawQuery(query.generate(), null);
        try {
            // Column indices are resolved once from the cursor before rows are read, so map can
            // use them for every row; the finally closes the cursor even if mapping throws.
            _mapper.setIndices(c);
            while (c.moveToNext()) {
                T item = _mapper.map(c);
                items.add(item);
            }
        } finally {
            c.close();
        }

        return items;
    }

    public void deleteObjects(List<Long> list) {

        // A null or empty list does nothing, which also keeps an empty IN () list out of both
        // statements.
        if (list != null && list.size() > 0) {

            int numberOfColumnsToUpdate = 0;

            // Builds a single UPDATE that nulls each modifiable column's mobile name, e.g. "UPDATE
            // T SET  a = null, b = null," with the trailing comma still attached.
            String sqlUpdate = String.format("UPDATE %s SET ", _source.getTableName());
            for (Column column : _source.getColumns()) {
                if (column instanceof ModifiableColumn) {
                    numberOfColumnsToUpdate++;
                    ModifiableColumn modifiableColumn = (ModifiableColumn)column;
                    sqlUpdate += String.format(" %s = null,",  modifiableColumn.getMobileName());
                }
            }

            // With no modifiable columns there is no SET list, so the UPDATE is skipped. Otherwise
            // the last character, the trailing comma, is cut before the Id filter is appended.
            if (numberOfColumnsToUpdate > 0) {
                sqlUpdate = sqlUpdate.subSequence(0, sqlUpdate.length() - 1) +
                        String.format(" WHERE Id IN (%s)", GeneralUtilClass.join(list));
                _db.execSQL(sqlUpdate);
            }

            // Only negative Ids lose their row; positive Ids in the list keep it and only have the
            // mobile values above cleared.
            String sqlDelete = String.format("DELETE FROM %s WHERE Id < 0 AND Id IN (%s)",
                    _source.getTableName(),
                    GeneralUtilClass.join(list));
            _db.execSQL(sqlDelete);
        }
    }
}
