/*
 * Base screen for recording an event: it builds the toolbar with a save button and a title, reads
 * the event, task, animal and type ids from the launching intent, and hosts an EventFragment that
 * does the recording. On first creation the fragment is built by EventRecordingFragmentBuilder and
 * added. When the activity is recreated, the fragment manager already holds the fragment and it is
 * reused. Subclasses supply the ICreateEventService for an event and handle the save click as the
 * View.OnClickListener. The snackbar helpers let the fragment report errors on the coordinator
 * layout.
 */
package com.cysara.android.ui.activities.createactivities;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.ICreateEventService;
import com.cysara.android.library.ui.builders.CreateSnackBar;
import com.cysara.android.ui.builders.EventRecordingFragmentBuilder;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.Locale;

public abstract class CreateEventActivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar actionBarToolBar;
    CoordinatorLayout mCoordinatorLayout;
    protected RecyclerView mQueueList;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected ImageButton saveButton;

    protected EventFragment mFragment;
    Snackbar mSnackbar;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_event);
        actionBarToolBar = (Toolbar) findViewById(R.id.toolbar);
        FrameLayout fl = (FrameLayout) findViewById(R.id.fragmentContainer);
        setSupportActionBar(actionBarToolBar);
        // All remaining setup, including the fragment and the queue list, runs only when the
        // support action bar exists after setSupportActionBar.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

            saveButton = (ImageButton) actionBarToolBar.findViewById(R.id.save_button);
            TextView title = (TextView) actionBarToolBar.findViewById(R.id.text_title);
            saveButton.setOnClickListener(this);

            // Each id defaults to 0 when absent, which means "not given"; a task id alone is
            // enough, because its event type is then read from the scheduled task repository.
            int eventId = getIntent().getIntExtra("EVENT_ID", 0);
            int taskId = getIntent().getIntExtra("TASK_ID", 0);
            int animalId = getIntent().getIntExtra("ANIMAL_ID", 0);
            int eventTypeId = getIntent().getIntExtra("EVENT_TYPE_ID", 0);
            boolean animalSelectable = getIntent().getBooleanExtra("ANIMAL_SELECTABLE", true);
            Event eventData = (Event) getIntent().getSerializableExtra("EVENT_DATA");

            if (eventTypeId == 0 && taskId != 0) {
                EventType type = Repository.getReadRepositories().readScheduledTask().getEventType(taskId);
                if (type != null) {
                    eventTypeId = type.getId();
                }
            }
            title.setText(getResources().getString(R.string.titles_record) + " " + EventType.get(eventTypeId));

            // Keeps the device screen on while this recording container is visible.
            fl.setKeepScreenOn(true);
            FragmentManager fm = getSupportFragmentManager();
            mFragment = (EventFragment) fm.findFragmentById(R.id.fragmentContainer);
            // After a configuration change, the fragment restored by the manager is found here, so
            // adding is skipped and no second copy is stacked in the container.
            if (mFragment == null) {
                mFragment = EventRecordingFragmentBuilder.createFragment(eventId, animalId, taskId, eventTypeId, eventData, animalSelectable);
                mFragment.setActivity(this);
                fm.beginTransaction().add(R.id.fragmentContainer, mFragment).commit();
            }
            mQueueList = (RecyclerView) mCoordinatorLayout.findViewById(R.id.queue_list);
            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mQueueList.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.record_event_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_cancel){
            // Cancel is delegated to the fragment, and the item still passes to super afterwards.
            mFragment.cancelTask();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setTitle(EventType eventTypeId) {
        // Locale.US lowercases the type name the same way on every device locale, for example
        // avoiding the dotless i on Turkish devices.
        setTitle(getResources().getString(R.string.titles_record) + " " + eventTypeId.toString().toLowerCase(Locale.US));
    }

    public void showErrorMessage(String err, final boolean choice){
        // true keeps the error visible until it is dismissed, while false uses CreateSnackBar's
        // default duration; the snackbar is stored so callers can reach it through getSnackBar.
        if(choice) {
            mSnackbar = new CreateSnackBar(this, mCoordinatorLayout, err, Snackbar.LENGTH_INDEFINITE).showError();
        } else {
            mSnackbar = new CreateSnackBar(this, mCoordinatorLayout, err).showError();
        }
    }

    public void showErrorMessage(String err) {
        showErrorMessage(err, false);
    }

    public Snackbar getSnackBar() {
        return mSnackbar;
    }

    abstract public ICreateEventService getService(Event event);
}
