/*
 * Picker combining, in this order, the animal's inseminations for its current cycle, all bulls,
 * and the animals used as bulls, with search inherited from the base. The extras name the animal
 * and can preselect an item. They give its id plus a type code, TYPE_INSEMINATION, TYPE_BULL or
 * TYPE_ANIMAL, that says which of the three lists holds it. The matching entity, or null, is
 * passed to the adapter. Filtering refills the adapter through setAllEntries.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.ui.adapters.InseminationSelectionAdapter;

import java.util.List;

public class SelectionInseminationActivity extends SelectionActivity<INamedEntity>
{
    private InseminationSelectionAdapter mAdapter;
    /**
     * Type codes read from the SELECTED_ITEM_TYPE_ID extra to decide which source list is searched
     * for SELECTED_ITEM_ID.
     */
    public static final int TYPE_INSEMINATION = 2;
    public static final int TYPE_BULL = 3;
    public static final int TYPE_ANIMAL = 4;
    public static String ANIMAL_ID = "ANIMAL_ID";
    public static String SELECTED_ITEM_ID = "SELECTED_ITEM_ID";
    public static String SELECTED_ITEM_TYPE_ID = "SELECTED_ITEM_TYPE_ID";
    private int animalId;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 0 means no preselection, which is also what remains when there are no extras.
        int selectedItemId = 0;
        int selectedItemTypeId = 0;

        IEntity selectedEntity = null;

        // get animal id
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            // A missing ANIMAL_ID gives 0, and animalId is also 0 when there is no bundle at all.
            animalId = bundle.getInt(ANIMAL_ID);
            selectedItemId = bundle.getInt(SELECTED_ITEM_ID,0);
            selectedItemTypeId = bundle.getInt(SELECTED_ITEM_TYPE_ID,0);
        }

        // Add the inseminations of the animal's current cycle
        List<InseminationViewModel> inseminations = InseminationViewModel.readForCurrentCycle(animalId);

        if(selectedItemId != 0 && selectedItemTypeId == TYPE_INSEMINATION)
            for(InseminationViewModel insemination : inseminations)
                if(insemination.getId() == selectedItemId){
                    selectedEntity = insemination;
                    break;
                }

        // The add order fixes the row order: inseminations, then bulls, then animals.
        currentEntities.addAll(inseminations);

        //Add the bull objects to the list
        List<Bull> bulls = Repository.getReadRepositories().readBull().getObjects();

        if(selectedItemId != 0 && selectedItemTypeId == TYPE_BULL)
            for(Bull bull : bulls)
                if(bull.getId() == selectedItemId){
                    selectedEntity = bull;
                }

        currentEntities.addAll(bulls);

        //Add the animals that have been used as bulls
        List<Animal> animals = Repository.getReadRepositories().readAnimal().getBulls();

        if(selectedItemId != 0 && selectedItemTypeId == TYPE_ANIMAL)
            for(Animal animal : animals)
                if(animal.getId() == selectedItemId){
                    selectedEntity = animal;
                }

        currentEntities.addAll(animals);
        // allEntities is copied from the combined list so the base filter searches all three
        // sources.
        allEntities.addAll(currentEntities);

        mAdapter = new InseminationSelectionAdapter(this,currentEntities);

        list.setAdapter(mAdapter);

        // null when no preselection was requested or no entity matched.
        mAdapter.setSelectedEntity(selectedEntity);

        notifyAdapter();
    }

    @Override
    protected INamedEntity getItemInPosition(int position)
    {
        return mAdapter.getItem(position);
    }

    @Override
    protected void notifyAdapter()
    {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void addAllToAdapter(List<INamedEntity> r)
    {
        super.addAllToAdapter(r);

        mAdapter.clear();
        mAdapter.setAllEntries(r);
    }
}
