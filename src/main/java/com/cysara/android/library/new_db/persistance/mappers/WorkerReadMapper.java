/*
 * Maps the current Cursor row to a Worker with id, first name, last name and email. setIndices
 * caches each column's position for one cursor, and map reads the current row through those
 * positions. A column the cursor lacks gets index -1, and map skips its setter. setIndices must
 * run on the cursor, or one with the same columns, before map.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class WorkerReadMapper extends GenericReadMapper<Worker,WorkerSource>{

    int index_Id;
    int index_FirstName;
    int index_LastName;
    int index_Email;

    @Inject
    public WorkerReadMapper(WorkerSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c){
        index_Id=c.getColumnIndex(getName(_columns.Id));
        index_FirstName=c.getColumnIndex(getName(_columns.FirstName));
        index_LastName=c.getColumnIndex(getName(_columns.LastName));
        index_Email=c.getColumnIndex(getName(_columns.Email));
    }

    @Override
    public Worker map(Cursor c){
        // A missing Id column or an Id of 0 means no worker: a row with Id 0 and filled name
        // columns still maps to null.
        if(index_Id == -1) return null;
        int id = c.getInt(index_Id);
        if (id == 0) return null;

        Worker output= new Worker();

        // index_Id is known to be non-negative at this point, so the id is always set.
        if(index_Id > -1)
            output.setId(c.getInt(index_Id));

        if(index_FirstName > -1)
            output.setFirstName(c.getString(index_FirstName));

        if(index_LastName > -1)
            output.setLastName(c.getString(index_LastName));

        if(index_Email > -1)
            output.setEmail(c.getString(index_Email));

        return output;
    }
}
