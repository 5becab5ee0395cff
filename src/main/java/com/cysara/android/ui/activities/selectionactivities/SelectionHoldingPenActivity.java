/*
 * Multi-select screen for holding pens that toggles pen ids with checkboxes instead of returning
 * on row click. selectedIds, inherited from SelectionMultiActivity, starts from the SELECTED_IDS
 * extra and is given to the adapter, which reports checkbox clicks back to onCheckBoxClick.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.ui.adapters.HoldingPenSelectionAdapter;

public class SelectionHoldingPenActivity extends SelectionMultiActivity implements
        HoldingPenSelectionAdapter.ICheckboxClickListener
{
    private HoldingPenSelectionAdapter mAdapter;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The SELECTED_IDS extra is required: without it the intent returns null and addAll
        // throws.
        selectedIds.addAll(getIntent().getIntegerArrayListExtra("SELECTED_IDS"));

        currentEntities.addAll(Repository.getReadRepositories().readPen().getObjects());
        allEntities.addAll(currentEntities);

        mAdapter = new HoldingPenSelectionAdapter(this,currentEntities,selectedIds,this);

        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void notifyAdapter()
    {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overrides the base click so a row tap neither sets a result nor finishes; selection changes
     * only through checkboxes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // do nothing
    }

    protected INamedEntity getItemInPosition(int position)
    {
        return mAdapter.getItem(position);
    }

    @Override
    public void onCheckBoxClick(int id)
    {
        // Toggles membership. remove is given an Integer so it removes by value rather than by
        // index: id 3 in [7, 3] removes the 3 instead of the element at index 3.
        if (!selectedIds.contains(id))
            selectedIds.add(id);
        else
            selectedIds.remove(Integer.valueOf(id));

        mAdapter.notifyDataSetChanged();
    }
}
