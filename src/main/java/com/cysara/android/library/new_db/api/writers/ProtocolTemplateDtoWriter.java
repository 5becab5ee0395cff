/*
 * Writes a protocol template and its items. The template row goes through the inherited upsert,
 * then each entry in Items is upserted with a second precompiled statement for the item table. The
 * writes are separate, so a failing item leaves the template and any earlier items in the
 * database, and save() returns false without notifying observers.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateItemDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.ITableDtoMapper;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;
import org.sqlite.database.sqlite.SQLiteException;
import org.sqlite.database.sqlite.SQLiteStatement;

public class ProtocolTemplateDtoWriter extends GenericDtoWriter<ProtocolTemplateDto> {

    SQLiteStatement insertItemStatement;
    protected ISource _itemSource;
    protected ITableDtoMapper<ProtocolTemplateItemDto> _itemMapper;

    public ProtocolTemplateDtoWriter(SQLiteDatabase db, ISource table, ITableDtoMapper<ProtocolTemplateDto> mapper, ISource itemTable, ITableDtoMapper<ProtocolTemplateItemDto> itemMapper, EntityObservable observable, Date date) {
        super(db, table, mapper, observable, date);
        _itemSource = itemTable;
        _itemMapper = itemMapper;
        // Compiled after the item source is assigned; the base constructor has already built the
        // template statement.
        compileItemInsertStatement();
    }

    protected void compileItemInsertStatement() {
        // Same shape as the base insert: one "?" per item column.
        int numberOfColumns = _itemSource.getColumns().size();
        List<String> holders = new ArrayList<>(numberOfColumns);
        for (int i = 0; i < numberOfColumns; i++) {
            holders.add("?");
        }

        String sql = String.format("INSERT OR REPLACE INTO %s (%s) VALUES (%s);",
                _itemSource.getTableName(),
                GeneralUtilClass.join(_itemSource.getColumns()),
                GeneralUtilClass.join(holders));

        insertItemStatement = _db.compileStatement(sql);
    }

    @Override
    public boolean save(ProtocolTemplateDto object) {
        return saveValidate(object)
                && saveInsert(object)
                && saveItems(object)
                && setChanged();
    }

    /**
     * An empty Items list returns true, while a null one throws NullPointerException in the loop.
     * Each item's bindings are cleared in finally, and the loop stops at the first item whose
     * rowId stays 0, for example after a caught SQLiteException.
     */
    private boolean saveItems(ProtocolTemplateDto object) {
        for (ProtocolTemplateItemDto item : object.Items) {
            long rowId = 0;
            try {
                try {
                    _itemMapper.map(insertItemStatement, item);
                    rowId = insertItemStatement.executeInsert();
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
            } finally {
                insertItemStatement.clearBindings();
            }
            if (rowId == 0) {
                return false;
            }
        }
        return true;
    }
}
