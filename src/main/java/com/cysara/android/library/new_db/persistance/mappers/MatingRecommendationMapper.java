/*
 * Builds a MatingRecommendation from the current row of a Cursor. It follows the same two-step
 * order as the other read mappers: setIndices records the column positions, then map reads the row
 * through them. map must follow setIndices on the same cursor, because otherwise every index is 0
 * and every value comes from column 0. Every value is read with getInt. Missing columns (index -1)
 * leave their property unset. The result is null when the Id column is absent or reads 0.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.MatingRecommendation;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class MatingRecommendationMapper extends GenericReadMapper<MatingRecommendation, MatingRecommendationSource> {
    /**
     * Positions found by setIndices; -1 marks a column the cursor does not have.
     */
    int index_Id;
    int index_AnimalId;
    int index_RecommendationTypeId;
    int index_RecommendationAnimalId;
    int index_RecommendationBullId;
    int index_RecommendationGlobalId;
    int index_MatingRecommendationSourceId;

    @Inject
    public MatingRecommendationMapper(MatingRecommendationSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_RecommendationTypeId = c.getColumnIndex(getName(_columns.RecommendationTypeId));
        index_RecommendationAnimalId = c.getColumnIndex(getName(_columns.RecommendationAnimalId));
        index_RecommendationBullId = c.getColumnIndex(getName(_columns.RecommendationBullId));
        // The index field name is shorter than the column it holds: it stores the position of
        // RecommendationGlobalBullId.
        index_RecommendationGlobalId = c.getColumnIndex(getName(_columns.RecommendationGlobalBullId));
        index_MatingRecommendationSourceId = c.getColumnIndex(getName(_columns.MatingRecommendationSourceId));
    }

    @Override
    public MatingRecommendation map(Cursor c) {
        MatingRecommendation matingRecommendation = null;
        // With no Id column, map returns null before reading anything else.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            // An Id of 0 is treated as no record, so for example a row with Id 0 and a valid
            // AnimalId still maps to null.
            if (id != 0) {
                matingRecommendation = new MatingRecommendation();
                if (index_Id > -1) {
                    matingRecommendation.setId(c.getInt(index_Id));
                }
                if (index_AnimalId > -1) {
                    matingRecommendation.setAnimalId(c.getInt(index_AnimalId));
                }
                if (index_RecommendationTypeId > -1) {
                    matingRecommendation.setRecommendationTypeId(c.getInt(index_RecommendationTypeId));
                }
                if (index_RecommendationAnimalId > -1) {
                    matingRecommendation.setRecommendationAnimalId(c.getInt(index_RecommendationAnimalId));
                }
                if (index_RecommendationBullId > -1) {
                    matingRecommendation.setRecommendationBullId(c.getInt(index_RecommendationBullId));
                }
                if (index_RecommendationGlobalId > -1) {
                    matingRecommendation.setRecommendationGlobalBullId(c.getInt(index_RecommendationGlobalId));
                }
                if (index_MatingRecommendationSourceId > -1) {
                    matingRecommendation.setMatingRecommendationSourceId(c.getInt(index_MatingRecommendationSourceId));
                }
            }
        }
        return matingRecommendation;
    }
}
