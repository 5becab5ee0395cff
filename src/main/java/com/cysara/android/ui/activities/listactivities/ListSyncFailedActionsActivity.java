/*
 * Shows the actions whose sync failed and fills in the related records each row needs before it is
 * displayed. Loading runs in two stages: one loader reads the actions into the shared actions list
 * behind the adapter, and when it finishes, eleven further loaders are restarted. Each of those
 * builds its id list from that same actions list, and its set* method matches the returned records
 * back onto the actions by id before refreshing the adapter. So actions must be filled before any
 * secondary loader is created, which is why setActions runs before the other loads start. The
 * activity observes four repository observables and reruns the whole chain on any change; the
 * clear-all menu item deletes every failed-sync record and then notifies the failed-sync
 * observable.
 */
package com.cysara.android.ui.activities.listactivities;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.events.IEventWithWorker;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.ListActionDataLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificAnimalsLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificCalvingGeneticResourcesLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificInseminationGeneticResourceLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificInstancesLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificLocationsLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificMaterialsLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificPensLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificRemindersLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificTasksLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificTemplateLoader;
import com.cysara.android.library.persistance.loaders.ListSpecificWorkerLoader;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.library.ui.builders.SyncNotificationBuilder;
import com.cysara.android.ui.adapters.SyncFailedActionAdapter;

import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Layout and observer registration come from NavigationActivity through the getLayoutId,
 * addAsObserver and removeAsObserver overrides below.
 */
public class ListSyncFailedActionsActivity extends NavigationActivity {

    /**
     * Built over the actions list, so each set* method here only has to notify it after changing
     * that list or its elements.
     */
    RecyclerView.Adapter mAdapter;
    /**
     * Shared by the adapter, every onCreateLoader and every set* method. It is only changed in
     * place (clear and addAll), so the adapter never holds a stale reference.
     */
    List<Action> actions = new Vector<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate must run first, because the recycler view is looked up in the layout that
        // getLayoutId names.
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The assert only runs when Java assertions are enabled; otherwise a missing view fails on
        // the next line.
        assert mRecyclerView != null;
        // The row count changes with every reload, so the view is not told its size is fixed.
        mRecyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets this exact list instance, so rows appear once actions is filled and the
        // adapter is notified.
        mAdapter = new SyncFailedActionAdapter(actions, this);
        mRecyclerView.setAdapter(mAdapter);

        // Starts the load chain; all other data arrives through the loader callbacks.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sync_failed_actions;
    }

    @Override
    protected int getItemId() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.failed_sync_action_log_menu, menu);
        // The menu is inflated before the super call, whose return value then decides whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventHandled;
        // Only clear-all is handled here; every other item falls through to the navigation base
        // class.
        if (item.getItemId() == R.id.action_clear_all) {
            DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only when the user confirms the dialog; cancelling leaves the
                            // stored failed-sync data untouched.
                            Repository.getWriteRepositories().writeFailedSyncData().deleteAll();
                            // Notification comes after the delete, so any observer that reloads
                            // sees the emptied store.
                            ObservableRepository.getFailedObservable().notifyObservers();
                        }
                    };
            CysaraDialogBuilder.buildConfirmationDialog(this, getResources().getString(R.string.dialogs_titles_clearList),
                    getResources().getString(R.string.dialogs_messages_clearList), onConfirm).show();
            // The item counts as handled as soon as the dialog is shown, not when the user
            // confirms it.
            eventHandled = true;
        }else{
            eventHandled = super.onOptionsItemSelected(item);
        }
        return eventHandled;
    }

    /**
     * Reloading always restarts from the action list, because every secondary lookup depends on
     * the current contents of actions.
     */
    private void loadData(){
        loadActionData();
    }

    private void loadActionData(){
        LoaderManager lm = getSupportLoaderManager();
        // restartLoader drops any earlier loader under this id, so each call queries fresh data.
        // The same literal id is passed to destroyLoader in the callback, so the two must stay
        // equal.
        lm.restartLoader(442200, null, loaderCallbackActionData);
    }

    /**
     * Every load* method below follows this pattern: it restarts one lookup loader under that
     * loader class's ID with its matching callback.
     */
    private void loadAnimalData() {
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificAnimalsLoader.ID, null, loaderCallbackAnimalData);
    }

    private void loadInstanceData() {
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificInstancesLoader.ID, null, loaderCallbackProtocolInstanceData);
    }

    private void loadTaskData() {
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificTasksLoader.ID, null, loaderCallbackTaskData);
    }

    private void loadTemplateData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificTemplateLoader.ID, null, loaderCallbackProtocolTemplateData);
    }

    private void loadLocationData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificLocationsLoader.ID, null, loaderCallbackLocationData);
    }

    private void loadPenData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificPensLoader.ID, null, loaderCallbackPenData);
    }

    private void loadReminderData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificRemindersLoader.ID, null, loaderCallbackReminderData);
    }

    private void loadMaterialData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificMaterialsLoader.ID, null, loaderCallbackMaterialData);
    }

    private void loadCalvingGeneticResourceData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificCalvingGeneticResourcesLoader.ID, null, loaderCallbackCalvingGeneticResourceData);
    }

    private void loadInseminationGeneticResourceData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificInseminationGeneticResourceLoader.ID, null, loaderCallbackInseminationGeneticResourceData);
    }

    private void loadWorkerData(){
        LoaderManager lm = getSupportLoaderManager();
        lm.restartLoader(ListSpecificWorkerLoader.ID, null, loaderCallbackWorkerData);
    }

    /**
     * Primary callback: it delivers the failed actions and fans out to the secondary lookups.
     */
    private final LoaderManager.LoaderCallbacks<List<Action>> loaderCallbackActionData
            = new LoaderManager.LoaderCallbacks<List<Action>>() {
        @Override
        public Loader<List<Action>> onCreateLoader(int id, Bundle args) {
            return new ListActionDataLoader(ListSyncFailedActionsActivity.this);
        }

        @Override
        public void onLoadFinished(Loader<List<Action>> loader, List<Action> data) {
            // Must run before the loads below. Each secondary onCreateLoader scans actions to
            // build its id list, and an empty list would produce loaders that find nothing.
            setActions(data);
            // Asks for the action loader to be destroyed once its data has been copied into
            // actions.
            getLoaderManager().destroyLoader(442200);
            // The eleven lookups do not depend on each other and may finish in any order. Each
            // set* method writes different fields, so the order in which they finish does not
            // change the result.
            loadAnimalData();
            loadInstanceData();
            loadTaskData();
            loadTemplateData();
            loadLocationData();
            loadPenData();
            loadReminderData();
            loadMaterialData();
            loadCalvingGeneticResourceData();
            loadInseminationGeneticResourceData();
            loadWorkerData();
        }

        @Override
        public void onLoaderReset(Loader<List<Action>> loader) {

        }
    };

    /**
     * Resolves the animal behind every ActionForAnimal and stores it on the action for display.
     */
    private final LoaderManager.LoaderCallbacks<List<Animal>> loaderCallbackAnimalData
            = new LoaderManager.LoaderCallbacks<List<Animal>>() {
        @Override
        public Loader<List<Animal>> onCreateLoader(int id, Bundle args) {
            // Ids are collected per action with no de-duplication. For example, two failed actions
            // for animal 12 send [12, 12] to the loader.
            List<Integer> animalIds = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof ActionForAnimal){
                    animalIds.add(((ActionForAnimal)actionData).getAnimalId());
                }
            }
            return new ListSpecificAnimalsLoader(ListSyncFailedActionsActivity.this, animalIds);
        }

        @Override
        public void onLoadFinished(Loader<List<Animal>> loader, List<Animal> data) {
            // Attaches the loaded animals to their actions before the loader is released.
            setAnimal(data);
            getLoaderManager().destroyLoader(ListSpecificAnimalsLoader.ID);
        }


        @Override
        public void onLoaderReset(Loader<List<Animal>> loader) {

        }
    };

    /**
     * Resolves protocol instances for events and for cancel-instance actions.
     */
    private final LoaderManager.LoaderCallbacks<List<ProtocolInstance>> loaderCallbackProtocolInstanceData
            = new LoaderManager.LoaderCallbacks<List<ProtocolInstance>>() {
        @Override
        public Loader<List<ProtocolInstance>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof Event){
                    // Zero ids are collected here too; setInstances skips actions whose instance
                    // id is 0, so those never receive an instance.
                    ids.add(((Event)actionData).getProtocolInstanceId());
                }
                if (actionData instanceof ActionCancelProtocolInstance){
                    ids.add(((ActionCancelProtocolInstance)actionData).getProtocolInstanceId());
                }
            }
            return new ListSpecificInstancesLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<ProtocolInstance>> loader, List<ProtocolInstance> data) {
            setInstances(data);
            getLoaderManager().destroyLoader(ListSpecificInstancesLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<ProtocolInstance>> loader) {

        }
    };

    /**
     * Resolves the scheduled task each event came from.
     */
    private final LoaderManager.LoaderCallbacks<List<ScheduledTask>> loaderCallbackTaskData
            = new LoaderManager.LoaderCallbacks<List<ScheduledTask>>() {
        @Override
        public Loader<List<ScheduledTask>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                // Zero origin-task ids are left out, matching the zero check in setTasks.
                if (actionData instanceof Event && ((Event)actionData).getOriginTaskId() != 0){
                    ids.add(((Event)actionData).getOriginTaskId());
                }
            }
            return new ListSpecificTasksLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<ScheduledTask>> loader, List<ScheduledTask> data) {
            setTasks(data);
            // Uses the loader's own id, which equals ListSpecificTasksLoader.ID because that is
            // the id it was restarted under.
            getLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<List<ScheduledTask>> loader) {

        }
    };

    /**
     * Resolves the protocol templates referenced by create-protocol-run actions.
     */
    private final LoaderManager.LoaderCallbacks<List<ProtocolTemplate>> loaderCallbackProtocolTemplateData
            = new LoaderManager.LoaderCallbacks<List<ProtocolTemplate>>() {
        @Override
        public Loader<List<ProtocolTemplate>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof ActionCreateProtocolRun){
                    ids.add(((ActionCreateProtocolRun) actionData).getProtocolTemplateId());
                }
            }
            return new ListSpecificTemplateLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<ProtocolTemplate>> loader, List<ProtocolTemplate> data) {
            setTemplates(data);
            getLoaderManager().destroyLoader(ListSpecificTemplateLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<ProtocolTemplate>> loader) {

        }
    };

    /**
     * Resolves the stalls referenced by location changes; the box within each stall is picked out
     * later in setLocations.
     */
    private final LoaderManager.LoaderCallbacks<List<Stall>> loaderCallbackLocationData
            = new LoaderManager.LoaderCallbacks<List<Stall>>() {
        @Override
        public Loader<List<Stall>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof EventLocationChange){
                    ids.add(((EventLocationChange) actionData).getStallId());
                }
            }
            return new ListSpecificLocationsLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Stall>> loader, List<Stall> data) {
            setLocations(data);
            getLoaderManager().destroyLoader(ListSpecificLocationsLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Stall>> loader) {

        }
    };

    /**
     * Pen ids come from both assign and unassign actions, so one pen used by both is requested
     * twice.
     */
    private final LoaderManager.LoaderCallbacks<List<Pen>> loaderCallbackPenData
            = new LoaderManager.LoaderCallbacks<List<Pen>>() {
        @Override
        public Loader<List<Pen>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof ActionAssignPen){
                    ids.add(((ActionAssignPen) actionData).getPenId());
                }
                if (actionData instanceof ActionUnassignPen){
                    ids.add(((ActionUnassignPen) actionData).getPenId());
                }
            }
            return new ListSpecificPensLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Pen>> loader, List<Pen> data) {
            setPens(data);
            getLoaderManager().destroyLoader(ListSpecificPensLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Pen>> loader) {

        }
    };

    /**
     * Reminder ids come from create, complete and delete actions alike.
     */
    private final LoaderManager.LoaderCallbacks<List<Reminder>> loaderCallbackReminderData
            = new LoaderManager.LoaderCallbacks<List<Reminder>>() {
        @Override
        public Loader<List<Reminder>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof ActionCreateReminder){
                    ids.add(((ActionCreateReminder) actionData).getReminderId());
                }
                if (actionData instanceof ActionCompleteReminder){
                    ids.add(((ActionCompleteReminder) actionData).getReminderId());
                }
                if (actionData instanceof ActionDeleteReminder){
                    ids.add(((ActionDeleteReminder) actionData).getReminderId());
                }
            }
            return new ListSpecificRemindersLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Reminder>> loader, List<Reminder> data) {
            setReminders(data);
            getLoaderManager().destroyLoader(ListSpecificRemindersLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Reminder>> loader) {

        }
    };

    /**
     * Gathers material ids from three sources: health-check items, sync actions and vaccination
     * items.
     */
    private final LoaderManager.LoaderCallbacks<List<Material>> loaderCallbackMaterialData
            = new LoaderManager.LoaderCallbacks<List<Material>>() {
        @Override
        public Loader<List<Material>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                // Null item lists are skipped. For example, a health check whose items use
                // materials 5 and 7, plus a sync action on material 5, give the id list [5, 7, 5].
                if (actionData instanceof EventHealthCheck && ((EventHealthCheck)actionData).getHealthCheckItems() != null){
                    for (EventHealthCheckItem item : ((EventHealthCheck)actionData).getHealthCheckItems()) {
                        ids.add(item.getMaterialId());
                    }
                }
                if (actionData instanceof EventSyncAction){
                    ids.add(((EventSyncAction)actionData).getMaterialId());
                }
                if (actionData instanceof EventVaccination && ((EventVaccination)actionData).getVaccinationItems() != null){
                    for (EventVaccinationItem item : ((EventVaccination)actionData).getVaccinationItems()){
                        ids.add(item.getMaterialId());
                    }
                }
                }
            return new ListSpecificMaterialsLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Material>> loader, List<Material> data) {
            setMaterials(data);
            getLoaderManager().destroyLoader(ListSpecificMaterialsLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Material>> loader) {

        }
    };

    /**
     * Calving events are resolved through their insemination id into (id, text) pairs that
     * setCalvingGeneticResourceData matches on the pair's first value.
     */
    private final LoaderManager.LoaderCallbacks<List<Pair<Integer,String>>> loaderCallbackCalvingGeneticResourceData
            = new LoaderManager.LoaderCallbacks<List<Pair<Integer, String>>>() {
        @Override
        public Loader<List<Pair<Integer, String>>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof EventCalving){
                    ids.add(((EventCalving)actionData).getInseminationId());
                }
            }
            return new ListSpecificCalvingGeneticResourcesLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Pair<Integer, String>>> loader, List<Pair<Integer, String>> data) {
            setCalvingGeneticResourceData(data);
            getLoaderManager().destroyLoader(ListSpecificCalvingGeneticResourcesLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Pair<Integer, String>>> loader) {

        }
    };

    /**
     * An insemination can name its genetic resource as a material, a bull or an animal. Each kind
     * gets its own id list, and every result is tagged with the class it came from.
     */
    private final LoaderManager.LoaderCallbacks<List<Pair<Class,Pair<Integer, String>>>> loaderCallbackInseminationGeneticResourceData
            = new LoaderManager.LoaderCallbacks<List<Pair<Class,Pair<Integer, String>>>>() {
        @Override
        public Loader<List<Pair<Class,Pair<Integer, String>>>> onCreateLoader(int id, Bundle args) {
            List<Integer> materialIds = new Vector<>();
            List<Integer> bullsIds = new Vector<>();
            List<Integer> animalIds = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof EventInsemination){
                    // Zero ids are left out of all three lists, so an insemination that uses only
                    // a bull contributes only to bullsIds.
                    if (((EventInsemination)actionData).getMaterialId() != 0){
                        materialIds.add(((EventInsemination) actionData).getMaterialId());
                    }
                    if (((EventInsemination)actionData).getBullId() != 0){
                        bullsIds.add(((EventInsemination) actionData).getBullId());
                    }
                    if (((EventInsemination)actionData).getAnimalResourceId() != 0){
                        animalIds.add(((EventInsemination) actionData).getAnimalResourceId());
                    }
                }
            }
            return new ListSpecificInseminationGeneticResourceLoader(ListSyncFailedActionsActivity.this, materialIds,
                    bullsIds, animalIds);
        }

        @Override
        public void onLoadFinished(Loader<List<Pair<Class,Pair<Integer, String>>>> loader, List<Pair<Class,Pair<Integer, String>>> data) {
            setInseminationGeneticResource(data);
            getLoaderManager().destroyLoader(ListSpecificInseminationGeneticResourceLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Pair<Class,Pair<Integer, String>>>> loader) {

        }
    };

    /**
     * Worker ids are collected from four event types. setWorker attaches workers to any
     * IEventWithWorker, but only ids from these four types are ever loaded.
     */
    private final LoaderManager.LoaderCallbacks<List<Worker>> loaderCallbackWorkerData
            = new LoaderManager.LoaderCallbacks<List<Worker>>() {
        @Override
        public Loader<List<Worker>> onCreateLoader(int id, Bundle args) {
            List<Integer> ids = new Vector<>();
            for (Action actionData : actions){
                if (actionData instanceof EventHoofCheck){
                    ids.add(((EventHoofCheck)actionData).getWorkerId());
                }
                if (actionData instanceof EventInsemination){
                    ids.add(((EventInsemination)actionData).getWorkerId());
                }
                if (actionData instanceof EventCalving){
                    ids.add(((EventCalving)actionData).getWorkerId());
                }
                if (actionData instanceof EventReproductiveHealthCheck){
                    ids.add(((EventReproductiveHealthCheck)actionData).getWorkerId());
                }
            }
            return new ListSpecificWorkerLoader(ListSyncFailedActionsActivity.this, ids);
        }

        @Override
        public void onLoadFinished(Loader<List<Worker>> loader, List<Worker> data) {
            setWorker(data);
            getLoaderManager().destroyLoader(ListSpecificWorkerLoader.ID);
        }

        @Override
        public void onLoaderReset(Loader<List<Worker>> loader) {

        }
    };

    /**
     * Replaces the action list and tells the adapter about the change. Worked example: with 3 old
     * rows and 5 new ones, it reports range removed (0, 3) and then range inserted (0, 5).
     */
    public void setActions(List<Action> data) {
        // The count is read before clearing, so the removal notice covers the rows that were on
        // screen.
        int count = mAdapter.getItemCount();
        actions.clear();
        mAdapter.notifyItemRangeRemoved(0, count);
        actions.addAll(data);
        count = mAdapter.getItemCount();
        mAdapter.notifyItemRangeInserted(0, count);
        // When no failed actions remain, the failed-sync notification is cancelled, since it no
        // longer points to anything.
        if(mAdapter.getItemCount() == 0) {
            NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            nMgr.cancel(SyncNotificationBuilder.FAILED_NOTIFICATION_ID);
        }
    }

    /**
     * Links each ActionForAnimal to its animal. The break keeps the first matching animal in data
     * order; actions with no match keep whatever animal they already had.
     */
    public void setAnimal(List<Animal> data) {
        for (Action actionData : actions){
            if (actionData instanceof ActionForAnimal){
                for (Animal animal : data){
                    if (animal.getId() == ((ActionForAnimal)actionData).getAnimalId()){
                        ((ActionForAnimal)actionData).setAnimal(animal);
                        break;
                    }
                }
            }
        }
        // An empty result changes nothing, so the full refresh is skipped.
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs three passes per insemination, one per resource class, matched on both the class tag
     * and the id.
     */
    public void setInseminationGeneticResource(List<Pair<Class, Pair<Integer, String>>> data) {
        for (Action actionData : actions){
            if (actionData instanceof EventInsemination){
                for (Pair<Class, Pair<Integer, String>> resource : data){
                    // The class tag is compared by identity, which fits because each tag is a
                    // class literal.
                    if (resource.first == Material.class && resource.second.first
                            == ((EventInsemination)actionData).getMaterialId()){
                        ((EventInsemination)actionData).setGeneticResource(resource.second.second);
                        break;
                    }
                }
                // Each pass overwrites the previous one, so if several ids match, the animal
                // resource wins over the bull and the bull over the material. An insemination with
                // only a bull id ends up with the bull's text.
                for (Pair<Class, Pair<Integer, String>> resource : data){
                    if (resource.first == Bull.class && resource.second.first
                            == ((EventInsemination)actionData).getBullId()){
                        ((EventInsemination)actionData).setGeneticResource(resource.second.second);
                        break;
                    }
                }
                for (Pair<Class, Pair<Integer, String>> resource : data){
                    if (resource.first == Animal.class && resource.second.first
                            == ((EventInsemination)actionData).getAnimalResourceId()){
                        ((EventInsemination)actionData).setGeneticResource(resource.second.second);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Links protocol instances to events and to cancel-instance actions. Actions with instance id
     * 0 are skipped, and the first match in data order wins.
     */
    public void setInstances(List<ProtocolInstance> data) {
        for (Action actionData : actions){
            if (actionData instanceof Event && ((Event)actionData).getProtocolInstanceId() != 0){
                for (ProtocolInstance instance : data){
                    if (instance.getId() == ((Event)actionData).getProtocolInstanceId()){
                        ((Event)actionData).setProtocolInstance(instance);
                        break;
                    }
                }
            }
            if (actionData instanceof ActionCancelProtocolInstance && ((ActionCancelProtocolInstance)actionData).getProtocolInstanceId() != 0){
                for (ProtocolInstance instance : data){
                    if (instance.getId() == ((ActionCancelProtocolInstance)actionData).getProtocolInstanceId()){
                        ((ActionCancelProtocolInstance)actionData).setProtocolInstance(instance);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Links each event with a nonzero origin-task id to its task; the first match wins.
     */
    public void setTasks(List<ScheduledTask> data) {
        for (Action actionData : actions){
            if (actionData instanceof Event && ((Event)actionData).getOriginTaskId() != 0){
                for (ScheduledTask task : data){
                    if (task.getId() == ((Event) actionData).getOriginTaskId()){
                        ((Event) actionData).setOriginTask(task);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Links create-protocol-run actions to templates by comparing the template header's id with
     * the action's template id. Only actions with a nonzero protocol instance id take part.
     */
    public void setTemplates(List<ProtocolTemplate> data) {
        for (Action actionData : actions){
            if (actionData instanceof ActionCreateProtocolRun && ((ActionCreateProtocolRun)actionData).getProtocolInstanceId() != 0){
                for (ProtocolTemplate template : data){
                    if (template.getHeader().getId() == ((ActionCreateProtocolRun) actionData).getProtocolTemplateId()){
                        ((ActionCreateProtocolRun) actionData).setProtocolTemplate(template);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Links a location change to its stall, then looks up the box only among that stall's boxes.
     */
    public void setLocations(List<Stall> data) {
        for (Action actionData : actions){
            if (actionData instanceof EventLocationChange && ((EventLocationChange)actionData).getStallId() != 0){
                for (Stall stall : data){
                    if (stall.getId() == ((EventLocationChange)actionData).getStallId()){
                        ((EventLocationChange)actionData).setStall(stall);
                        // The box loop has no break, so if a stall held two boxes with the same
                        // id, the later one would be kept; the outer break still stops at the
                        // first matching stall.
                        for (Box box : stall.getBoxes()){
                            if (box.getId() == ((EventLocationChange)actionData).getBoxId()){
                                ((EventLocationChange)actionData).setBox(box);
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assign and unassign actions are matched separately, each skipping pen id 0 and keeping the
     * first pen with a matching id.
     */
    public void setPens(List<Pen> data) {
        for (Action actionData : actions){
            if (actionData instanceof ActionAssignPen && ((ActionAssignPen)actionData).getPenId() != 0){
                for (Pen pen : data){
                    if (pen.getId() == ((ActionAssignPen)actionData).getPenId()){
                        ((ActionAssignPen)actionData).setPen(pen);
                        break;
                    }
                }
            }
            if (actionData instanceof ActionUnassignPen && ((ActionUnassignPen)actionData).getPenId() != 0){
                for (Pen pen : data){
                    if (pen.getId() == ((ActionUnassignPen)actionData).getPenId()){
                        ((ActionUnassignPen)actionData).setPen(pen);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The three reminder action types get the same treatment: zero ids are skipped and the first
     * reminder with a matching id is attached.
     */
    public void setReminders(List<Reminder> data) {
        for (Action actionData : actions){
            if (actionData instanceof ActionCompleteReminder && ((ActionCompleteReminder)actionData).getReminderId() != 0){
                for (Reminder reminder : data){
                    if (reminder.getId() == ((ActionCompleteReminder) actionData).getReminderId()){
                        ((ActionCompleteReminder) actionData).setReminder(reminder);
                        break;
                    }
                }
            }
            if (actionData instanceof ActionDeleteReminder && ((ActionDeleteReminder)actionData).getReminderId() != 0){
                for (Reminder reminder : data){
                    if (reminder.getId() == ((ActionDeleteReminder) actionData).getReminderId()){
                        ((ActionDeleteReminder) actionData).setReminder(reminder);
                        break;
                    }
                }
            }
            if (actionData instanceof ActionCreateReminder && ((ActionCreateReminder)actionData).getReminderId() != 0){
                for (Reminder reminder : data){
                    if (reminder.getId() == ((ActionCreateReminder) actionData).getReminderId()){
                        ((ActionCreateReminder) actionData).setReminder(reminder);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the other setters, this one has no break: every matching item is updated, and a
     * duplicate material in data would overwrite an earlier one.
     */
    public void setMaterials(List<Material> data) {
        for (Action actionData : actions){
            if (actionData instanceof EventHealthCheck && ((EventHealthCheck)actionData).getHealthCheckItems() != null){
                for (Material material : data){
                    // The loops run material by item. For example, with materials [5, 7] and items
                    // using 7 and 5, each item is visited twice and set once.
                    for (EventHealthCheckItem item : ((EventHealthCheck)actionData).getHealthCheckItems()){
                        if(material.getId() == item.getMaterialId()){
                            item.setMaterial(material);
                        }
                    }
                }
            }
            // A sync action holds a single material id rather than a list of items, so no null
            // check on items is needed here.
            if (actionData instanceof EventSyncAction){
                for (Material material : data){
                    if (material.getId() == ((EventSyncAction)actionData).getMaterialId()){
                        ((EventSyncAction) actionData).setMaterial(material);
                    }
                }
            }
            if (actionData instanceof EventVaccination && ((EventVaccination)actionData).getVaccinationItems() != null){
                for (Material material : data){
                    for (EventVaccinationItem item : ((EventVaccination)actionData).getVaccinationItems()){
                        if (material.getId() == item.getMaterialId()){
                            item.setMaterial(material);
                        }
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the text of the pair whose first value equals the calving's insemination id; the first
     * match wins.
     */
    public void setCalvingGeneticResourceData(List<Pair<Integer, String>> data) {
        for (Action actionData : actions){
            if (actionData instanceof EventCalving){
                for (Pair<Integer, String> pair : data){
                    if (pair.first == ((EventCalving)actionData).getInseminationId()){
                        ((EventCalving)actionData).setGeneticResource(pair.second);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches on the worker interface rather than on concrete types, so any action implementing it
     * can receive a worker from the loaded list.
     */
    public void setWorker(List<Worker> data) {
        for (Action actionData : actions){
            if (actionData instanceof IEventWithWorker){
                for (Worker worker : data){
                    if (((IEventWithWorker)actionData).getWorkerId() == worker.getId()){
                        ((IEventWithWorker)actionData).setWorker(worker);
                        break;
                    }
                }
            }
        }
        if (data.size() > 0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listens to the failed-sync store and to the task, animal and instance stores, whose records
     * appear in the rows.
     */
    @Override
    protected void addAsObserver() {
        super.addAsObserver();
        ObservableRepository.getFailedObservable().addObserver(this);
        ObservableRepository.getTaskObservable().addObserver(this);
        ObservableRepository.getAnimalObservable().addObserver(this);
        ObservableRepository.getInstanceObservable().addObserver(this);
    }

    /**
     * Removes the same four registrations added in addAsObserver; the two lists must stay in step.
     */
    @Override
    protected void removeAsObserver(){
        super.removeAsObserver();
        ObservableRepository.getFailedObservable().deleteObserver(this);
        ObservableRepository.getTaskObservable().deleteObserver(this);
        ObservableRepository.getAnimalObservable().deleteObserver(this);
        ObservableRepository.getInstanceObservable().deleteObserver(this);
    }

    /**
     * A change in any of the four observed stores reloads the whole chain: the action list first,
     * then every lookup.
     */
    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        // Observers may be notified off the main thread, and the loaders must be restarted on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }
}
