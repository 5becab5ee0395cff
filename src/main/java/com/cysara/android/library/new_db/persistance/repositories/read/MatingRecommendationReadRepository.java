/*
 * Reads mating recommendations, with one lookup by animal id.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.MatingRecommendation;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class MatingRecommendationReadRepository extends GenericReadRepository<MatingRecommendation, MatingRecommendationSource> {

    public MatingRecommendationReadRepository(SQLiteDatabase _db,
                                              MatingRecommendationSource _source,
                                              IReadMapper<MatingRecommendation> _mapper) {
        super(_db, _source, _mapper);
    }

    /**
     * Uses the base class's lookup by column and value on AnimalId, so it returns every
     * recommendation stored for that animal.
     */
    public List<MatingRecommendation> getByAnimalId(int animalId) {
        return getObjects(_source.AnimalId, animalId);
    }

}
