/*
 * Diagnosis picker built on the shared search-and-select base; all entries come from
 * Diagnosis.getDiagnoses. The adapter is filled through addAllDiagnoses rather than bound to
 * currentEntities, so addAllToAdapter clears it and refills it with the matches on each filter.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.ui.adapters.DiagnosisWithGroupAdapter;

import java.util.List;

public class SelectionDiagnosisActivity extends SelectionActivity<Diagnosis>
{
    private DiagnosisWithGroupAdapter mAdapter;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        allEntities.addAll(Diagnosis.getDiagnoses());
        currentEntities.addAll(allEntities);

        mAdapter = new DiagnosisWithGroupAdapter(this);
        mAdapter.addAllDiagnoses(currentEntities);

        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected INamedEntity getItemInPosition(int position)
    {
        // The clicked position is resolved against the adapter, the same source the list view
        // displays.
        return mAdapter.getItem(position);
    }

    @Override
    protected void notifyAdapter()
    {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void addAllToAdapter(List<Diagnosis> r)
    {
        super.addAllToAdapter(r);

        mAdapter.clear();
        mAdapter.addAllDiagnoses(r);
    }
}
