/*
 * Builds GlobalBull objects from cursor rows. setIndices records where the Id, Name, NAABCode and
 * RegistrationCode columns sit in the cursor. map reads the current row at those positions and
 * returns null for rows without a usable id.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.GlobalBull;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class GlobalBullsMapper extends GenericReadMapper<GlobalBull, GlobalBullSource> {

    /**
     * These hold -1 for absent columns and 0 until setIndices runs, so setIndices must be called
     * on the cursor before map.
     */
    int index_Id;
    int index_Name;
    int index_NAABCode;
    int index_RegistrationCode;

    @Inject
    public GlobalBullsMapper(GlobalBullSource _columns) {
        super(_columns);
    }

    @Override
    public GlobalBull map(Cursor c) {
        GlobalBull bull = null;

        // Both an absent Id column and an id of 0 leave the result null.
        if (index_Id != -1){
            int id = c.getInt(index_Id);
            if (id != 0){
                bull = new GlobalBull();

                // Each text field is set only when its column was found; the others stay as a new
                // GlobalBull has them.
                if (index_Id > -1) bull.setId(c.getInt(index_Id));
                if (index_Name > -1) bull.setName(c.getString(index_Name));
                if (index_NAABCode > -1) bull.setNaabCode(c.getString(index_NAABCode));
                if (index_RegistrationCode > -1) bull.setRegistrationCode(c.getString(index_RegistrationCode));
            }
        }
        return bull;
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_NAABCode = c.getColumnIndex(getName(_columns.NAABCode));
        index_RegistrationCode = c.getColumnIndex(getName(_columns.RegistrationCode));
    }


}
