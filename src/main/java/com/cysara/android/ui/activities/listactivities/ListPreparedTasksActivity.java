/*
 * Shows the prepared tasks for one animal, with an animal summary header above the list and an OK
 * button as its footer. onCreate reads the animal id and task ids from the launching intent,
 * builds the list, then calls update once to start ListProtocolTasksViewModelLoader and registers
 * for task, instance and template change notifications. Each notification restarts that loader,
 * and each finished load clears and refills the shared tasks list, then notifies the adapter; an
 * empty result closes the screen. Pressing OK records the animal as checked, removes it from the
 * prepare queue and finishes with RESULT_OK.
 */
package com.cysara.android.ui.activities.listactivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.CheckedAnimalRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.VetCheckTaskForAnimalLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.model.AnimalQueueManager;
import com.cysara.android.persistance.loaders.ListProtocolTasksViewModelLoader;
import com.cysara.android.persistance.viewmodels.preparelist.ProtocolTaskViewModel;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.adapters.PreparedListTaskAdapter;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ListPreparedTasksActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<ProtocolTaskViewModel>>, Observer {
    private GeneralStatusTextView mAnimalInfoGeneralStatus;
    private TextView mAnimalInfoGynecologicalStatus;
    private TextView mAnimalInfoId;
    private View mAnimalInfoLayout;
    private TextView mAnimalInfoLocation;
    private TextView mAnimalInfoShortId;
    PreparedListTaskAdapter adapter;
    private int animalId;
    /**
     * Filled once in getBundle and handed to every loader created by onCreateLoader.
     */
    private List<Integer> taskIds = new Vector<Integer>();
    /**
     * The same instance is passed to the adapter in onCreate, so loads clear and refill it rather
     * than assigning a new list.
     */
    private List<TaskViewModel> tasks = new Vector<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_protocol_tasks_with_animal);
        // Must run before initializeAnimalView and the first update, because both read animalId
        // and the loader also reads taskIds.
        getBundle();
        ListView mListView = (ListView) findViewById(R.id.listview_tasks);
        // Inflated with the list as parent so it gets list layout params, but not attached;
        // addHeaderView does the attaching.
        View info = getLayoutInflater().inflate(R.layout.animal_info_padding, mListView, false);
        mListView.addHeaderView(info);
        initializeAnimalView(info);
        Button okButton = new Button(this);
        okButton.setText(R.string.ok);
        okButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Footer views are children of the ListView, so they need AbsListView.LayoutParams.
        okButton.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mListView.addFooterView(okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                // The result intent carries no extras; the animal is marked checked and dropped
                // from the prepare queue before the activity closes.
                CheckedAnimalRepository.getInstance().addAnimalId(animalId);
                AnimalQueueManager.getPrepareQueueInstance().removeAnimalFromQueue(animalId);
                finish();
            }
        });

        adapter = new PreparedListTaskAdapter(this, mListView, tasks,null,null);
        mListView.setAdapter(adapter);
        // Starts the first load; update ignores both arguments, so nulls are fine.
        update(null, null);
        // Paired with removeAsObserver in onDestroy.
        addAsObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAsObserver();
    }


    private void getBundle() {
        // A missing extra yields animal id 0.
        animalId = getIntent().getIntExtra("SELECTED_ANIMAL_ID", 0);
        // The task-id extra must be present, since the loop iterates the returned array directly.
        int[] taskIdArray = getIntent().getIntArrayExtra("SELECTED_ANIMAL_TASK_IDS_FROM_PREPARE_LIST");
        for (int typeId: taskIdArray) {
            taskIds.add(typeId);
        }


    }

    @Override
    public Loader<List<ProtocolTaskViewModel>> onCreateLoader(int id, Bundle args) {
        // The args bundle is ignored; the loader is built from the fields set in getBundle.
        return new ListProtocolTasksViewModelLoader(this, animalId, taskIds);
    }

    @Override
    public void onLoadFinished(Loader<List<ProtocolTaskViewModel>> loader, List<ProtocolTaskViewModel> data) {
        tasks.clear();
        tasks.addAll(data);
        adapter.notifyDataSetChanged();
        getSupportLoaderManager().destroyLoader(VetCheckTaskForAnimalLoader.LOADER_ID);
        // No rows left closes the screen; no result was set on this path, so the caller receives
        // RESULT_CANCELED.
        if(tasks.size()==0){
            finish();
        }
        // The finished loader is destroyed after each delivery; the next change notification
        // builds a fresh one through restartLoader.
        getSupportLoaderManager().destroyLoader(loader.getId());
    }

    @Override
    public void onLoaderReset(Loader<List<ProtocolTaskViewModel>> loader) {
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observers may be notified off the main thread, and the loader must be restarted on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoaderManager lm = getSupportLoaderManager();
                lm.restartLoader(ListProtocolTasksViewModelLoader.ID, null, ListPreparedTasksActivity.this);
            }
        });
    }

    /**
     * The same three observables must be listed in removeAsObserver, or this activity stays
     * registered after it is destroyed.
     */
    protected void addAsObserver() {
        ObservableRepository.getTaskObservable().addObserver(this);
        ObservableRepository.getInstanceObservable().addObserver(this);
        ObservableRepository.getTemplateObservable().addObserver(this);
    }

    protected void removeAsObserver() {
        ObservableRepository.getTaskObservable().deleteObserver(this);
        ObservableRepository.getInstanceObservable().deleteObserver(this);
        ObservableRepository.getTemplateObservable().deleteObserver(this);
    }


    private void initializeAnimalView(View info) {
        mAnimalInfoLayout = info;
        mAnimalInfoId = (TextView) mAnimalInfoLayout.findViewById(R.id.life_number);
        mAnimalInfoGeneralStatus = (GeneralStatusTextView) mAnimalInfoLayout.findViewById(R.id.general_status);
        mAnimalInfoLocation = (TextView) mAnimalInfoLayout.findViewById(R.id.location);
        mAnimalInfoShortId = (TextView) mAnimalInfoLayout.findViewById(R.id.short_id);
        mAnimalInfoGynecologicalStatus = (TextView) mAnimalInfoLayout.findViewById(R.id.gynecological_status);


        // Read synchronously on the main thread; when no animal is found the header stays blank
        // and is not clickable.
        final Animal animal = Repository.getReadRepositories().readAnimal().getById(animalId);

        if (animal != null) {
            mAnimalInfoId.setText(animal.getLifeNumber());
            mAnimalInfoGeneralStatus.set(animal.getGeneralStatus());
            mAnimalInfoLocation.setText(EventFragment.CheckEmptyValue(this, animal.getLocation()));
            mAnimalInfoShortId.setText(EventFragment.CheckEmptyValue(this, animal.getShortId()));
            mAnimalInfoGynecologicalStatus.setText(EventFragment.CheckEmptyValue(this, animal.getGynecologicalStatus().getName()));

            // Tapping the header opens the animal's profile.
            mAnimalInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int animalId = animal.getId();
                    Intent intent = new Intent(ListPreparedTasksActivity.this, AnimalProfileActivity.class);
                    intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
                    startActivity(intent);
                }
            });
        }
    }
}
