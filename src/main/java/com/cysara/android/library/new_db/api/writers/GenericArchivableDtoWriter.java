/*
 * Writes records that can be archived. An inactive record is deleted by id, and an active one is
 * inserted or replaced through the inherited insert statement. The delete statement is compiled
 * once in the constructor, after the base class has set the database and source, and is reused on
 * every save, with its binding cleared afterwards.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.interfaces.IArchivable;
import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.ITableDtoMapper;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import java.util.Date;

import org.sqlite.database.sqlite.SQLiteDatabase;
import org.sqlite.database.sqlite.SQLiteStatement;

public class GenericArchivableDtoWriter<T extends IArchivable & IUpdateable> extends GenericDtoWriter<T> {

    SQLiteStatement deleteStatement;

    public GenericArchivableDtoWriter(SQLiteDatabase db, ISource table, ITableDtoMapper<T> mapper, EntityObservable observable, Date lastSync) {
        super(db, table, mapper, observable, lastSync);
        compileDeleteStatement();
    }

    @Override
    public boolean save(T object) {
        return saveValidate(object)
                && saveDelete(object)
                && saveInsert(object)
                && setChanged();
    }

    public void compileDeleteStatement() {
        deleteStatement = _db.compileStatement(String.format("DELETE FROM %s WHERE Id = ?", _source.getTableName()));
    }


    /**
     * Always returns true, so the save chain goes on. For inactive records the sync date only
     * moves forward: a last sync of 10:00 stays for a record updated at 09:00.
     */
    protected boolean saveDelete(T object) {
        if (!object.isActive()) {
            try {
                deleteStatement.bindLong(1, object.getId());
                deleteStatement.executeUpdateDelete();
                advanceDate(object.getUpdated());
            } finally {
                deleteStatement.clearBindings();
            }
        }
        return true;
    }

    @Override
    protected boolean saveValidate(T object) {
        return super.saveValidate(object) && object.getId() != 0;
    }

    @Override
    protected boolean saveInsert(T object) {
        // Inactive records were already removed by saveDelete, so they count as saved without
        // being written.
        return !object.isActive() || super.saveInsert(object);
    }

    private void advanceDate(Date updated) {
        if (updated != null && (_date == null || updated.after(_date))) {
            _date = updated;
        }
    }
}
