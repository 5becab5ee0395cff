/*
 * Builds an expandable list for one animal: it reads the animal id from the launching intent and
 * hands it with this context to RecordExpandableListAdapter, which supplies the list's content.
 */
package com.cysara.android.ui.activities.createactivities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.cysara.android.R;
import com.cysara.android.ui.adapters.RecordExpandableListAdapter;

/**
 * The activity where the user can record an activity.
 */
public class RecordActivity extends Activity {

    public static String ANIMAL_ID_KEY = "ANIMAL_ID_KEY";
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record);

        // Without the extra the id falls back to 0.
        int animalId = getIntent().getIntExtra(ANIMAL_ID_KEY, 0);

        ExpandableListView listView = (ExpandableListView) findViewById(R.id.listView);
        RecordExpandableListAdapter adapter = new RecordExpandableListAdapter(this, animalId);
        listView.setAdapter(adapter);
    }
}
