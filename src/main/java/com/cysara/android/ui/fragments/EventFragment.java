/*
 * Drives a screen for entering one animal event whose type a subclass chooses. onCreateView reads
 * the ids from the arguments and lets the subclass build the event. It then stacks the task,
 * animal, event and confirm sections into one layout, and loads the animal, task and event data
 * through one-shot loaders that fill the shared event and refresh the sections. The hosting
 * CreateEventActivity must be passed in with setActivity before the view is created. saveData
 * validates through the event form or the service, then runs the service, and a sync broadcast can
 * swap a task id for its server id.
 */
package com.cysara.android.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.api.syncing.SyncAdapter;
import com.cysara.android.library.api.syncing.SyncedTaskManager;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.AnimalLoader;
import com.cysara.android.library.persistance.loaders.EventDataLoader;
import com.cysara.android.library.persistance.loaders.TaskInfoLoader;
import com.cysara.android.library.services.CancelAnimalRunService;
import com.cysara.android.library.services.ICreateEventService;
import com.cysara.android.library.ui.fragments.adapters.ProtocolTaskInfoAdapter;
import com.cysara.android.ui.activities.createactivities.CreateEventActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionProtocolTemplateActivity;
import com.cysara.android.ui.fragments.adapters.AnimalAdapter;
import com.cysara.android.ui.fragments.adapters.ConfirmAdapter;
import com.cysara.android.ui.fragments.adapters.EventFragmentAdapter;

/**
 * Subclasses implement the four abstract hooks, and createEvent must assign mEvent before the
 * adapters are built, since every adapter takes it.
 */
public abstract class EventFragment<T extends Event> extends Fragment {
    /**
     * Keys for the three loaders in this fragment's LoaderManager; they must differ, since
     * restartLoader and destroyLoader act on whichever loader holds the id.
     */
    private static final int LOADER_ID_ANIMAL_INFO = 54326453;
    private static final int LOADER_ID_TASK_INFO = 76652351;
    private static final int LOADER_ID_EVENT_INFO = 35432523;
    /**
     * Any broadcast matching SyncAdapter.ACTION triggers a check whether the current task has
     * gained a server id.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyDataChanged();
        }
    };
    /**
     * Loads the Animal for the current animalId, hands it to setAnimal and then destroys itself,
     * so each loadAnimalFromId call delivers one result.
     */
    private final LoaderManager.LoaderCallbacks<Animal> loaderCallbackAnimalInfo = new LoaderManager.LoaderCallbacks<Animal>() {
        @Override
        public Loader<Animal> onCreateLoader(int id, Bundle args) {
            return new AnimalLoader(getActivity(), animalId);
        }

        @Override
        public void onLoadFinished(Loader<Animal> loader, Animal data) {
            setAnimal(data);
            getLoaderManager().destroyLoader(LOADER_ID_ANIMAL_INFO);
        }

        @Override
        public void onLoaderReset(Loader<Animal> loader) {

        }
    };
    /**
     * Only a non-null result links the event to the task, fills the task section and destroys the
     * loader; a null result leaves the loader in place.
     */
    private final LoaderManager.LoaderCallbacks<TaskInfoLoader.TaskGroupInfoViewModel> loaderCallbackTask = new LoaderManager.LoaderCallbacks<TaskInfoLoader.TaskGroupInfoViewModel>() {
        @Override
        public Loader<TaskInfoLoader.TaskGroupInfoViewModel> onCreateLoader(int id, Bundle args) {
            return new TaskInfoLoader(getActivity(), taskId);
        }

        @Override
        public void onLoadFinished(Loader<TaskInfoLoader.TaskGroupInfoViewModel> loader, TaskInfoLoader.TaskGroupInfoViewModel data) {
            if (data != null) {
                mEvent.setOriginTaskId(taskId);
                taskAdapter.setData(data);
                getLoaderManager().destroyLoader(LOADER_ID_TASK_INFO);
            }
        }

        @Override
        public void onLoaderReset(Loader<TaskInfoLoader.TaskGroupInfoViewModel> loader) {
        }
    };
    /**
     * Loads event data for this event type, taskId and eventId, copies it into mEvent via
     * setEventData, then destroys the loader.
     */
    private final LoaderManager.LoaderCallbacks<Event> loaderCallbackEventData = new LoaderManager.LoaderCallbacks<Event>() {
        @Override
        public Loader<Event> onCreateLoader(int id, Bundle args) {
            return new EventDataLoader(getActivity(), getEventType().getId(), taskId, eventId);
        }

        @Override
        public void onLoadFinished(Loader<Event> loader, Event data) {
            setEventData(data);
            getLoaderManager().destroyLoader(LOADER_ID_EVENT_INFO);
        }

        @Override
        public void onLoaderReset(Loader<Event> loader) {

        }
    };
    /**
     * Service obtained from the activity for mEvent; it checks the animal and event data and
     * performs the save in execute.
     */
    ICreateEventService mService;
    /**
     * The event being edited, built by createEvent and filled by the loaders and the section
     * adapters.
     */
    T mEvent;

    EventFragmentAdapter eventAdapter;
    AnimalAdapter animalAdapter;
    /**
     * Ids from the fragment arguments; when arguments exist, missing entries default to 0 for
     * eventId and -1 for taskId and animalId, and without arguments all stay 0.
     */
    int eventId;
    int taskId;
    int animalId;
    boolean animalSelectable;
    private CreateEventActivity activity;
    private ViewGroup view;
    private ProtocolTaskInfoAdapter taskAdapter;
    private ConfirmAdapter confirmAdapter;
    /**
     * Event passed ready-made in the arguments; when present it is copied into mEvent instead of
     * running the event loader.
     */
    private Event eventData;

    /**
     * Returns the no_value string for null or empty input and the input otherwise, e.g. "" gives
     * the no_value text and "12" gives "12".
     */
    public static String CheckEmptyValue(Context context, String inputText) {
        return inputText == null || "".equals(inputText) ? context.getString(R.string.no_value) : inputText;
    }

    private void initializeTaskAdapter() {
        taskAdapter = new ProtocolTaskInfoAdapter(getActivity());
    }

    private void initializeConfirmAdapter() {
        confirmAdapter = new ConfirmAdapter(mEvent, getActivity(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so both calls must stay paired on the same
        // lifecycle.
        getActivity().registerReceiver(mReceiver, new IntentFilter(SyncAdapter.ACTION));
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the ids must be read before createEvent uses them, the event must exist
        // before the adapters take it, and the adapters must exist before loading calls their
        // notify methods.
        getDataFromBundle();
        view = (ViewGroup) inflater.inflate(R.layout.fragment_base, null, false);
        createEvent();
        initializeUI();
        loadObjectData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
    }

    private void getDataFromBundle() {
        Bundle args = getArguments();
        if (args != null) {
            eventId = args.getInt("EVENT_ID", 0);
            taskId = args.getInt("TASK_ID", -1);
            animalId = args.getInt("ANIMAL_ID", -1);
            animalSelectable = args.getBoolean("ANIMAL_SELECTABLE");
            eventData = (Event) args.getSerializable("EVENT_DATA");
        }
    }

    private void loadObjectData() {
        // Nothing is loaded and mService stays null unless setActivity was called first.
        if (activity != null) {
            if (eventData != null) {
                setEventData(eventData);
            } else {
                loadEventData(taskId);
            }
            mEvent.setId(eventId);
            mService = activity.getService(mEvent);
            loadScheduledTaskFromId(taskId);
            loadAnimalFromId(animalId);
        }
    }

    private void initializeUI() {
        // create and add the task view
        if (taskId != 0) {
            // With the default taskId of -1 the task section is still added; only taskId 0, as
            // when no arguments were given, leaves it out.
            initializeTaskAdapter();
            view.addView(taskAdapter.getView());
        }
        // create and add the animal view
        initializeAnimalAdapter();
        view.addView(animalAdapter.getView());
        // create and add the event view
        initializeEventAdapter();
        // The event form is optional; a subclass that leaves eventAdapter null adds no form, and
        // validation then relies on the service.
        if (eventAdapter != null) {
            view.addView(eventAdapter.getView());
        }
        // create and add the confirm view
        initializeConfirmAdapter();
        view.addView(confirmAdapter.getView());
    }

    /**
     * Checks in order and reports only the first failure: the animal must be selected; then, with
     * an event form, the form and confirm section push their values into mEvent and the form
     * validates them; without a form the service checks the animal and then the event data.
     */
    boolean isValid() {
        boolean isValid = true;
        // check specific validations
        if (!mEvent.isAnimalSelected()) {
            isValid = false;
            ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.errors_animalInvalid));
        }
        if (isValid && eventAdapter != null) {
            eventAdapter.setDataToModel();
            confirmAdapter.setDataToModel(); // TODO: the confirm adapter should be able to return if it's event should be at a later date
            isValid = eventAdapter.validate();

            if (!isValid) {
                ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.errors_eventDataInvalid));
            }

        } else {
            // Also reached when the animal check failed, but isValid being false skips both
            // service checks.
            if (isValid && !mService.isValidAnimal()) {
                isValid = false;
                ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.selected_animal_invalid));
            } else if (isValid && !mService.isValid()) {
                isValid = false;
                ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.errors_eventDataInvalid));
            }
        }
        return isValid;
    }

    public abstract EventType getEventType();

    protected abstract void createEvent();

    protected abstract void initializeAnimalAdapter();

    protected abstract void initializeEventAdapter();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ConfirmAdapter.REQUEST_CODE == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the chosen template id is read, 0 if absent, and the template is
                // loaded and attached to the event; the confirm section then shows its name and
                // reveals its cancel button.
                int templateId = data.getIntExtra(SelectionProtocolTemplateActivity.TEMPLATE_ID, 0);
                ProtocolTemplate t = Repository.getReadRepositories().readProtocolTemplate().getByTemplateId(templateId);
                mEvent.setProtocolTemplate(t);
                confirmAdapter.getConfirmPlusButton().setText(t.getHeader().getName());
                confirmAdapter.getCancelButton().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true only when validation passes and the service execute call succeeds; a toast
     * confirms the save, otherwise an error message is shown.
     */
    public boolean saveData() {

        boolean isValid = isValid();

        if (isValid) {
            isValid = mService.execute();
            if (isValid) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.event_saved), Toast.LENGTH_SHORT).show();
            } else {
                ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.audio_failedToRecordEvent));
            }
        }
        return isValid;
    }

    /**
     * Copies loaded data into mEvent and asks both adapters to redraw from the model, so they must
     * already exist.
     */
    private void setEventData(Event eventData) {
        mEvent.setEventData(eventData);
        eventAdapter.notifyModelChanged();
        confirmAdapter.notifyModelChanged();
    }

    //region Living with sync

    private void notifyDataChanged() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reloadTaskIfItSynced();
            }
        });
    }

    /**
     * Only a task id of zero or below is looked up; a non-zero server id replaces taskId and the
     * event's origin task only when that task exists in the repository.
     */
    private void reloadTaskIfItSynced() {
        if (taskId <= 0) {
            int serverId = SyncedTaskManager.getServerId(taskId);
            if (serverId != 0) {
                ScheduledTask refreshedTask = Repository.getReadRepositories().readScheduledTask().getById(serverId);
                if (refreshedTask != null) {
                    taskId = serverId;
                    mEvent.setOriginTaskId(serverId);
                }
            }
        }
    }

    //endregion

    //region Loader Methods

    public void loadAnimalFromId(int id) {
        // Public so code holding this fragment can switch animals; restartLoader drops any earlier
        // animal load, so the loader is recreated with the new animalId.
        animalId = id;
        animalAdapter.setAnimal(id);
        LoaderManager lm = getLoaderManager();
        lm.restartLoader(LOADER_ID_ANIMAL_INFO, null, loaderCallbackAnimalInfo);
    }

    private void loadScheduledTaskFromId(int id) {
        taskId = id;
        LoaderManager lm = getLoaderManager();
        lm.restartLoader(LOADER_ID_TASK_INFO, null, loaderCallbackTask);
    }

    private void loadEventData(int id) {
        LoaderManager lm = getLoaderManager();
        lm.restartLoader(LOADER_ID_EVENT_INFO, null, loaderCallbackEventData);
    }

    /**
     * Stores the animal on the event and refreshes the form; a null animal dismisses any snackbar,
     * while an animal the service rejects shows the two-argument error message.
     */
    private void setAnimal(Animal animal) {
        mEvent.setAnimal(animal);
        eventAdapter.notifyAnimalChanged();

        if (animal == null) {
            if (((CreateEventActivity) getActivity()).getSnackBar() != null) {
                ((CreateEventActivity) getActivity()).getSnackBar().dismiss();
            }
        } else {
            if (!mService.isValidAnimal()) {
                ((CreateEventActivity) getActivity()).showErrorMessage(getResources().getString(R.string.selected_animal_invalid), true);
            }
        }
    }

    //endregion

    public int getAnimalId() {
        return animalId;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * The task is read before the dialog opens; on confirmation the animal is removed from that
     * task's protocol instance, and the activity closes on success while a failure only shows a
     * toast.
     */
    public void cancelTask() {

        final ScheduledTask task = Repository.getReadRepositories().readScheduledTask().getById(taskId);

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getResources().getString(R.string.confirm_delete));
        dialog.setMessage(getResources().getString(R.string.dialogs_messages_removeFromProtocolRun));

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CancelAnimalRunService service = new CancelAnimalRunService(animalId,
                        task.getProtocolInstanceId());
                if (service.execute()) {
                    Toast.makeText(
                            getActivity(),
                            getResources().getString(R.string.successes_animalRemovedFromProtocolRun),
                            Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(
                            getActivity(),
                            getResources().getString(R.string.errors_protocolRunRemovalFailure),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Replaces mEvent with a new event built from the current animalId and taskId.
     */
    public void initializeEvent() {
        createEvent();
    }

    public Event getEvent() {
        return mEvent;
    }

    /**
     * Must be called before onCreateView, since loadObjectData and cancelTask use this reference.
     */
    public void setActivity(CreateEventActivity activity) {
        this.activity = activity;
    }
}
