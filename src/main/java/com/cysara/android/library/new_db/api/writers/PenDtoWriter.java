/*
 * Writes pens as archivable records, and before each pen is deleted or upserted, removes all of
 * its rows from the pen-animal table, keyed by PenId. The pen-animal delete statement is compiled
 * only after the base constructors finish and _penAnimalSource is set, because it needs that
 * table's name.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.ITableDtoMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import java.util.Date;

import org.sqlite.database.sqlite.SQLiteDatabase;
import org.sqlite.database.sqlite.SQLiteStatement;

public class PenDtoWriter extends GenericArchivableDtoWriter<PenDto> {

    SQLiteStatement deletePenAnimalStatement;
    PenAnimalSource _penAnimalSource;

    public PenDtoWriter(SQLiteDatabase db, ISource table, PenAnimalSource penAnimalSource, ITableDtoMapper<PenDto> mapper, EntityObservable observable, Date date) {

        super(db, table, mapper, observable, date);
        _penAnimalSource = penAnimalSource;

        compileDeletePenAnimalStatement();
    }

    @Override
    public boolean save(PenDto object) {
        return saveValidate(object)
                && saveDelete(object)
                && saveInsert(object)
                && setChanged();
    }

    public void compileDeletePenAnimalStatement() {
        deletePenAnimalStatement =
                _db.compileStatement(String.format("DELETE FROM %s WHERE PenId = ?", _penAnimalSource.getTableName()));
    }

    @Override
    protected boolean saveDelete(PenDto object) {
        // This runs for active pens too, so an upserted pen starts with no pen-animal links; the
        // binding is cleared even if the delete throws.
        try {
            deletePenAnimalStatement.bindLong(1, object.getId());
            deletePenAnimalStatement.executeUpdateDelete();
        } finally {
            deletePenAnimalStatement.clearBindings();
        }
        // Delegates to the archivable delete, which removes the pen row only when the pen is
        // inactive.
        return super.saveDelete(object);
    }

}
