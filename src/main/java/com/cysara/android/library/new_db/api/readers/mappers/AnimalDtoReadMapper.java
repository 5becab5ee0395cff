/*
 * Turns rows of an Android Cursor into AnimalDto objects, reading the columns named by the
 * injected AnimalSource. A caller runs setIndices once per cursor to look up and store each
 * column's position, then calls map for each row. map reads a column only when its stored index is
 * not -1, which is what getColumnIndex returns for a column the query did not select.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import javax.inject.Inject;

public class AnimalDtoReadMapper extends GenericDtoReadMapper<AnimalDto, AnimalSource> {

    /**
     * Column positions cached by setIndices, where -1 marks an absent column; each starts at 0, so
     * setIndices must run on the cursor before map is called.
     */
    int index_Id;
    int index_AnimalId;
    int index_RFID;
    int index_ShortId;
    int index_Name;
    int index_GeneralStatusId;
    int index_StallId;
    int index_BoxId;
    int index_CurrentLactation;

    @Inject
    public AnimalDtoReadMapper(AnimalSource columns) {
        super(columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_RFID = c.getColumnIndex(getName(_columns.RFID));
        index_ShortId = c.getColumnIndex(getName(_columns.ShortId));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_GeneralStatusId = c.getColumnIndex(getName(_columns.GeneralStatusId));
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
        index_BoxId = c.getColumnIndex(getName(_columns.BoxId));
        // The source's Lactation column fills the current-lactation index, and map passes that
        // value to setLactation.
        index_CurrentLactation = c.getColumnIndex(getName(_columns.Lactation));
    }

    @Override
    public AnimalDto map(Cursor c) {
        // Without an Id column no object is built and every row maps to null; with one, absent
        // optional columns just leave their setters uncalled.
        AnimalDto obj = index_Id == -1 ? null : new AnimalDto();
        if (obj != null) {
            if (index_Id > -1) obj.setId(c.getInt(index_Id));

            if (index_AnimalId > -1) obj.setAnimalId(c.getString(index_AnimalId));

            if (index_RFID > -1) obj.setRFID(c.getString(index_RFID));

            if (index_ShortId > -1) obj.setShortId(c.getString(index_ShortId));

            if (index_Name > -1) obj.setName(c.getString(index_Name));

            if (index_GeneralStatusId > -1) obj.setGeneralStatusId(c.getInt(index_GeneralStatusId));

            if (index_StallId > -1) obj.setStallId(c.getInt(index_StallId));

            if (index_BoxId > -1) obj.setBoxId(c.getInt(index_BoxId));

            if (index_CurrentLactation > -1) obj.setLactation(c.getInt(index_CurrentLactation));
        }

        return obj;
    }
}
