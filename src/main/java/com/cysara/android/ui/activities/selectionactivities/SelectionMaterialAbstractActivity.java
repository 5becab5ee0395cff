/*
 * Shares item lookup and change notification for pickers of mixed named entities; both go to the
 * ArrayAdapter held in mAdapter, which a subclass must assign in onCreate before any click or
 * filter.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.widget.ArrayAdapter;

import com.cysara.android.library.model.INamedEntity;

public abstract class SelectionMaterialAbstractActivity extends SelectionActivity<INamedEntity>
{
    protected ArrayAdapter<INamedEntity> mAdapter;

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
}
