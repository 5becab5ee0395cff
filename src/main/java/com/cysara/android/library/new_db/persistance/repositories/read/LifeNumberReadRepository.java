/*
 * Lists the life numbers of all animals, both active and inactive, in lower case. One raw UNION
 * ALL query reads the AnimalId column of both tables, each value is lower-cased, and the time
 * taken is logged after the query and again after loading.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class LifeNumberReadRepository extends GenericReadRepository<Animal, AnimalSource> {
    public LifeNumberReadRepository(SQLiteDatabase _db,
                                    AnimalSource _source,
                                    IReadMapper<Animal> _mapper) {
        super(_db, _source, _mapper);
    }

    /**
     * Reads life numbers of active and inactive animals with a raw query.
     * @return list of life numbers, lowercase.
     */
    public List<String> getLifeNumbers() {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        // No bind arguments are needed; the SQL is fixed.
        Cursor c = _db.rawQuery(getQueryString(), null);
        logger.logTime("Ran query");
        List<String> lifeNumbers = new ArrayList<>();
        try {
        while (c.moveToNext()) {
            // The column index is looked up by the name AnimalId, which matches the column the
            // union query selects.
            String lifeNumber = c.getString(c.getColumnIndex("AnimalId"));
            // toLowerCase() without arguments uses the device's default locale.
            lifeNumbers.add(lifeNumber.toLowerCase());
        }
        } finally {
            c.close();
        }
        logger.logTime(String.format("Loaded %s entities from %s", lifeNumbers.size(), LifeNumberReadRepository.class.getSimpleName()));

        return lifeNumbers;

    }

    public String getQueryString() {
        // UNION ALL keeps duplicates, so an id present in both tables appears twice in the list.
        return "SELECT AnimalId FROM Animals " +
                "UNION ALL " +
                "SELECT AnimalId FROM AnimalsInactive";
    }

}
