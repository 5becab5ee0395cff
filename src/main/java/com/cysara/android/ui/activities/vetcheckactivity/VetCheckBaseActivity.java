/*
 * Shared base for the vet-check screens: onCreate wires the list, an adapter over the filtered
 * animal list, a footer holding the comment field, and the filter read from the launching intent.
 * The two animal lists start empty, and the adapter is bound to the filtered one, so whatever
 * fills that list is what the screen shows. The options menu's save item is the only route into
 * saveEvents, and the confirm item stays hidden until a positive count to confirm is reported
 * through setConfirmButtonVisibilityAndTitle. isFront records whether the activity is between
 * onResume and onPause.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationFloatingButtonActivity;
import com.cysara.android.ui.adapters.VetCheckAnimalAdapter;

import java.util.List;
import java.util.Vector;

/**
 * This is is a base for finishing up protocols.
 */

public abstract class VetCheckBaseActivity extends NavigationFloatingButtonActivity
{
    /**
     * Intent extra key for the integer filter read in onCreate; when the extra is absent the
     * filter falls back to 0.
     */
    public static String FILTER_KEY = "FILTER_KEY";

    CoordinatorLayout mCoordinatorLayout;

    //ui elements
    protected Toolbar actionBarToolBar;
    ListView mListView;
    View footer;

    VetCheckAnimalAdapter mAnimalAdapter;
    EditText mComment;
    TextView mTitle;
    MenuItem mConfirm;

    // list fields
    List<VetCheckAnimal> vetCheckAnimals;
    List<VetCheckAnimal> filteredVetCheckAnimals;
    int filter;
    int numberOfTasks;
    int numberOfFinishedTasks;

    /**
     * Starts true, so the activity counts as in front even before its first onResume.
     */
    boolean isFront = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        mListView = (android.widget.ListView) findViewById(R.id.listview);
        vetCheckAnimals = new Vector<>();
        filteredVetCheckAnimals = new Vector<>();

        //initialize action bar
        actionBarToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Title, adapter, footer comment field and filter are all set up only when a support
        // action bar exists; otherwise they stay null or 0.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mTitle = (TextView) actionBarToolBar.findViewById(R.id.text_title);
            mTitle.setText(getTitleText());
            mAnimalAdapter = new VetCheckAnimalAdapter(this, filteredVetCheckAnimals);

            //Populate details
            //Add footer to list for details
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with the list as parent but not attached, so that addFooterView can add it
            // as a footer row under the animals.
            footer = inflater.inflate(R.layout.content_vet_check_footer, mListView, false);
            mComment = (EditText) footer.findViewById(R.id.editComment);
            mListView.addFooterView(footer);

            filter = getIntent().getIntExtra(VetCheckBaseActivity.FILTER_KEY, 0);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        isFront = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.vet_check_menu, menu);
        mConfirm = menu.findItem(R.id.action_save);
        // mConfirm only exists once the menu is built, so the button is hidden here and the title
        // is set for zero tasks.
        setConfirmButtonVisibilityAndTitle(0, 0);
        return true;
    }

    protected abstract void setTitleText(int toConfirm, int totalNumberOfTasks);

    protected void setConfirmButtonVisibilityAndTitle(int toConfirm, int totalNumberOfTasks)
    {
        // mConfirm is null until onCreateOptionsMenu has run; the title is still updated in that
        // case.
        if (mConfirm != null)
        {
            // Example: (3, 10) enables and shows the confirm item and passes 3 and 10 to
            // setTitleText, while (0, 10) disables and hides it.
            mConfirm.setEnabled(toConfirm > 0);
            if (toConfirm > 0)
                mConfirm.setVisible(true);
            else
                mConfirm.setVisible(false);
        }
        setTitleText(toConfirm, totalNumberOfTasks);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        if (item.getItemId() == R.id.action_save)
        {
            saveEvents();
            result = true;
        } else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    protected abstract void saveEvents();

    protected List<VetCheckAnimal> getVetCheckAnimals()
    {
        return this.vetCheckAnimals;
    }

    /**
     * Linear search of getVetCheckAnimals, which is the unfiltered list unless a subclass
     * overrides it; returns the first animal with the id, or null when none matches.
     */
    protected VetCheckAnimal getVetCheckAnimal(int animalId)
    {
        VetCheckAnimal result = null;
        for (VetCheckAnimal animal : getVetCheckAnimals())
        {
            if (animal.getAnimalId() == animalId)
            {
                result = animal;
                break;
            }
        }

        return result;
    }

    protected String getTitleText()
    {
        return getResources().getString(R.string.titles_vetCheckEmpty);
    }
}
