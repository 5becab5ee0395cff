/*
 * Converts a Pen into ContentValues for a database write, with keys taken from the injected
 * PenSource column definitions.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;

import javax.inject.Inject;

public class PenWriteMapper extends GenericWriteMapper<Pen, PenSource> {
    @Inject
    public PenWriteMapper(PenSource _columns) {
        super(_columns);
    }

    @Override
    public ContentValues map(Pen pen) {
        ContentValues args = new ContentValues();

        // The Id is written only when it is non-zero. For example, a Pen with id 0 yields three
        // entries (Name, ResourceKey, IsActive), while id 7 yields four, including Id 7.
        if (pen.getId() != 0) args.put(_columns.Id.getName(), pen.getId());
        args.put(_columns.Name.getName(), pen.getName());
        args.put(_columns.ResourceKey.getName(), pen.getResourceKey());
        args.put(_columns.IsActive.getMobileName(), pen.isActive());

        return args;
    }
}
