/*
 * Shows the active protocol template headers in an expandable list, sorted by name. The user can
 * filter them with a case-insensitive substring typed into the action-bar search field.
 * mAllTemplates holds the full loaded set, and mTemplates is the list the adapter was given.
 * mTemplates is cleared and refilled in place on each query, then the adapter is notified. A click
 * returns the template id as a result and also posts a sticky EventBus pair linking the requesting
 * view's id to the chosen template.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.cysara.android.R;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.adapters.ProtocolTemplateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SelectionProtocolTemplateActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ProtocolTemplateAdapter.IClickListener {

    /**
     * Key under which the clicked id is returned in the result intent.
     */
    public static String TEMPLATE_ID = "TemplateId";
    protected ProtocolTemplateAdapter mAdapter;
    ExpandableListView mListView;
    private List<ProtocolTemplateHeader> mTemplates;
    private List<ProtocolTemplateHeader> mAllTemplates;

    //posted back with the selected template so the caller knows which view it belongs to
    protected int sourceEditTextId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_protocol_run_list);

        // Defaults to 0 when the launching intent has no EDIT_TEXT_ID extra.
        sourceEditTextId = getIntent().getIntExtra("EDIT_TEXT_ID", 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mListView = (ExpandableListView)findViewById(R.id.listView);
        // A separate list, so filtering only ever clears and refills mTemplates, never this full
        // set.
        mAllTemplates = new ArrayList<>(Repository.getReadRepositories().readProtocolTemplateHeader().getActiveObjects());
        mTemplates = new ArrayList<>(mAllTemplates);
        Collections.sort(mTemplates, GeneralUtilClass.getNamedEntityAlphabeticalComparator());
        // The adapter holds mTemplates itself, which is why onQueryTextChange can change its
        // contents and just call notifyDataSetChanged.
        mAdapter = new ProtocolTemplateAdapter(this, mTemplates, this);
        mListView.setAdapter(mAdapter);
        // Groups start expanded so templates show without tapping each header.
        expandAllGroups();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Every keystroke in the search field reaches onQueryTextChange on this activity.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    private void expandAllGroups() {
        for(int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i, false);
        }
    }

    @Override
    public void onClick(int id) {
        Intent data = new Intent();
        data.putExtra(TEMPLATE_ID, id);

        setResult(RESULT_OK, data);

        // The same id the adapter passed in is used both for the result extra and to fetch the
        // template object.
        ProtocolTemplateHeader template = mAdapter.getChild(id);
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // pair of view id and template.
        EventBus.getDefault().postSticky(new Pair<>(sourceEditTextId, template));

        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mTemplates.clear();
        for (ProtocolTemplateHeader template : mAllTemplates) {
            // use the search value to filter
            if (newText == null || "".equals(newText) || template.getName().toLowerCase(Locale.US).contains(newText.toLowerCase(Locale.US))) {
                mTemplates.add(template);
            }
        }

        // mAllTemplates is kept unsorted, so the filtered result has to be sorted again.
        Collections.sort(mTemplates, GeneralUtilClass.getNamedEntityAlphabeticalComparator());
        // The guard covers a query arriving before onCreate has built the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Groups are expanded again after each refill so the filtered templates stay visible.
            expandAllGroups();
        }
        return true;
    }
}
