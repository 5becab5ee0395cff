/*
 * Base for pickers where several entities can be chosen. Subclasses record chosen ids in
 * selectedIds. A back press returns those ids to the caller under SELECTED_IDS with RESULT_OK,
 * hides the soft keyboard and closes the screen.
 */
package com.cysara.android.ui.activities.selectionactivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.cysara.android.library.model.INamedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class SelectionMultiActivity extends SelectionActivity<INamedEntity> {

    public static final String SELECTED_IDS = "SELECTED_IDS";
    protected List<Integer> selectedIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty on each creation, so a back press with no selections returns an empty list
        // rather than null.
        selectedIds = new Vector<>();
    }

    @Override
    public void onBackPressed() {

        Intent resultIntent = new Intent();
        // The ids are copied into an ArrayList because putIntegerArrayListExtra takes an
        // ArrayList, not a List.
        resultIntent.putIntegerArrayListExtra(SELECTED_IDS, new ArrayList<>(selectedIds));
        setResult(RESULT_OK, resultIntent);

        //hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The inherited searchView supplies the window token.
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        finish();
    }
}
