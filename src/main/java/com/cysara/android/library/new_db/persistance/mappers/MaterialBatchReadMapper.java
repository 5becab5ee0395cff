/*
 * Reads MaterialBatchControl rows from a cursor. setIndices stores the positions of the Id, Code
 * and MaterialId columns. map then fills a new batch from the current row at those positions, or
 * gives null for rows without a usable id.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.materials.MaterialBatchControl;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class MaterialBatchReadMapper extends GenericReadMapper<MaterialBatchControl, MaterialBatchControlSource> {

    /**
     * Set by setIndices, with -1 for a missing column. They stay 0 until setIndices has run on the
     * cursor, so call it before map.
     */
    int index_Id;
    int index_Code;
    int index_MaterialId;

    @Inject
    public MaterialBatchReadMapper(MaterialBatchControlSource _columns) {
        super(_columns);
    }

    @Override
    public MaterialBatchControl map(Cursor c) {
        MaterialBatchControl materialBatch = null;
        // Returns null when the cursor has no Id column or the row's id is 0.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                materialBatch = new MaterialBatchControl();

                // Code and MaterialId are set only when their columns exist, so a partial
                // projection still maps without error.
                if (index_Id > -1) materialBatch.setId(c.getInt(index_Id));
                if (index_Code > -1) materialBatch.setCode(c.getString(index_Code));
                if (index_MaterialId > -1) materialBatch.setMaterialId(c.getInt(index_MaterialId));
            }
        }
        return materialBatch;
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Code = c.getColumnIndex(getName(_columns.Code));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
    }
}
