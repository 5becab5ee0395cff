/*
 * Fills in the two hooks of NavigationActivity: the help and feedback layout and the drawer menu
 * item id to check while this screen is shown.
 */
package com.cysara.android.ui.activities.settingsactivities;

import com.cysara.android.R;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;

/**
 * The help and feedback screen.
 */
public class SettingsHelpAndFeedbackActivity extends NavigationActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    protected int getItemId() {
        return R.id.help_and_feedback;
    }
}
