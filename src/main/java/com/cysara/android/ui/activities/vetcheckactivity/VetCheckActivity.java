/*
 * Concrete vet-check task list screen: it supplies the layout resource for the inherited list
 * screen and makes the floating button open RecordActivity without passing any extras.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.content.Intent;

import com.cysara.android.R;
import com.cysara.android.ui.activities.createactivities.RecordActivity;

public class VetCheckActivity extends VetCheckPrepareListActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_list_task_animals;
    }

    @Override
    protected void onFloatingButtonClick()
    {
        Intent intent = new Intent(this, RecordActivity.class);
        startActivity(intent);
    }
}
