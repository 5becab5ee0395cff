/*
 * Lists an animal's events in a RecyclerView and reloads them when the event observable notifies.
 * update posts a restart of a single loader to the main thread. The loader is built by the
 * application object, and onLoadFinished swaps the list contents in place and then discards the
 * loader.
 */
package com.cysara.android.library.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.persistance.repositories.viewmodels.events.EventViewModel;
import com.cysara.android.library.ui.adapters.ProfileEventRecyclerAdapter;

import java.util.List;
import java.util.Observable;
import java.util.Vector;

public class AnimalEventsFragment extends ObserverFragment implements LoaderManager.LoaderCallbacks<List<EventViewModel>> //Receives events
{

    public RecyclerView recyclerView;
    private int animalId;
    /**
     * A Vector handed to the adapter when the view is created. onLoadFinished clears it and
     * refills it in place.
     */
    private List<EventViewModel> events;
    private ProfileEventRecyclerAdapter eventRecyclerAdapter;

    /**
     * The same number is passed to the application's loader factory and used to destroy the loader
     * after delivery.
     */
    private static final int LOADER_ID = 12;

    public static AnimalEventsFragment newInstance(int animalId)
    {
        AnimalEventsFragment f = new AnimalEventsFragment();

        Bundle args = new Bundle();
        args.putInt(ANIMAL_ID_KEY, animalId);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        animalId = getArguments().getInt(ANIMAL_ID_KEY, 0);
        events = new Vector<EventViewModel>();

        View rootView = inflater.inflate(R.layout.fragment_animal_profile_events, container, false);
        recyclerView = (RecyclerView) rootView;

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        eventRecyclerAdapter = new ProfileEventRecyclerAdapter(events, getActivity());
        recyclerView.setAdapter(eventRecyclerAdapter);

        return rootView;
    }

    @Override
    public void onStart()
    {
        // No load starts here. In this class the loader is started only from update.
        super.onStart();
    }

    @Override
    public Loader<List<EventViewModel>> onCreateLoader(int id, Bundle arg)
    {
        // Both the requested id and LOADER_ID are passed, and the application decides which loader
        // to build from them.
        return CysaraApplication.getInstance().onCreateLoaderProfileEventsFragment(getActivity(), id, LOADER_ID, animalId);
    }

    @Override
    public void onLoadFinished(Loader<List<EventViewModel>> loader, List<EventViewModel> list)
    {
        // The count is read before clearing and again after adding, so the adapter gets exact
        // ranges. With 5 old and 3 new events, the calls are notifyItemRangeRemoved(0, 5) then
        // notifyItemRangeInserted(0, 3).
        int count = eventRecyclerAdapter.getItemCount();

        events.clear();
        eventRecyclerAdapter.notifyItemRangeRemoved(0, count);

        events.addAll(list);

        count = eventRecyclerAdapter.getItemCount();

        eventRecyclerAdapter.notifyItemRangeInserted(0, count);

        // Discarding the loader stops it from redelivering. The next update builds a new one.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onLoaderReset(Loader<List<EventViewModel>> loader)
    {

    }

    @Override
    protected void addAsObserver()
    {
        ObservableRepository.getEventObservable().addObserver(this);
    }

    @Override
    protected void deleteAsObserver()
    {
        ObservableRepository.getEventObservable().deleteObserver(this);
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
                    // Rechecked because the fragment can be detached between posting this runnable
                    // and its run.
                    if (isAdded())
                    {
                        //restart or initialize loader
                        getLoaderManager().restartLoader(LOADER_ID, null, AnimalEventsFragment.this);
                    }
                }
            });
        }
    }
}
