/*
 * Hoof check result picker on the search-and-select base, listing every HoofCheckResult value. The
 * adapter is constructed with currentEntities. When the base filter runs, addAllToAdapter clears
 * the adapter and refills it with the matches through setAllHoofResults, so the visible rows
 * follow the search.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.ui.adapters.HoofCheckResultWithGroupAdapter;

import java.util.Arrays;
import java.util.List;

public class SelectionHoofCheckResultActivity extends SelectionActivity<HoofCheckResult>
{
    private HoofCheckResultWithGroupAdapter mAdapter;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        allEntities.addAll(Arrays.asList(HoofCheckResult.values()));
        currentEntities.addAll(allEntities);

        mAdapter = new HoofCheckResultWithGroupAdapter(this,currentEntities);

        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected INamedEntity getItemInPosition(int position)
    {
        // Positions are resolved against the adapter's rows.
        return mAdapter.getItem(position);
    }

    @Override
    protected void notifyAdapter()
    {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void addAllToAdapter(List<HoofCheckResult> r)
    {
        super.addAllToAdapter(r);

        mAdapter.clear();
        mAdapter.setAllHoofResults(r);
    }
}
