/*
 * Shows an animal's milkings and milk tests in one RecyclerView. A single loader returns both
 * lists as a pair. update restarts that loader on the main thread, and onLoadFinished replaces
 * both lists in the adapter before discarding the loader.
 */
package com.cysara.android.library.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysara.android.library.R;
import com.cysara.android.library.model.MilkTest;
import com.cysara.android.library.model.Milking;
import com.cysara.android.library.persistance.loaders.ProductionDataLoader;
import com.cysara.android.library.ui.adapters.ProfileMilkRecyclerAdapter;

import java.util.List;
import java.util.Observable;

public class AnimalProductionInfoFragment extends ObserverFragment implements LoaderManager.LoaderCallbacks<Pair<List<Milking>, List<MilkTest>>>
{

    public RecyclerView recyclerView;
    ProfileMilkRecyclerAdapter milkRecyclerAdapter;
    /**
     * Defaults to 0 and is overwritten from the arguments in onCreateView.
     */
    int animalId = 0;
    private static final int LOADER_ID = 23;

    public static AnimalProductionInfoFragment newInstance(int animalId)
    {
        AnimalProductionInfoFragment f = new AnimalProductionInfoFragment();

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

        milkRecyclerAdapter = new ProfileMilkRecyclerAdapter();

        recyclerView.setAdapter(milkRecyclerAdapter);

        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public Loader<Pair<List<Milking>, List<MilkTest>>> onCreateLoader(int id, Bundle args)
    {
        // Any id other than LOADER_ID gets null, so this fragment only serves its own loader.
        return id == LOADER_ID ? new ProductionDataLoader(getActivity(), animalId) : null;
    }

    @Override
    public void onLoadFinished(Loader<Pair<List<Milking>, List<MilkTest>>> loader, Pair<List<Milking>, List<MilkTest>> data)
    {
        // Both lists are cleared before refilling, so a reload replaces them rather than
        // appending. first holds the milkings and second holds the tests.
        milkRecyclerAdapter.clearMilkings();
        milkRecyclerAdapter.addMilkings(data.first);
        milkRecyclerAdapter.clearTests();
        milkRecyclerAdapter.addTests(data.second);

        // One full refresh redraws both lists together.
        milkRecyclerAdapter.notifyDataSetChanged();
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onLoaderReset(Loader<Pair<List<Milking>, List<MilkTest>>> loader)
    {

    }

    /**
     * No observable is registered, so update runs here only when something calls it directly.
     */
    @Override
    protected void addAsObserver()
    {
    }

    @Override
    protected void deleteAsObserver()
    {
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
                    // Rechecked because the fragment may be detached by the time the posted
                    // runnable runs.
                    if (isAdded())
                    {
                        //restart or initialize loader
                        getLoaderManager().restartLoader(LOADER_ID, null, AnimalProductionInfoFragment.this);
                    }
                }
            });
        }
    }
}
