/*
 * Supplies the animal list layout and its drawer item id to ListAnimalsCoreActivity, and calls
 * setSearchViewState(true) after the options menu is built when the starting Intent carries
 * START_SEARCH_KEY as true.
 */
package com.cysara.android.ui.activities.listactivities;

import android.view.Menu;

import com.cysara.android.R;

/**
 * The animal list screen. With START_SEARCH_KEY set to true, the search opens at start.
 */
public class ListAnimalsActivity extends ListAnimalsCoreActivity {

    public static String START_SEARCH_KEY = "START_SEARCH_KEY";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_animals;
    }

    @Override
    protected int getItemId() {
        return R.id.animal_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        if (getIntent().getBooleanExtra(START_SEARCH_KEY, false)) {
            setSearchViewState(true);
        }
        return result;
    }
}
