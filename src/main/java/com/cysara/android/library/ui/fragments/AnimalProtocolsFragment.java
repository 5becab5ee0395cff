/*
 * Lists an animal's protocol tasks and lets the user open a task or remove the animal from a
 * protocol run. Task observable notifications restart a one-shot ProtocolTaskLoader on the main
 * thread, and onLoadFinished replaces the adapter's contents. The adapter calls back here for
 * cancel presses, which ask for confirmation before running CancelAnimalRunService. It also calls
 * back for selections, which open an activity whose intent the application object builds.
 */
package com.cysara.android.library.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.persistance.loaders.ProtocolTaskLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.services.CancelAnimalRunService;
import com.cysara.android.library.ui.adapters.ProfileTasksRecyclerAdapter;

import java.util.List;
import java.util.Observable;

public class AnimalProtocolsFragment extends ObserverFragment
        implements LoaderManager.LoaderCallbacks<List<TaskViewModel>>, ProfileTasksRecyclerAdapter.ITaskCancelPressListener, ProfileTasksRecyclerAdapter.ITaskSelectedListener
{

    public RecyclerView recyclerView;
    ProfileTasksRecyclerAdapter taskRecyclerAdapter;
    /**
     * Defaults to 0 until onCreateView reads it from the arguments. The loader reads this field.
     */
    int animalId = 0;
    private static final int LOADER_ID = 12345;

    public static AnimalProtocolsFragment newInstance(int animalId)
    {
        AnimalProtocolsFragment f = new AnimalProtocolsFragment();

        Bundle args = new Bundle();
        args.putInt(ANIMAL_ID_KEY, animalId);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_animal_profile_tasks, container, false);

        animalId = getArguments().getInt(ANIMAL_ID_KEY, 0);
        recyclerView = (RecyclerView) rootView;

        // Setting RecyclerView layout
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        taskRecyclerAdapter = new ProfileTasksRecyclerAdapter();
        // This fragment receives both cancel presses and selections from the adapter's rows.
        taskRecyclerAdapter.setTaskCancelPressListener(this);
        taskRecyclerAdapter.setTaskSelectedListener(this);
        recyclerView.setAdapter(taskRecyclerAdapter);

        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public Loader<List<TaskViewModel>> onCreateLoader(int id, Bundle args)
    {
        // The id is not checked, so any id gets a ProtocolTaskLoader for the current animalId.
        return new ProtocolTaskLoader(getActivity(), animalId);
    }

    @Override
    public void onLoadFinished(Loader<List<TaskViewModel>> loader, List<TaskViewModel> data)
    {
        // The adapter is cleared and then refilled, so a reload replaces the list. One
        // notifyDataSetChanged redraws it.
        taskRecyclerAdapter.clear();
        taskRecyclerAdapter.addAll(data);
        taskRecyclerAdapter.notifyDataSetChanged();

        // The loader is discarded after one delivery. The next update creates a fresh one through
        // restartLoader.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onLoaderReset(Loader<List<TaskViewModel>> loader)
    {

    }

    @Override
    public void onTaskCancelPressed(int taskId, final int animalId, final int instanceId)
    {
        // Nothing is removed until the user confirms.
        AlertDialog messageDialog = new AlertDialog.Builder(getActivity()).create();
        messageDialog.setTitle(getResources().getString(R.string.confirm_delete));
        messageDialog.setMessage(getResources().getString(R.string.dialogs_messages_animalRemoveFromProtocolRun));
        messageDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Uses the animalId and instanceId passed in by the adapter. The parameter hides
                // the field with the same name.
                CancelAnimalRunService removeAnimalService = new CancelAnimalRunService(animalId, instanceId);

                // The service runs synchronously inside the click handler, and its boolean result
                // picks the success or error toast. This handler does not reload the list itself.
                if (removeAnimalService.execute())
                {
                    Toast.makeText(getActivity(), getResources().getString(R.string.successes_animalRemovedFromProtocolRun),
                                   Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getActivity(), getResources().getString(R.string.errors_animalFailedToRemoveFromProtocolRun),
                                   Toast.LENGTH_SHORT).show();
                }
            }
        });
        messageDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Choosing no only closes the dialog, and the service is never called.
                dialogInterface.cancel();
            }
        });
        messageDialog.show();
    }

    @Override
    public void onTaskSelected(int taskId, int animalId, int instanceId)
    {
        // The application object builds the intent from the animal and task ids, so the target
        // activity is chosen there.
        Intent intent = CysaraApplication.getInstance().getOnTaskSelectedIntentProfileProtocolsFragment(getActivity(), animalId, taskId);
        startActivity(intent);
    }

    @Override
    protected void addAsObserver()
    {
        // Only task changes reload this list. deleteAsObserver must remove this same registration.
        ObservableRepository.getTaskObservable().addObserver(this);
    }

    @Override
    protected void deleteAsObserver()
    {
        ObservableRepository.getTaskObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data)
    {
        if (getActivity() != null && isAdded())
        {
            // Observers may be notified off the main thread, and the loader must be restarted on it.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Rechecked because the fragment can be detached between posting the runnable
                    // and its run.
                    if (isAdded())
                    {
                        //restart or initialize loader
                        getLoaderManager().restartLoader(LOADER_ID, null, AnimalProtocolsFragment.this);
                    }
                }
            });
        }
    }
}
