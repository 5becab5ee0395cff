/*
 * Reads milkings for an animal from the last seven calendar days, newest first.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.Milking;
import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class MilkingReadRepository extends GenericReadRepository<Milking, MilkingSource> {

    public MilkingReadRepository(SQLiteDatabase _db,
                                 MilkingSource _source,
                                 IReadMapper<Milking> _mapper) {
        super(_db, _source, _mapper);
    }

    public List<Milking> getByAnimalId(int animalId) {
        // Builds strftime('%s', date('now', 'localtime', '-6 day')), the Unix seconds for the
        // start of the date six days back, so today and the six days before it are included.
        final int daysBack = 6;
        String dateExpression = "date('now', 'localtime', '-%d day')";
        dateExpression = String.format(dateExpression, daysBack);
        // strftime's %s is added after String.format has run, so format never sees it as a
        // placeholder.
        dateExpression = "strftime('%s', " + dateExpression + ")";

        // The expression is passed as the comparison value for Date, and orderByDesc puts the
        // newest milking first.
        return getObjects(
                getQuery().where(_source, _source.AnimalId, animalId).and()
                        .greaterOrEqual(_source, _source.Date, dateExpression)
                        .orderByDesc(_source, _source.Date)
                        .generate());
    }

}
