/*
 * Picker of insemination sources: materials marked for insemination, animals used as bulls, and
 * bulls, in that order. When a non-zero animal id arrives in the AnimalId extra, that animal's
 * mating recommendations are read and passed to the adapter along with the entities; otherwise the
 * adapter gets an empty list. It assigns the adapter field declared by
 * SelectionMaterialAbstractActivity, which the base's item and notify methods use.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;

import com.cysara.android.library.model.MatingRecommendation;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.ui.adapters.INamedEntityMaterialsInseminationAdapter;

import java.util.List;
import java.util.Vector;

public class SelectionInseminationSourceActivity extends SelectionMaterialAbstractActivity
{
    public static String ANIMAL_ID = "AnimalId";
    private int animalId;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        List<MatingRecommendation> mMatingRecommendations = new Vector<MatingRecommendation>();

        // get animal id
        animalId = getIntent().getIntExtra(ANIMAL_ID,0);

        currentEntities.addAll(Repository.getReadRepositories().readMaterial().getForInsemination());
        currentEntities.addAll(Repository.getReadRepositories().readAnimal().getBulls());
        currentEntities.addAll(Repository.getReadRepositories().readBull().getObjects());
        allEntities.addAll(currentEntities);

        // With id 0 the repository is not queried and the empty Vector is kept.
        if(animalId != 0)
            mMatingRecommendations = Repository.getReadRepositories().readMatingRecommendation().getByAnimalId(animalId);

        mAdapter = new INamedEntityMaterialsInseminationAdapter(this, currentEntities, mMatingRecommendations);

        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
