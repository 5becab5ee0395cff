/*
 * Reads Diagnosis entries from a Cursor whose columns come from CustomDiagnosisSource. setIndices
 * caches the positions of Id, Name and DiagnosisGroupId, and map reads the current row through
 * them, so map only works after setIndices has run for the same cursor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class CustomDiagnosisReadMapper extends GenericReadMapper<Diagnosis, CustomDiagnosisSource> {

    int index_Id;
    int index_Name;
    int index_DiagnosisGroupId;

    @Inject
    public CustomDiagnosisReadMapper(CustomDiagnosisSource _columns) {
        super(_columns);
    }

    public void setIndices(Cursor c) {
        this.index_Id = c.getColumnIndex(getName(_columns.Id));
        this.index_Name = c.getColumnIndex(getName(_columns.Name));
        this.index_DiagnosisGroupId = c.getColumnIndex(getName(_columns.DiagnosisGroupId));
    }

    public Diagnosis map(Cursor c) {
        Diagnosis result = null;
        // Rows with no Id column or an id of 0 map to null.
        if (index_Id == -1) return result;
        int playHolderId = c.getInt(index_Id);
        if (playHolderId == 0) return result;
        result = new Diagnosis();

        if (index_Id > -1) result.setId(c.getInt(index_Id));
        if (index_Name > -1) result.setName(c.getString(index_Name));
        // The group id is set only when the query includes that column. Otherwise it stays at the
        // Diagnosis default.
        if (index_DiagnosisGroupId > -1)
            result.setDiagnosisGroupId(c.getInt(index_DiagnosisGroupId));

        return result;
    }
}
