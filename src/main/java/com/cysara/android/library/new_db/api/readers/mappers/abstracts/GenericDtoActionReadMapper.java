/*
 * Base read mapper for action DTOs. setIndices looks up the Id, Updated and UUID columns once per
 * cursor, and map copies whichever of them are present into a DTO the caller supplies. Subclasses
 * add their own columns and create new DTOs through createAction.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;
import com.cysara.android.library.util.GeneralUtilClass;

public abstract class GenericDtoActionReadMapper<T extends ActionDto,K extends AbstractUpdatableSource>
        extends GenericDtoReadMapper<T,K> implements IDtoActionReadMapper<T> {

    int index_Updated;
    int index_UUID;

    int index_Id;


    public GenericDtoActionReadMapper(K _columns) {
        super(_columns);
    }

    /**
     * Must run on the cursor before map. getColumnIndex gives -1 for a column the query did not
     * select, and until this runs every index is still 0.
     */
    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Updated = c.getColumnIndex(getName(_columns.Updated));
        index_UUID = c.getColumnIndex(getName(_columns.UUID));
    }

    @Override
    public T map(T act, Cursor c) {
        // Without an Id column no DTO is produced and null is returned. Otherwise the same object
        // passed in comes back, filled.
        if(index_Id==-1) return null;

        if (index_Id > -1) {
            act.setId(c.getInt(index_Id));
        }

        if (index_Updated > -1) {
            act.setUpdated(GeneralUtilClass.fromTimestamp(c.getInt(index_Updated)));
        }

        if(index_UUID>-1){
            act.setUUID(c.getString(index_UUID));
        }

        return act;
    }

    protected abstract T createAction();

}
