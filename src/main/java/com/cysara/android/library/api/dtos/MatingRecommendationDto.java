/*
 * Mating recommendation for one animal. It holds a type id, a source id, and separate ids for a
 * recommended animal, bull and global bull.
 */
package com.cysara.android.library.api.dtos;

import java.sql.Date;

public class MatingRecommendationDto extends EntityDto {

    public int AnimalId;
    public int RecommendationTypeId;
    public int RecommendationAnimalId;
    public int RecommendationBullId;
    public int RecommendationGlobalBullId;
    public int MatingRecommendationSourceId;

    /**
     * Every field is set here; Updated takes a java.sql.Date, which fits the inherited
     * java.util.Date field, and id widens to long.
     */
    public MatingRecommendationDto(int id,
                                   int animalId,
                                   int recommendationTypeId,
                                   int recommendationAnimalId,
                                   int recommendationBullId,
                                   int recommendationGlobalBullId,
                                   int matingRecommendationSourceId,
                                   Date updated){
        this.Id=id;
        this.AnimalId=animalId;
        this.RecommendationTypeId=recommendationTypeId;
        this.RecommendationAnimalId=recommendationAnimalId;
        this.RecommendationBullId=recommendationBullId;
        this.RecommendationGlobalBullId=recommendationGlobalBullId;
        this.MatingRecommendationSourceId=matingRecommendationSourceId;
        this.Updated=updated;
    }
}
