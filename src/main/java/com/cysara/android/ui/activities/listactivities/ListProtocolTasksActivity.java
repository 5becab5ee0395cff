/*
 * Lists one animal's scheduled tasks, filtered by event types and a date range, under an animal
 * summary header with an OK footer. The filter defaults come from VetCheckPreferences and are
 * replaced by any matching intent extras. Two separate loader callbacks run: one loads the Animal
 * and binds the header, the other fills mTasks, the list the adapter was given. Both are started
 * by notifyDataChanged in onCreate, and update restarts one or the other depending on which of
 * five observables fired. Ticking a task's checkbox records events for it in the background,
 * unticking deletes them, and clicking a task returns its id and the animal id to the caller.
 */
package com.cysara.android.ui.activities.listactivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.asynctasks.DeleteEventsForTasksTask;
import com.cysara.android.library.persistance.loaders.AnimalLoader;
import com.cysara.android.library.persistance.loaders.VetCheckTaskForAnimalLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.model.VetCheckPreferences;
import com.cysara.android.persistance.asynctasks.AutoRecordEventsForTasksTask;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.adapters.ProtocolTaskAdapter;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ListProtocolTasksActivity extends AppCompatActivity implements ProtocolTaskAdapter.IClickCheckBoxListener, ProtocolTaskAdapter.IClickListener, Observer {
    /**
     * Intent extra keys: a missing animal id defaults to 0, and each of the other three, when
     * present, overrides the stored preference; the two dates travel as long timestamps.
     */
    public static final String ANIMAL_ID_KEY = "ANIMAL_ID_KEY";
    public static final String END_DATE_KEY = "END_DATE_KEY";
    public static final String EVENT_TYPES_KEY = "EVENT_TYPES_KEY";
    public static final String START_DATE_KEY = "START_DATE_KEY";
    ProtocolTaskAdapter mAdapter;
    private int mAnimalId;
    /**
     * Given to the adapter in onCreate; task loads clear and refill it in place.
     */
    List<TaskViewModel> mTasks;
    VetCheckPreferences mPref;
    private CoordinatorLayout mCoordinatorLayout;
    private GeneralStatusTextView mAnimalInfoGeneralStatus;
    private TextView mAnimalInfoGynecologicalStatus;
    private TextView mAnimalInfoId;
    private View mAnimalInfoLayout;
    private TextView mAnimalInfoLocation;
    private TextView mAnimalInfoShortId;
    /**
     * The filter values are set once in getBundle and passed to every VetCheckTaskForAnimalLoader.
     */
    private List<Integer> typeIds;
    private Date startDate;
    private Date endDate;
    Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_protocol_tasks_with_animal);
        getBundle();
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        ListView mListView = (ListView) findViewById(R.id.listview_tasks);
        View info = getLayoutInflater().inflate(R.layout.animal_info_padding, mListView, false);
        mListView.addHeaderView(info);
        // Only looks up the header views; they are filled later by bindAnimal once AnimalLoader
        // delivers.
        initializeAnimalView(info);
        okButton = new Button(this);
        okButton.setText(R.string.ok);
        okButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        okButton.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mListView.addFooterView(okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

        mTasks = new Vector<>();
        mPref = new VetCheckPreferences(this);

        // The activity serves as both the checkbox listener and the row click listener.
        mAdapter = new ProtocolTaskAdapter(this, mTasks, this, this);

        mListView.setAdapter(mAdapter);
        // Requests the first load of both the animal and its tasks.
        notifyDataChanged();
        addAsObserver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.animal_profile, menu);
        // Reuses the animal profile menu with its search action hidden.
        menu.findItem(R.id.action_search).setVisible(false);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeAsObserver();
    }

    private void getBundle() {
        // The stored preferences supply the defaults for any filter the intent leaves out.
        VetCheckPreferences pref = new VetCheckPreferences(this);
        mAnimalId = getIntent().getIntExtra(ANIMAL_ID_KEY, 0);

        typeIds = pref.getEventTypeIds();
        // A present extra replaces the whole preference list; the two are not merged.
        if (getIntent().hasExtra(EVENT_TYPES_KEY)) {
            typeIds = new Vector<>();
            int[] types = getIntent().getIntArrayExtra(EVENT_TYPES_KEY);
            for (int type : types) {
                typeIds.add(type);
            }
        }

        startDate = pref.getStartDate();
        if (getIntent().hasExtra(START_DATE_KEY)) {
            // The 0 default is never used, because the extra's presence is checked first.
            startDate = GeneralUtilClass.fromTimestamp(getIntent().getLongExtra(START_DATE_KEY, 0));
        }

        endDate = pref.getEndDate();
        if (getIntent().hasExtra(END_DATE_KEY)) {
            endDate = GeneralUtilClass.fromTimestamp(getIntent().getLongExtra(END_DATE_KEY, 0));
        }
    }

    private void initializeAnimalView(View info) {
        mAnimalInfoLayout = info;
        mAnimalInfoId = (TextView) mAnimalInfoLayout.findViewById(R.id.life_number);
        mAnimalInfoGeneralStatus = (GeneralStatusTextView) mAnimalInfoLayout.findViewById(R.id.general_status);
        mAnimalInfoLocation = (TextView) mAnimalInfoLayout.findViewById(R.id.location);
        mAnimalInfoShortId = (TextView) mAnimalInfoLayout.findViewById(R.id.short_id);
        mAnimalInfoGynecologicalStatus = (TextView) mAnimalInfoLayout.findViewById(R.id.gynecological_status);
    }

    /**
     * A null animal leaves the header as it was; each bind replaces the click listener with one
     * capturing the new animal.
     */
    private void bindAnimal(final Animal animal) {
        if (animal != null) {
            mAnimalInfoId.setText(animal.getLifeNumber());
            mAnimalInfoGeneralStatus.set(animal.getGeneralStatus());
            mAnimalInfoLocation.setText(EventFragment.CheckEmptyValue(this, animal.getLocation()));
            mAnimalInfoShortId.setText(EventFragment.CheckEmptyValue(this, animal.getShortId()));
            mAnimalInfoGynecologicalStatus.setText(EventFragment.CheckEmptyValue(this, animal.getGynecologicalStatus().getName()));

            mAnimalInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int animalId = animal.getId();
                    Intent intent = new Intent(ListProtocolTasksActivity.this, AnimalProfileActivity.class);
                    intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onCheckBoxClick(int animalId, int taskId, int eventTypeId, boolean check) {
        // Both lookups run synchronously on the main thread; nothing happens when the animal is
        // not found.
        BasicScheduledTask task = Repository.getReadRepositories().readBasicTask().getById(taskId);
        Animal animal = Repository.getReadRepositories().readAnimal().getById(animalId);
        if (animal != null) {
            if (check) {
                // The animal is wrapped with a one-element task list, so the background task
                // records events for this single task.
                VetCheckAnimal vetCheckAnimal = new VetCheckAnimal(animal, Collections.singletonList(task));
                new AutoRecordEventsForTasksTask(this, vetCheckAnimal).execute();
            } else {
                // Runs in the background; the subclass below reports how many events were removed.
                new DeleteEventsForTasksImpl(this).execute(task);
            }
        }
    }

    @Override
    public void onClick(int animalId, int scheduledTaskId, int eventTypeId) {
        // Returns the chosen task and animal to the caller under these keys.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("SELECTED_TASK_ID_FROM_DIALOG", scheduledTaskId);
        resultIntent.putExtra("SELECTED_ANIMAL_ID", animalId);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Adds a user-facing message to the base deletion task, after the base class has handled the
     * result.
     */
    private class DeleteEventsForTasksImpl extends DeleteEventsForTasksTask {
        public DeleteEventsForTasksImpl(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // The result is used as a count: 0 shows nothing, 1 shows the singular message, and 3,
            // for example, is formatted into the plural message as 3.
            if (integer != 0) {
                String s;
                if (integer == 1) {
                    s = getResources().getString(R.string.successes_eventDeletedSingle);
                } else {
                    s = String.format(getResources().getString(R.string.successes_eventDeletedMultiple), integer);
                }
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void notifyDataChanged() {
        // When called on the main thread, as from onCreate, the runnable runs immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getSupportLoaderManager().restartLoader(AnimalLoader.ID, null, loaderCallbackAnimal);
                getSupportLoaderManager().restartLoader(VetCheckTaskForAnimalLoader.LOADER_ID, null, loaderCallbackTask);
            }
        });
    }

    @Override
    public void update(final Observable observable, Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Observables are compared by identity, so an animal change reloads only the
                // header, and a task, instance, template or temporary change reloads only the
                // list.
                if (observable == ObservableRepository.getAnimalObservable()) {
                    getSupportLoaderManager().restartLoader(AnimalLoader.ID, null, loaderCallbackAnimal);
                }
                if (observable == ObservableRepository.getTaskObservable() ||
                        observable == ObservableRepository.getInstanceObservable() ||
                        observable == ObservableRepository.getTemplateObservable() ||
                        observable == ObservableRepository.getTemporaryObservable()) {
                    getSupportLoaderManager().restartLoader(VetCheckTaskForAnimalLoader.LOADER_ID, null, loaderCallbackTask);
                }
            }
        });
    }

    /**
     * Kept as fields rather than implemented by the activity because the two loaders deliver
     * different result types.
     */
    private LoaderManager.LoaderCallbacks<Animal> loaderCallbackAnimal = new LoaderManager.LoaderCallbacks<Animal>() {
        @Override
        public Loader<Animal> onCreateLoader(int id, Bundle args) {
            return new AnimalLoader(ListProtocolTasksActivity.this, mAnimalId);
        }

        @Override
        public void onLoadFinished(Loader<Animal> loader, Animal animal) {
            bindAnimal(animal);
            mAdapter.notifyDataSetChanged();
            // Destroyed after delivery so the next notification creates a new loader through
            // restartLoader.
            getSupportLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<Animal> loader) {

        }
    };
    private LoaderManager.LoaderCallbacks<List<TaskViewModel>> loaderCallbackTask = new LoaderManager.LoaderCallbacks<List<TaskViewModel>>() {
        @Override
        public Loader<List<TaskViewModel>> onCreateLoader(int id, Bundle args) {
            return new VetCheckTaskForAnimalLoader(ListProtocolTasksActivity.this, mAnimalId, typeIds, startDate, endDate);
        }

        @Override
        public void onLoadFinished(Loader<List<TaskViewModel>> loader, List<TaskViewModel> data) {
            mTasks.clear();
            mTasks.addAll(data);
            mAdapter.notifyDataSetChanged();
            // Same id the loader was started with in notifyDataChanged and update, so this tears
            // down the loader that just delivered.
            getSupportLoaderManager().destroyLoader(VetCheckTaskForAnimalLoader.LOADER_ID);
            // An empty list closes the screen without setting a result, so the caller receives
            // RESULT_CANCELED.
            if(mTasks.size()==0){
                finish();
            }
        }

        @Override
        public void onLoaderReset(Loader<List<TaskViewModel>> loader) {

        }
    };

    /**
     * All five observables must match those in removeAsObserver, which onDestroy calls.
     */
    protected void addAsObserver() {
        ObservableRepository.getAnimalObservable().addObserver(this);
        ObservableRepository.getTaskObservable().addObserver(this);
        ObservableRepository.getInstanceObservable().addObserver(this);
        ObservableRepository.getTemplateObservable().addObserver(this);
        ObservableRepository.getTemporaryObservable().addObserver(this);
    }

    protected void removeAsObserver() {
        ObservableRepository.getAnimalObservable().deleteObserver(this);
        ObservableRepository.getTaskObservable().deleteObserver(this);
        ObservableRepository.getInstanceObservable().deleteObserver(this);
        ObservableRepository.getTemplateObservable().deleteObserver(this);
        ObservableRepository.getTemporaryObservable().deleteObserver(this);
    }
}
