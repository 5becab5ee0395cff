/*
 * Turns an AnimalMobileIdentification into ContentValues keyed by column name, ready for writing a
 * row. Every call also stamps the Updated column with the current UTC time.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.AnimalMobileIdentification;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class AnimalMobileIdentificationWriteMapper extends GenericWriteMapper<AnimalMobileIdentification, AnimalMobileIdentificationSource> {
    @Inject
    public AnimalMobileIdentificationWriteMapper(AnimalMobileIdentificationSource source) {
        super(source);
    }

    public ContentValues map(AnimalMobileIdentification entity) {
        ContentValues args = new ContentValues();

        // An Id of 0 is left out, so no Id value is written for it.
        if (entity.getId() != 0) {
            args.put(_columns.Id.getName(), entity.getId());
        }

        args.put(_columns.AnimalId.getName(), entity.getAnimalId());
        // These fields go to their mobile column names. For a ModifiableColumn the select
        // generator reads COALESCE(mobile, server), so a non-null value written here is the one
        // read back.
        args.put(_columns.Date.getMobileName(), GeneralUtilClass.toTimestamp(entity.getDate()));
        args.put(_columns.Method.getMobileName(), entity.getMethodId());
        args.put(_columns.StallId.getMobileName(), entity.getStallId());
        args.put(_columns.BoxId.getMobileName(), entity.getBoxId());

        args.put(_columns.Updated.getName(), GeneralUtilClass.getUTCNowAsTimestamp());

        return args;
    }
}
