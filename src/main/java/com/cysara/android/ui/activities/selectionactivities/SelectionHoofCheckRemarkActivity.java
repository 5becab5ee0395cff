/*
 * Multi-select grid of every HoofCheckRemark value, not built on the search-and-select base.
 * Remarks whose id appears in the SELECTED_IDS extra start in selectedEntities, and that list is
 * given to HoofCheckRemarkRecyclerAdapter along with all remarks. The result is not returned
 * through setResult. On back, the same selectedEntities list is passed to the static
 * MaterialDesignHoofCheckRemarkEditText.CurrentListener before the activity finishes.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.ui.adapters.HoofCheckRemarkRecyclerAdapter;
import com.cysara.android.ui.customviews.MaterialDesignHoofCheckRemarkEditText;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class SelectionHoofCheckRemarkActivity extends AppCompatActivity
{
    protected List<HoofCheckRemark> allEntities;
    protected List<INamedEntity> selectedEntities;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridManager;
    private HoofCheckRemarkRecyclerAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_recycler_view);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        allEntities = new Vector<>();
        selectedEntities = new Vector<>();


        allEntities.addAll(Arrays.asList(HoofCheckRemark.values()));

        // Required extra; without it this is null and the contains check below throws.
        List<Integer> selectedHoofCheckRemarkIds = getIntent().getIntegerArrayListExtra("SELECTED_IDS");

        for(INamedEntity entity : allEntities)
        {
            // Preselection matches by id, so the order of ids and any duplicates in the extra do
            // not matter.
            if(selectedHoofCheckRemarkIds.contains(entity.getId()))
                selectedEntities.add(entity);
        }


        // Retrieve the RecyclerView from the layout
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Use the default grid layout manager with 2 columns
        mGridManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mGridManager);

        mAdapter = new HoofCheckRemarkRecyclerAdapter(this,allEntities,selectedEntities);
        mRecyclerView.setAdapter(mAdapter);

        mGridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Header rows, severity rows and the last zone item take the full span count, so
                // each sits alone on a row; every other item takes one of the two columns.
                // Example: with 2 columns, two ordinary remarks share a row, while a header
                // returns 2 and fills one.
                return  mAdapter.isHeader(position) ||
                        mAdapter.isSeverity(position) ||
                        mAdapter.isLastOneFromZones(position) ?
                        mGridManager.getSpanCount() : 1;
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed()
    {
        // notify MaterialDesignHoofCheckRemarkEditText of completed selection
        MaterialDesignHoofCheckRemarkEditText.CurrentListener.onBackPressed(selectedEntities);
        // close
        finish();
    }

}
