/*
 * Base for screens that pick one named entity from a searchable list. Subclasses call
 * super.onCreate, then fill allEntities and currentEntities and build an adapter. Every text
 * change in the search view runs filter, which rebuilds currentEntities from allEntities and lets
 * the subclass refill its adapter through addAllToAdapter and notifyAdapter. A row click returns
 * the row id as the activity result and posts a sticky EventBus pair of the requesting edit text
 * id and the clicked entity. The activity then finishes.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public abstract class SelectionActivity<T extends INamedEntity> extends AppCompatActivity implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener
{
    public static final String SELECTED_ID = "SELECTED_ID";

    /**
     * Read from the EDIT_TEXT_ID extra, 0 when absent, and sent back unchanged as the first
     * element of the posted pair.
     */
    protected int sourceEditTextId;

    protected List<T> allEntities;
    protected List<T> currentEntities;

    protected ListView list;
    protected SearchView searchView;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        sourceEditTextId = getIntent().getIntExtra("EDIT_TEXT_ID",0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created here, so subclasses may only add to these lists after super.onCreate returns.
        allEntities = new Vector<T>();
        currentEntities = new Vector<T>();

        list = (ListView) findViewById(R.id.listView);
        list.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView =
                (SearchView) MenuItemCompat.getActionView(searchItem);
        // searchView is only assigned once the options menu is created; onItemClick reads its
        // window token to hide the keyboard.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false leaves submit to the search view's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String userInput)
    {
        filter(userInput);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        Intent data = new Intent();
        // id is the adapter's row id for the clicked row, which need not equal the entity's own
        // id.
        data.putExtra(SELECTED_ID,id);
        setResult(Activity.RESULT_OK, data);

        // post selection information via EventBus
        INamedEntity entity = getItemInPosition(position);
        // Sticky, so a subscriber that registers after this activity has finished still receives
        // the last posted pair.
        EventBus.getDefault().postSticky(new Pair<Integer,INamedEntity>(sourceEditTextId,entity));

        finish();
    }

    protected abstract INamedEntity getItemInPosition(int position);

    protected void filter(String pattern)
    {
        ArrayList<T> r = new ArrayList<>();

        for(T pen : allEntities)
        {
            // Case is folded with Locale.US on both sides so matching does not depend on the
            // device locale; a null or empty pattern keeps every entity. Example: pattern "ab"
            // keeps an entity named "Cabin".
            if((pattern == null) || ("".equals(pattern)) ||
                    pen.getName().toLowerCase(Locale.US).contains(pattern.toLowerCase(Locale.US)))
                r.add(pen);


        }

        // The list is emptied and notified before refilling, then notified again once
        // addAllToAdapter has added the matches.
        currentEntities.clear();
        notifyAdapter();

        addAllToAdapter(r);

        notifyAdapter();
    }

    protected void addAllToAdapter(List<T> r)
    {
        // The default only appends to currentEntities; subclasses override this to refill their
        // adapter as well.
        currentEntities.addAll(r);
    }

    protected abstract void notifyAdapter();
}
