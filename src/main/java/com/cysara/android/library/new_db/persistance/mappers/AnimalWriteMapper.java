/*
 * Turns an Animal into a ContentValues row for writing, keyed by the column names held in the
 * injected AnimalSource. Each getter is read once and its value is put under the matching column,
 * so the keys follow the column definitions rather than the Animal field names.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class AnimalWriteMapper extends GenericWriteMapper<Animal, AnimalSource> {

    @Inject
    public AnimalWriteMapper(AnimalSource _columns) {
        super(_columns);
    }


    @Override
    public ContentValues map(Animal item) {
        ContentValues contentValues = new ContentValues();
        // An id of 0 leaves the Id key out of the row entirely. Any other id, including a negative
        // one, is written.
        if (item.getId() != 0)
            contentValues.put(_columns.Id.getName(), item.getId());
        contentValues.put(_columns.Name.getName(), item.getName());
        // The life number is stored under the AnimalId column, not under Id.
        contentValues.put(_columns.AnimalId.getName(), item.getLifeNumber());
        contentValues.put(_columns.ShortId.getName(), item.getShortId());
        contentValues.put(_columns.RFID.getName(), item.getRfid());
        // These three columns are keyed by their mobile name. The cast throws a ClassCastException
        // if the source supplies a column that is not a ModifiableColumn.
        contentValues.put(((ModifiableColumn) _columns.GeneralStatusId).getMobileName(), item.getGeneralStatusId());
        contentValues.put(((ModifiableColumn) _columns.StallId).getMobileName(), item.getStallId());
        contentValues.put(((ModifiableColumn) _columns.BoxId).getMobileName(), item.getBoxId());
        contentValues.put(_columns.BirthDate.getName(), GeneralUtilClass.toTimestamp(item.getBirthDate()));
        contentValues.put(_columns.SireLifeNumber.getName(), item.getSireLifeNumber());
        contentValues.put(_columns.MotherLifeNumber.getName(), item.getMotherLifeNumber());
        return contentValues;
    }
}
