/*
 * Connects the abstract hooks of the shared application base to this app's own screens, loaders
 * and account strings. Base-class code, such as restartApplicationFlow, asks through these methods
 * for a class, intent or loader, and this class supplies the concrete choice. The constructor
 * publishes this object as the static instance. Navigation ids become intents, some with a filter
 * extra. The account type and sync authority come from string resources.
 */
package com.cysara.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.Loader;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.persistance.loaders.EventLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.EventViewModel;
import com.cysara.android.library.ui.activities.DairyLoginActivity;
import com.cysara.android.library.ui.activities.settingsactivities.SettingsBluetoothActivity;
import com.cysara.android.model.ProfileEventsPreferences;
import com.cysara.android.ui.activities.FarmBoardActivity;
import com.cysara.android.ui.activities.FlowControlActivity;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.listactivities.ListAnimalsActivity;
import com.cysara.android.ui.activities.listactivities.ListRemindersActivity;
import com.cysara.android.ui.activities.listactivities.ListSyncFailedActionsActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsApplicationActivity;
import com.cysara.android.ui.activities.settingsactivities.SettingsHelpAndFeedbackActivity;
import com.cysara.android.ui.activities.vetcheckactivity.VetCheckActivity;

import java.util.List;

/**
 * Concrete application class. Supplies the activities, intents, loaders and account strings that
 * CysaraApplication leaves abstract.
 */
public class CysaraHerdManagementApplication extends CysaraApplication {
    /**
     * Publishes this object through the base class's static field, which getInstance returns to
     * callers across the process.
     */
    public CysaraHerdManagementApplication()
    {
        super();
        mCysaraInstance = this;
    }

    /**
     * Returned as a Class so callers build their own Intent around it.
     */
    @Override
    public Class getSyncFailedActionsActivityClass() {
        return ListSyncFailedActionsActivity.class;
    }

    /**
     * The base class's restartApplicationFlow starts this activity as the root of a fresh, cleared
     * task.
     */
    @Override
    public Class getFlowControlActivity() {
        return FlowControlActivity.class;
    }

    @Override
    public Class getLoginActivity() {
        return DairyLoginActivity.class;
    }

    /**
     * Maps a navigation id to an Intent, or returns null for any id not listed, so callers must
     * handle null. For example, R.id.today_tasks yields a VetCheckActivity intent whose FILTER_KEY
     * extra is TODAY_TASKS.
     */
    @Override
    public Intent getNavigationIntent(int id){
        Intent intent = null;
        // Search and the animal list open the same activity. Only search adds START_SEARCH_KEY set
        // to true.
        if (id == R.id.search) {
            intent = new Intent(this, ListAnimalsActivity.class);
            intent.putExtra(ListAnimalsActivity.START_SEARCH_KEY, true);
        } else if (id == R.id.farmboard) {
            intent = new Intent(this, FarmBoardActivity.class);
        } else if (id == R.id.record) {
            intent = new Intent(this, RecordActivity.class);
        } else if (id == R.id.reminders) {
            intent = new Intent(this, ListRemindersActivity.class);
        } else if (id == R.id.animal_list) {
            intent = new Intent(this, ListAnimalsActivity.class);

        } else if (id == R.id.task_section) {
            // The task section opens the task screen without a filter extra. The five task ids
            // below each pass a FILTER_KEY value.
            intent = new Intent(this, VetCheckActivity.class);
        } else if (id == R.id.today_tasks) {
            intent = new Intent(this, VetCheckActivity.class);
            intent.putExtra(VetCheckActivity.FILTER_KEY, VetCheckActivity.TODAY_TASKS);
        } else if (id == R.id.fertility_tasks) {
            intent = new Intent(this, VetCheckActivity.class);
            intent.putExtra(VetCheckActivity.FILTER_KEY, VetCheckActivity.FERTILITY_TASKS);
        } else if (id == R.id.production_tasks) {
            intent = new Intent(this, VetCheckActivity.class);
            intent.putExtra(VetCheckActivity.FILTER_KEY, VetCheckActivity.PRODUCTION_TASKS);
        } else if (id == R.id.health_tasks) {
            intent = new Intent(this, VetCheckActivity.class);
            intent.putExtra(VetCheckActivity.FILTER_KEY, VetCheckActivity.HEALTH_TASKS);
        } else if (id == R.id.prepare_list) {
            intent = new Intent(this, VetCheckActivity.class);
            intent.putExtra(VetCheckActivity.FILTER_KEY, VetCheckActivity.PREPARE_LIST);
        } else if (id == R.id.settings) {
            intent = new Intent(this, SettingsApplicationActivity.class);
        } else if (id == R.id.bluetooth) {
            intent = new Intent(this, SettingsBluetoothActivity.class);
        } else if (id == R.id.help_and_feedback) {
            intent = new Intent(this, SettingsHelpAndFeedbackActivity.class);
        }

        return intent;
    }

    /**
     * Creates a loader only when the requested loader id equals the event loader id. Any other id
     * returns null. The date range and event type ids are read from preferences at call time, so a
     * preference change takes effect for the next loader created.
     */
    @Override
    public Loader<List<EventViewModel>> onCreateLoaderProfileEventsFragment(Activity activity,int Loaderid, int eventLoaderId, int animalId) {
        // Preferences are read through the calling activity's context.
        ProfileEventsPreferences pref = new ProfileEventsPreferences(activity);
        Loader<List<EventViewModel>> loader = null;
        if (Loaderid == eventLoaderId) {
            loader = new EventLoader(activity, animalId, pref.getStartDate(), pref.getEndDate(), pref.getEventTypeIds());
        }

        return loader;
    }

    /**
     * Delegates straight to TaskViewModel.readAll for the given animal.
     */
    @Override
    public List<TaskViewModel> readProfileTasks(int animalId) {
        return TaskViewModel.readAll(animalId);
    }

    /**
     * The receiving activity must read the literal keys "ANIMAL_ID" and "TASK_ID" exactly as
     * written here.
     */
    @Override
    public Intent getOnTaskSelectedIntentProfileProtocolsFragment(Activity activity, int animalId, int taskId) {
        Intent intent = new Intent(activity, CreateFreestyleEventActivity.class);
        intent.putExtra("ANIMAL_ID", animalId);
        intent.putExtra("TASK_ID", taskId);
        return intent;
    }

    /**
     * Looked up from resources on every call rather than cached.
     */
    @Override
    public String getAccountType() {
        return  getResources().getString(R.string.app_account_type);
    }

    /**
     * The same resource lookup on each call, used as the sync authority string.
     */
    @Override
    public String getAccountAuthority() {
        return getResources().getString(R.string.app_authority_sync);
    }
}
