/*
 * Describes the MatingRecommendations table: the AbstractIdentifiableSource columns plus six
 * INTEGER columns, appended by the constructor in the same order as they are declared.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class MatingRecommendationSource extends AbstractIdentifiableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column RecommendationTypeId = new Column("RecommendationTypeId", "INTEGER");
    public Column RecommendationAnimalId = new Column("RecommendationAnimalId", "INTEGER");
    public Column RecommendationBullId = new Column("RecommendationBullId", "INTEGER");
    public Column RecommendationGlobalBullId = new Column("RecommendationGlobalBullId", "INTEGER");
    /**
     * This column name matches the class name followed by Id, but it is an ordinary INTEGER column
     * like the five above it.
     */
    public Column MatingRecommendationSourceId = new Column("MatingRecommendationSourceId", "INTEGER");

    @Override
    public String getTableName() {
        return "MatingRecommendations";
    }

    @Inject
    public MatingRecommendationSource() {
        // The implicit super() runs before the field initializers, so every Column field is
        // non-null here.
        _columns.add(AnimalId);
        _columns.add(RecommendationTypeId);
        _columns.add(RecommendationAnimalId);
        _columns.add(RecommendationBullId);
        _columns.add(RecommendationGlobalBullId);
        _columns.add(MatingRecommendationSourceId);
    }
}
