/*
 * Loads an animal's scheduled vet-check tasks and holding-pen assignments through two loaders,
 * joins them onto the animal list, and then reapplies the stall, pen and text filters. onCreate
 * caches navigation menu items and preferences, then calls setData. setData may show a
 * confirmation dialog before it replaces the saved filter template with the preset for the current
 * filter, and onClick handles the answer. update restarts one or both loaders, depending on which
 * repository observable fired. Task results rebuild vetCheckAnimals and the queue, and pen results
 * refill holdingPens; each path ends in rebuildAnimalPen, so pens attach to animals whichever load
 * finishes last.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.MenuItem;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.VetCheckHoldingPensLoader;
import com.cysara.android.library.persistance.loaders.VetCheckScheduledTasksLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.model.VetCheckPreferences;
import com.cysara.android.ui.activities.FilterVetCheckActivity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public abstract class VetCheckLoaderActivity extends VetCheckFilteringActivity implements DialogInterface.OnClickListener, Observer, VetCheckScheduledTasksLoader.ICallback, VetCheckHoldingPensLoader.ICallback {


    /**
     * Handed to restartLoader under VetCheckScheduledTasksLoader.LOADER_ID in update, with this
     * activity as its ICallback.
     */
    VetCheckScheduledTasksLoader.Callback loaderCallbackVetCheckScheduledTask =
            new VetCheckScheduledTasksLoader.Callback(this, getSupportLoaderManager());

    /**
     * Pen counterpart of the task callback, restarted under VetCheckHoldingPensLoader.LOADER_ID.
     */
    VetCheckHoldingPensLoader.Callback loaderCallbackHoldingPens =
            new VetCheckHoldingPensLoader.Callback(this, getSupportLoaderManager());

    MenuItem fertilityItem;
    MenuItem productionItem;
    MenuItem healthItem;
    MenuItem prepareItem;

    VetCheckPreferences prefs;

    /**
     * Maps an animal id to its holding pen ids. onLoadPenFinished fills it and rebuildAnimalPen
     * reads it.
     */
    SparseArray<List<Integer>> holdingPens = new SparseArray<>();

    /**
     * Gives a preset template only for the four task categories. For PREPARE_LIST, 0 or any other
     * value it returns null, which setData and onClick treat as "no preset to apply".
     */
    private VetCheckFilterTemplate getDefaultFilter() {
        return filter == VetCheckActivity.TODAY_TASKS ? VetCheckFilterTemplate.GetDefaultTodayFilter()
                : filter == VetCheckActivity.FERTILITY_TASKS ? VetCheckFilterTemplate.GetDefaultFertilityFilter()
                : filter == VetCheckActivity.PRODUCTION_TASKS ?  VetCheckFilterTemplate.GetDefaultProductionFilter()
                : filter == VetCheckActivity.HEALTH_TASKS ? VetCheckFilterTemplate.GetDefaultHealthFilter() : null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so setSelectedItem can reset their tint and title each time the selection
        // changes.
        fertilityItem = navigationView.getMenu().findItem(R.id.fertility_tasks);
        productionItem = navigationView.getMenu().findItem(R.id.production_tasks);
        healthItem = navigationView.getMenu().findItem(R.id.health_tasks);
        prepareItem = navigationView.getMenu().findItem(R.id.prepare_list);
        // Must be set before setData, which reads the current template from it.
        prefs = new VetCheckPreferences(this);
        setData();
    }

    @Override
    protected void setTitleText(int toConfirm, int totalNumberOfTasks) {

        // Picks the category label from filter. For example, FERTILITY_TASKS with 2 tasks to
        // confirm out of 10 formats titles_vetCheckSpecific with the fertility label, 2 and 10.
        // Any other filter uses the basic title with only the two counts.
        if (filter == VetCheckActivity.TODAY_TASKS)
            mTitle.setText(getResources().getString(R.string.titles_vetCheckSpecific, getResources().getString(R.string.todays), toConfirm, totalNumberOfTasks));
        else if (filter == VetCheckActivity.FERTILITY_TASKS)
            mTitle.setText(getResources().
                    getString(R.string.titles_vetCheckSpecific, getResources().getString(R.string.events_groups_fertility), toConfirm, totalNumberOfTasks));
        else if (filter == VetCheckActivity.PRODUCTION_TASKS)
            mTitle.setText(getResources().
                    getString(R.string.titles_vetCheckSpecific, getResources().getString(R.string.events_groups_production), toConfirm, totalNumberOfTasks));
        else if (filter == VetCheckActivity.HEALTH_TASKS)
            mTitle.setText(getResources().
                    getString(R.string.titles_vetCheckSpecific, getResources().getString(R.string.events_groups_health), toConfirm, totalNumberOfTasks));
        else
            mTitle.setText(getResources().
                    getString(R.string.titles_vetCheckBasic, toConfirm, totalNumberOfTasks));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button with a preset available overwrites the saved template with that
        // preset. Every other case sets filter to 0, keeping the saved template and falling back
        // to the unfiltered task section.
        if(which == DialogInterface.BUTTON_POSITIVE && getDefaultFilter() != null) {
            VetCheckPreferences prefs = new VetCheckPreferences(this);
            prefs.saveFromTemplate(getDefaultFilter());
        }
        else {
            filter = 0;
        }
        // Passing a null observable makes update restart both loaders. setSelectedItem then
        // highlights the menu item for the possibly reset filter.
        update(null, null);
        setSelectedItem();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        int oldFilter = filter;
        // A missing extra gives 0, the unfiltered view. Nothing reloads when the intent repeats
        // the current filter.
        filter = intent.getIntExtra(FILTER_KEY, 0);
        if(oldFilter != filter) {
            notifyQueueChanged();
            setData();
        }
    }

    @Override
    protected int getItemId() {
        // Maps the filter to its navigation menu id. Any unknown value, including 0, selects
        // task_section.
        return filter == VetCheckActivity.TODAY_TASKS ? R.id.today_tasks
                : filter == VetCheckActivity.FERTILITY_TASKS ? R.id.fertility_tasks
                : filter == VetCheckActivity.PRODUCTION_TASKS ? R.id.production_tasks
                : filter == VetCheckActivity.HEALTH_TASKS ? R.id.health_tasks
                : filter == VetCheckActivity.PREPARE_LIST ? R.id.prepare_list
                : R.id.task_section;
    }

    /**
     * The checks run in order, so a custom template with animals already queued gets the combined
     * warning rather than either single one. For example, a custom template, a fertility filter
     * and 3 queued animals show the combined warning. Every dialog passes this as both button
     * listeners, so onClick decides the outcome.
     */
    protected void setData() {
        VetCheckFilterTemplate currentTemplate = prefs.loadCurrentTemplate();
        setSelectedItem();
        if (!currentTemplate.isDefaultFilterTemplate() && getDefaultFilter() != null && mAnimalQueueManager.getCount() > 0){
            CysaraDialogBuilder.buildConfirmationDialog(
                    this, R.string.dialogs_titles_warning, R.string.dialogs_messages_filterDefinedAndAnimalInQueueFilterChangeWarning,
                    this, this).show();
        }
        else if (!currentTemplate.isDefaultFilterTemplate() && getDefaultFilter() != null) {
            CysaraDialogBuilder.buildConfirmationDialog(
                    this, R.string.dialogs_titles_templateDefined, R.string.dialogs_messages_filterDefinedWarning,
                    this, this).show();
        }
        else if ((getDefaultFilter() != null) && mAnimalQueueManager.getCount() > 0){
            CysaraDialogBuilder.buildConfirmationDialog(
                    this, R.string.dialogs_titles_warning, R.string.dialogs_messages_animalInQueueFilterChangeWarning,
                    this, this).show();
        }
        else if (getDefaultFilter() != null) {
            // With no custom template and an empty queue, the preset is applied silently, without
            // a dialog.
            prefs.saveFromTemplate(getDefaultFilter());
            update(null, null);
        }
        else
            update(null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the filter screen reports a change, filter drops to 0 so the user's new template is
        // not replaced by a category preset. Other results go to the superclass.
        if(requestCode == FilterVetCheckActivity.REQUEST_CODE &&
                resultCode == FilterVetCheckActivity.RESULT_CHANGED_CODE) {
            filter = 0;

            update(null, null);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void setSelectedItem() {
        // Does nothing if the current id is not in the menu. Otherwise the three category items
        // are first reset to plain icon and title, so only the newly selected one stays tinted.
        MenuItem selectedItem = navigationView.getMenu().findItem(getItemId());
        if (selectedItem != null) {
            selectedItem.setChecked(true);

            fertilityItem.getIcon().setColorFilter(null);
            fertilityItem.setTitle(getString(R.string.events_groups_fertility));

            productionItem.getIcon().setColorFilter(null);
            productionItem.setTitle(R.string.events_groups_production);

            healthItem.getIcon().setColorFilter(null);
            healthItem.setTitle(R.string.events_groups_health);

            // Color stays 0 for today, prepare-list and task-section items, which are checked but
            // not tinted.
            int color=0;

            if(getItemId()==R.id.fertility_tasks)
                color=getResources().getColor(R.color.fertility_events);
            else if(getItemId()==R.id.production_tasks)
                color=getResources().getColor(R.color.production_events);
            else if(getItemId()==R.id.health_tasks)
                color=getResources().getColor(R.color.health_events);

            if(color!=0) {
                Drawable icon = selectedItem.getIcon();
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // The span covers the whole title, from 0 to its length.
                SpannableString s = new SpannableString(selectedItem.getTitle());
                s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
                selectedItem.setTitle(s);
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from all three observables registered in addAsObserver.
        removeAsObserver();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observable notifications can arrive on any thread, so loader restarts are posted to the
        // UI thread. Task and temporary changes reload only tasks, and pen changes reload only
        // pens. Anything else, including null from setData, onClick or onActivityResult, reloads
        // both.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(observable == ObservableRepository.getTaskObservable()
                        || observable == ObservableRepository.getTemporaryObservable()) {
                    getSupportLoaderManager().restartLoader(VetCheckScheduledTasksLoader.LOADER_ID, null, loaderCallbackVetCheckScheduledTask);
                }
                else if(observable == ObservableRepository.getPenObservable()) {
                    getSupportLoaderManager().restartLoader(VetCheckHoldingPensLoader.LOADER_ID, null, loaderCallbackHoldingPens);
                }
                else {
                    getSupportLoaderManager().restartLoader(VetCheckScheduledTasksLoader.LOADER_ID, null, loaderCallbackVetCheckScheduledTask);
                    getSupportLoaderManager().restartLoader(VetCheckHoldingPensLoader.LOADER_ID, null, loaderCallbackHoldingPens);

                }
            }
        });
    }

    @Override
    protected void addAsObserver() {
        ObservableRepository.getTaskObservable().addObserver(this);
        ObservableRepository.getTemporaryObservable().addObserver(this);
        ObservableRepository.getPenObservable().addObserver(this);
    }

    @Override
    protected void removeAsObserver() {
        ObservableRepository.getTaskObservable().deleteObserver(this);
        ObservableRepository.getTemporaryObservable().deleteObserver(this);
        ObservableRepository.getPenObservable().deleteObserver(this);
    }

    @Override
    public VetCheckScheduledTasksLoader onCreateTaskLoader() {
        // Fresh preferences are read each time the loader is created, so a restart picks up the
        // latest saved date range and event types.
        VetCheckPreferences pref = new VetCheckPreferences(this);
        return new VetCheckScheduledTasksLoader(this, pref.getStartDate(), pref.getEndDate(), pref.getEventTypeIds());
    }

    @Override
    public Loader<SparseArray<List<Integer>>> onCreatePenLoader() {
        return new VetCheckHoldingPensLoader(this);
    }

    @Override
    public void onLoadTaskFinished(SparseArray<List<BasicScheduledTask>> data) {
        // Cleared before the null check. A null result leaves the list empty, but the queue and
        // filters are not refreshed.
        vetCheckAnimals.clear();
        if(data != null)
        {
            // Keys of the task map are animal ids. They are used both for the batch read and for
            // the lookup below.
            List<Integer> animalIds = new Vector<>();
            for(int i = 0; i < data.size(); i++) {
                animalIds.add(data.keyAt(i));
            }

            // Reads all animals in one query. An id with no matching animal produces no
            // VetCheckAnimal, because the loop below walks the returned animals.
            List<Animal> animals = DaggerRepositoryReadComponent.builder()
                    .databaseModule(new DatabaseModule(Repository.getDatabase())).build()
                    .readAnimal().getByIds(animalIds);

            for (Animal animal : animals) {
                List<BasicScheduledTask> tasks = data.get(animal.getId());
                vetCheckAnimals.add(new VetCheckAnimal(animal, tasks));
            }

            // Refreshes the queue first, then attaches pens, then narrows stalls by pen, pens by
            // stall and box, and finally the list by user text.
            mAnimalQueueManager.refreshQueue(vetCheckAnimals);
            rebuildAnimalPen();
            filterStalls(mPenIds);
            filterPens(mStallId, mBoxId);
            filter(mUserInput, mStallId, mBoxId, mPenIds);
        }
    }

    @Override
    public void onLoadPenFinished(SparseArray<List<Integer>> data) {
        // Entries are copied into the existing map, and a null result leaves it empty.
        holdingPens.clear();
        if(data != null) {
            for(int i = 0; i < data.size(); i++) {
                holdingPens.put(data.keyAt(i), data.valueAt(i));
            }

            rebuildAnimalPen();
            filterStalls(mPenIds);
            filterPens(mStallId, mBoxId);
            filter(mUserInput, mStallId, mBoxId, mPenIds);
        }
    }

    /**
     * SparseArray.get returns null for an absent key, so an animal with no pen entry gets null pen
     * ids.
     */
    public void rebuildAnimalPen() {
        for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals) {
            List<Integer> holdingPenIds = holdingPens.get(vetCheckAnimal.getAnimalId());
            vetCheckAnimal.setHoldingPensIds(holdingPenIds);
        }
    }
}
