/*
 * Reads BasicScheduledTask objects from a Cursor over task rows. setIndices looks up each column
 * position once and stores it in the index fields, and map then reads every row through those
 * stored positions. setIndices must therefore run on a cursor before map is called on it. One
 * instance should not serve two cursors with different column layouts at the same time.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.BasicTaskRepository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class BasicTaskMapper extends GenericReadMapper<BasicScheduledTask, TaskSource> {

    /**
     * Each index is -1 when the cursor lacks that column, and map then skips that field.
     */
    int index_Id;
    int index_AnimalId;
    int index_EventTypeId;
    int index_Date;
    int index_ProtocolPosition;
    int index_IsSoftRecorded;

    @Inject
    public BasicTaskMapper(TaskSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        this.index_Id = c.getColumnIndex(getName(_columns.Id));
        this.index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        this.index_EventTypeId = c.getColumnIndex(getName(_columns.EventTypeId));
        this.index_Date = c.getColumnIndex(getName(_columns.Date));
        this.index_ProtocolPosition = c.getColumnIndex(getName(_columns.ProtocolPosition));
        // The soft-recorded column name comes from BasicTaskRepository rather than TaskSource, so
        // it is found only in queries that select it. Otherwise the index is -1 and the flag keeps
        // the object's default.
        this.index_IsSoftRecorded = c.getColumnIndex(getName(BasicTaskRepository.IsSoftRecorded));
    }

    @Override
    public BasicScheduledTask map(Cursor c) {
        BasicScheduledTask result = null;
        // A row maps to null when there is no Id column or the id reads as 0.
        if (index_Id == -1) return result;
        int playHolderId = c.getInt(index_Id);
        if (playHolderId == 0) return result;
        result = new BasicScheduledTask();

        if (index_Id > -1) result.setTaskId(playHolderId);
        if (index_AnimalId > -1) result.setAnimalId(c.getInt(index_AnimalId));
        if (index_EventTypeId > -1) result.setTaskTypeId(c.getInt(index_EventTypeId));
        if (index_Date > -1)
            result.setDate(GeneralUtilClass.fromTimestamp(c.getLong(index_Date)));
        if (index_ProtocolPosition > -1) result.setPositionInProtocol(c.getInt(index_ProtocolPosition));
        // Any positive stored value counts as true, and 0 or a negative value counts as false.
        if (index_IsSoftRecorded > -1) result.setSoftRecorded(c.getInt(index_IsSoftRecorded) > 0);

        return result;
    }
}
