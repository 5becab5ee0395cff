/*
 * Deletes rows of one table by the DTO's id. save() runs validation, the delete, then observer
 * notification, and a delete that matches no row makes save() return false without notifying
 * observers.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.interfaces.IIdentifiable;
import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import java.util.Date;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericDeleteDtoWriter<T extends IIdentifiable & IUpdateable> extends GenericDtoWriter<T> {

    public GenericDeleteDtoWriter(SQLiteDatabase db, ISource table, EntityObservable observable, Date lastSync) {
        super(db, table, null, observable, lastSync);
    }

    @Override
    public boolean save(T object) {
        return saveValidate(object)
                && saveDelete(object)
                && setChanged();
    }


    protected boolean saveDelete(T object) {
        // The sync date is replaced rather than advanced, so an older update time moves
        // getLastSync backwards.
        this._date = object.getUpdated();
        String whereClause = "Id = (%s)";
        String whereExpression = String.format(whereClause, object.getId());
        long rows = this._db.delete(_source.getTableName(), whereExpression, null);
        boolean result = rows > 0;
        return result;
    }

    @Override
    protected boolean saveValidate(T object) {
        // An id of 0 is rejected before any delete runs.
        return super.saveValidate(object) && object.getId() != 0;
    }
}
