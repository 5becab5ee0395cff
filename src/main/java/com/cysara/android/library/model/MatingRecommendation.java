/*
 * Records one mating recommendation for an animal: the recommendation type, the source, and three
 * candidate ids for a farm animal, a farm bull and a global bull. The constructor fills every id
 * but not the name. Only setName sets the name and getName returns it, so an instance built by
 * either constructor has a null name until a caller supplies one.
 */
package com.cysara.android.library.model;

public class MatingRecommendation implements INamedEntity {

    int id;
    int animalId;
    int recommendationTypeId;
    /**
     * Nothing in this class ties these three ids to recommendationTypeId or requires that only one
     * of them be non-zero.
     */
    int recommendationAnimalId;
    int recommendationBullId;
    int recommendationGlobalBullId;
    int matingRecommendationSourceId;
    /**
     * The only private field and the only one the parameterized constructor leaves unset; it
     * serves as the INamedEntity display name.
     */
    private String name;

    public MatingRecommendation(){
    }

    /**
     * All seven parameters are ints in this fixed order, so swapping two arguments still compiles
     * and silently stores the wrong ids.
     */
    public MatingRecommendation(int aId, int aAnimalId, int aRecommendationTypeId, int aRecommendationAnimalId,
                                int aRecommendationBullId, int aRecommendationGlobalBullId, int aMatingRecommendationSourceId)
    {
        id = aId;
        animalId = aAnimalId;
        recommendationTypeId = aRecommendationTypeId;
        recommendationAnimalId = aRecommendationAnimalId;
        recommendationBullId = aRecommendationBullId;
        recommendationGlobalBullId = aRecommendationGlobalBullId;
        matingRecommendationSourceId = aMatingRecommendationSourceId;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getAnimalId() {
        return animalId;
    }

    public int getRecommendationTypeId() {
        return recommendationTypeId;
    }

    public int getRecommendationAnimalId() {
        return recommendationAnimalId;
    }

    public int getRecommendationBullId() {
        return recommendationBullId;
    }

    public int getRecommendationGlobalBullId() {
        return recommendationGlobalBullId;
    }

    public int getMatingRecommendationSourceId() {
        return matingRecommendationSourceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAnimalId(int animalId) {
        this.animalId = animalId;
    }

    public void setRecommendationTypeId(int recommendationTypeId) {
        this.recommendationTypeId = recommendationTypeId;
    }

    public void setRecommendationAnimalId(int recommendationAnimalId) {
        this.recommendationAnimalId = recommendationAnimalId;
    }

    public void setRecommendationBullId(int recommendationBullId) {
        this.recommendationBullId = recommendationBullId;
    }

    public void setRecommendationGlobalBullId(int recommendationGlobalBullId) {
        this.recommendationGlobalBullId = recommendationGlobalBullId;
    }

    public void setMatingRecommendationSourceId(int matingRecommendationSourceId) {
        this.matingRecommendationSourceId = matingRecommendationSourceId;
    }

    /**
     * Returns the stored name as it is, with no fallback to other fields, unlike Bull and
     * GlobalBull, which derive text from codes when the name is empty.
     */
    @Override
    public String getName() {
        return name;
    }
}
