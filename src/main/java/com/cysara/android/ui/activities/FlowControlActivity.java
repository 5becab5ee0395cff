/*
 * Routes the app's startup flow to concrete screens: each hook inherited from
 * FlowControlActivityAbstract opens the login, account selection, database initialization or farm
 * board screen. Every hook follows the same pattern. It launches the target in a new, cleared task
 * and then finishes itself, so the chosen screen is left as the only one on the back stack.
 */
package com.cysara.android.ui.activities;

import android.content.Intent;

import com.cysara.android.library.ui.activities.DairyLoginActivity;
import com.cysara.android.library.ui.activities.DatabaseInitializationActivity;
import com.cysara.android.library.ui.activities.FlowControlActivityAbstract;
import com.cysara.android.library.ui.activities.SelectAccountActivity;

public class FlowControlActivity extends FlowControlActivityAbstract {
    @Override
    public void startLoginActivity() {
        Intent intent = new Intent(this, DairyLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing task, so Back from the opened
        // screen cannot return to this activity or any earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void startSelectAccountActivity() {
        Intent intent = new Intent(this, SelectAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void startDatabaseInitialization() {
        Intent newIntent = new Intent(this, DatabaseInitializationActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(newIntent);
        finish();
    }

    @Override
    public void startRootActivity() {
        Intent intent = new Intent(this, FarmBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
