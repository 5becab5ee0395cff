/*
 * Lists the animals of the herd and narrows the list by search text, stall, box and holding pens,
 * and opens an animal's profile from a list tap or an RFID read. A loader fills the full sorted
 * list mAllAnimals, and filter copies the matching animals into mAnimals, the list the adapter
 * shows. The three filter spinners also narrow each other: picking pens limits the stall choices
 * (filterStalls), and picking a stall or box limits the pen choices (filterPens). Any change
 * reported by the animal observable calls update, which reruns the loader and then all three
 * filter steps on the fresh data.
 */
package com.cysara.android.ui.activities.listactivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.IReadRepository;
import com.cysara.android.library.persistance.loaders.ListAnimalsHoldingPenLoader;
import com.cysara.android.library.persistance.repositories.viewmodels.AnimalWithHoldingPens;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationFloatingButtonActivity;
import com.cysara.android.library.ui.adapters.LocationFilterAdapter;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.customviews.MultiSelectSpinner;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.adapters.ListAnimalAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Vector;

/**
 * Superclass that does the work of filtering the animal list. The layout needs a {@link ListView} with the id listview.
 */
public abstract class ListAnimalsCoreActivity extends NavigationFloatingButtonActivity
        implements OnBluetoothReadListener, SearchView.OnQueryTextListener {

    /**
     * One id is used both to restart the loader in update and to destroy it once its data has
     * arrived.
     */
    private static final int LOADER_ANIMAL_ID = 1234;
    /**
     * An empty or null search text means the list is not narrowed by life number.
     */
    public static final String EMPTY_TEXT = "";
    protected ListView mListView;
    /**
     * The adapter keeps this list object, so filtering clears and refills it in place instead of
     * assigning a new list.
     */
    List<AnimalWithHoldingPens> mAnimals;
    List<AnimalWithHoldingPens> mAllAnimals;
    List<Pen> allPens;
    List<INamedEntity> filteredPens;
    List<Stall> allStalls;
    List<INamedEntity> filteredStalls;
    List<INamedEntity> filteredBoxes;
    ListAnimalAdapter mAnimalAdapter;
    SearchView searchView;
    LocationFilterAdapter mStallAdapter;
    LocationFilterAdapter mBoxAdapter;
    Spinner mSpinnerStalls;
    Spinner mSpinnerBoxes;
    MultiSelectSpinner mSpinnerPens;
    /**
     * A stall or box id of 0 means no location is selected.
     */
    int mStallId;
    int mBoxId;
    String mUserInput = EMPTY_TEXT;
    /**
     * An empty list means no pen filter; it is replaced by a new list rather than edited whenever
     * the pen selection changes.
     */
    List<Integer> mPenIds = new Vector<>();
    protected CoordinatorLayout mCoordinatorLayout;
    Comparator<INamedEntity> comparatorPens;
    IReadRepository<Pen> penRepository;
    IReadRepository<Stall> stallRepository;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerAsBluetoothObserver();
        mListView = (ListView) findViewById(R.id.listview);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        mAnimals = new Vector<>();
        // Gives a second, separate empty vector, so clearing the full list on reload leaves the
        // shown list alone.
        mAllAnimals = new Vector<>(mAnimals);
        final String cullText = getResources().getString(R.string._holdingPenForCull);
        final String dnbText = getResources().getString(R.string._holdingPenDoNotBreed);
        // Keeps the cull and do-not-breed pens at the top of the list, the rest is sorted by name.
        comparatorPens = new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity lhs, INamedEntity rhs) {
                int result;
                // Trace with the cull pen C, the do-not-breed pen D and pens "A" and "B":
                // compare(A, C) gives 1 and compare(D, A) gives -1, so the order is C, D, A, B.
                if (rhs.getName().equals(cullText)) result = 1;
                else if (lhs.getName().equals(cullText)) result = -1;
                else if (rhs.getName().equals(dnbText)) result = 1;
                else if (lhs.getName().equals(dnbText)) result = -1;
                else result = lhs.getName().compareTo(rhs.getName());
                return result;
            }
        };

        // The click handler gets the animal id from the adapter. That id, not the list position,
        // goes to the profile screen, so the header rows added later do not shift it.
        mAnimalAdapter = new ListAnimalAdapter(this, mAnimals, new ListAnimalAdapter.IClickListener() {
            @Override
            public void onClick(int id) {
                // Hide keyboard
                setSearchViewState(false);

                Intent intent = new Intent(ListAnimalsCoreActivity.this, AnimalProfileActivity.class);
                intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, id);
                startActivity(intent);
            }
        });

        // Both repositories must exist before the two header builders run, because those read
        // every stall and pen from them.
        DatabaseModule module = new DatabaseModule(Repository.getDatabase());
        stallRepository = Components.stall().repo();
        penRepository = DaggerRepositoryReadComponent.builder().databaseModule(module).build().readPen();
        // Headers appear in the order they are added, so the stall and box spinners sit above the
        // pen spinner.
        setLocationFilter();
        setHoldingPenFilter();

        mListView.setAdapter(mAnimalAdapter);
        // Starts the first load, because no observable change has happened yet.
        update(null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        makeFocusedObserver();
        // Lets the RFID identification make use of the selected location
        AnimalMobileIdentificationManager.setFilterLocation(mStallId, mBoxId);
    }

    @Override
    protected void onFloatingButtonClick() {
        Intent intent = new Intent(this, RecordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the stall and box spinners as a list header. The stall options start empty and are
     * filled by filterStalls once the animals have loaded.
     */
    protected void setLocationFilter() {
        View mListHeader = LayoutInflater.from(this)
                .inflate(R.layout.content_list_location_filter, mListView, false);

        // STALLS
        List<Stall> stalls = stallRepository.getObjects();
        allStalls = new Vector<>();
        allStalls.addAll(stalls);
        filteredStalls = new Vector<>();
        filteredBoxes = new Vector<>();
        mStallAdapter = new LocationFilterAdapter(this, -1, R.string.all_stalls, filteredStalls);

        // Getting the stalls spinner
        mSpinnerStalls = (Spinner) mListHeader.findViewById(R.id.spinner1);
        // The adapter wraps filteredStalls itself, so filterStalls only needs to refill that list
        // and notify the adapter.
        mSpinnerStalls.setAdapter(mStallAdapter);

        // BOXES
        mBoxAdapter = new LocationFilterAdapter(this, -2, R.string.all_boxes, filteredBoxes);

        mSpinnerBoxes = (Spinner) mListHeader.findViewById(R.id.spinner2);
        mSpinnerBoxes.setAdapter(mBoxAdapter);

        // Does the work on filtering
        mSpinnerStalls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                INamedEntity item = mStallAdapter.getItem(position);
                selectFilterLocation(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Does the work on filtering
        mSpinnerBoxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                INamedEntity item = mBoxAdapter.getItem(position);
                selectFilterLocation(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        TextView mLabel = (TextView) mListHeader.findViewById(R.id.text1);
        int colorValue = getResources().getColor(R.color.theme_blue_primary);
        mLabel.setTextColor(colorValue);

        mListView.addHeaderView(mListHeader);
    }

    /**
     * Builds the multi-select pen spinner as a second header. It starts with every pen, and
     * filterPens narrows it after each load or location change.
     */
    protected void setHoldingPenFilter() {
        View mListHeader = LayoutInflater.from(this)
                .inflate(R.layout.material_desing_multi_select_spinner_filter, mListView, false);
        List<Pen> pens = penRepository.getObjects();
        allPens = new Vector<>();
        allPens.addAll(pens);

        filteredPens = new Vector<>();
        filteredPens.addAll(allPens);
        mSpinnerPens = (MultiSelectSpinner) mListHeader.findViewById(R.id.spinner_filter);
        mSpinnerPens.setObjects(filteredPens);
        mSpinnerPens.setEmptyMessage(getResources().getString(R.string.all_pens));
        mSpinnerPens.setSpinnerResource(R.layout.simple_spinner_item);
        // Pen filtering only happens when the user confirms the dialog, not on each tick of a box.
        mSpinnerPens.setOnOkClickListener(new MultiSelectSpinner.IClickListener() {
            @Override
            public void onClick() {
                selectFilterHoldingPen(mSpinnerPens.getSelectedObjects());
            }
        });

        TextView mLabel = (TextView) mListHeader.findViewById(R.id.text1);
        int colorValue = getResources().getColor(R.color.theme_blue_primary);
        mLabel.setText(R.string.holding_pen_filter);
        mLabel.setTextColor(colorValue);

        mListView.addHeaderView(mListHeader);
    }

    @Override
    protected void onDestroy() {
        // Removing the filter location keeps the RFID lookup from using this screen's stall and
        // box after the screen is gone.
        super.onDestroy();
        unregisterAsBluetoothObserver();
        AnimalMobileIdentificationManager.removeFilterLocation();
    }


    @Override
    public void registerAsBluetoothObserver() {
        CysaraHerdManagementApplication application = (CysaraHerdManagementApplication) getApplication();
        application.setOnReadListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver() {
        CysaraHerdManagementApplication application = (CysaraHerdManagementApplication) getApplication();
        application.removeOnReadListener(this);
    }

    @Override
    public void makeFocusedObserver() {
        CysaraHerdManagementApplication application = (CysaraHerdManagementApplication) getApplication();
        // Puts this screen first among the application's read listeners when it comes to the
        // front, so its onMessageRead handles the next tag.
        application.bringOnReadListenerToTop(this);
    }

    @Override
    public void onMessageRead(byte[] buffer, int length) {
        // Passes the raw bytes and their length to the identification manager. When it matches an
        // animal, the callback opens that animal's profile, the same way a tap in the list does.
        AnimalMobileIdentificationManager.analyzeRFID(buffer, length, new AnimalMobileIdentificationManager.IAnimalIDListener() {
            @Override
            public void onAnimalFound(Animal animal) {
                Intent intent = new Intent(ListAnimalsCoreActivity.this, AnimalProfileActivity.class);
                intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animal.getId());
                ListAnimalsCoreActivity.this.startActivity(intent);
            }
        }, this);
    }

    @Override
    protected void addAsObserver() {
        super.addAsObserver();
        // After this, each change to the animal data calls update, which reloads the list.
        // removeAsObserver undoes it.
        ObservableRepository.getAnimalObservable().addObserver(this);
    }

    @Override
    protected void removeAsObserver() {
        super.removeAsObserver();
        ObservableRepository.getAnimalObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        // The observable may call from a worker thread, so the loader restart is posted to the UI
        // thread. restartLoader drops any earlier load and queries again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoaderManager lm = getSupportLoaderManager();
                lm.restartLoader(LOADER_ANIMAL_ID, null, loaderCallbackAnimals);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to false. When it is true, the search field opens a numeric
        // keyboard, which suits all-digit life numbers.
        boolean numeric = prefs.getBoolean("NUMERIC_KEYBOARD", false);
        if (numeric) {
            searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The text is stored so that later location or pen changes and reloads filter with the
        // same search.
        mUserInput = newText;
        filter(mUserInput, mStallId, mBoxId, mPenIds);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling; the list was
        // already filtered on each change.
        return false;
    }

    private LoaderManager.LoaderCallbacks<List<AnimalWithHoldingPens>> loaderCallbackAnimals =
            new LoaderManager.LoaderCallbacks<List<AnimalWithHoldingPens>>() {

                @Override
                public Loader<List<AnimalWithHoldingPens>> onCreateLoader(int id, Bundle args) {
                    return new ListAnimalsHoldingPenLoader(ListAnimalsCoreActivity.this);
                }

                @Override
                public void onLoadFinished(Loader<List<AnimalWithHoldingPens>> loader, List<AnimalWithHoldingPens> data) {
                    // If the loader returns null, the full list stays empty, nothing is refiltered
                    // and the loader is not destroyed.
                    mAllAnimals.clear();
                    if (data != null) {
                        mAllAnimals.addAll(data);
                        Comparator<AnimalWithHoldingPens> animalWithHoldingPensComparator
                                = new Comparator<AnimalWithHoldingPens>() {
                            @Override
                            public int compare(AnimalWithHoldingPens lhs, AnimalWithHoldingPens rhs) {
                                return GeneralUtilClass.getLifeNumberComparator()
                                        .compare(lhs.getLifeNumber(), rhs.getLifeNumber());
                            }
                        };
                        // The three steps run in this order on purpose. filterStalls fits the
                        // stall choices to the current pens, and filterPens fits the pen choices
                        // to the current location and may clear mPenIds. filter then reads the
                        // field after that reset, so a pen selection that was dropped no longer
                        // narrows the list.
                        Collections.sort(mAllAnimals, animalWithHoldingPensComparator);
                        filterStalls(mPenIds);
                        filterPens(mStallId, mBoxId);
                        filter(mUserInput, mStallId, mBoxId, mPenIds);
                        // Destroying the loader stops it from delivering again on its own; the
                        // next update starts a fresh one.
                        getSupportLoaderManager().destroyLoader(LOADER_ANIMAL_ID);
                    }
                }

                @Override
                public void onLoaderReset(Loader<List<AnimalWithHoldingPens>> loader) {

                }

    };

    /**
     * Filter the stalls dropdown to only show the stalls on which the animals with the selected
     * holding pens are contained.
     */
    protected void filterStalls(List<Integer> selectedIds) {
        // Rebuilds the stall choices in place. A stall is kept when at least one animal in it has
        // a selected holding pen, or, with no pens selected, when it has any animal at all.
        filteredStalls.clear();

        // The id-to-stall map does two jobs: removing a stall once it is added keeps it from being
        // added twice, and whatever remains afterwards is the set of stalls that were dropped.
        SparseArray<Stall> stallMap = new SparseArray<>(allStalls.size());
        for (Stall pen : allStalls) {
            stallMap.put(pen.getId(), pen);
        }

        for (AnimalWithHoldingPens animal : mAllAnimals) {
            List<Integer> penIds = new Vector<>();
            for (Pen pen : animal.getHoldingPens()) {
                penIds.add(pen.getId());
            }
            boolean selected = false;
            for (Integer i : penIds) {
                if (selectedIds.contains(i)) {
                    selected = true;
                    break;
                }
            }
            // Example: A1 in stall 3 has pen 5, A2 in stall 3 has pen 7, A3 in stall 4 has pen 7,
            // and the selection is {7}. A1 is skipped, A2 adds stall 3 and A3 adds stall 4, giving
            // [3, 4].
            if (selectedIds.size() == 0 || selected) {
                Stall stall = stallMap.get(animal.getStallId());
                // Animals whose stall id is not among the loaded stalls add nothing.
                if (stall != null) {
                    stallMap.remove(stall.getId());
                    filteredStalls.add(stall);
                }
            }
        }
        Collections.sort(filteredStalls, GeneralUtilClass.getNamedEntityNumericComparator());

        if (mStallAdapter != null) {
            mStallAdapter.notifyDataSetChanged();
        }

        // Reset the stall selection down to 0 if a stall that is currently selected is being filtered out.
        Stall currentStall = stallMap.get(mStallId);
        if (currentStall != null) {
            mStallId = 0;
            mSpinnerStalls.setSelection(0);
        }
    }

    protected void filterBoxes(Stall stall) {
        // Rebuilds the box choices for one stall, using the mPenIds field for the pen test. With a
        // null stall the list stays empty, and the caller then hides the spinner.
        filteredBoxes.clear();

        if (stall != null) {
            SparseArray<Box> boxMap = new SparseArray<>(stall.getBoxes().size());
            for (Box box : stall.getBoxes()) {
                boxMap.put(box.getId(), box);
            }

            for (AnimalWithHoldingPens animal : mAllAnimals) {
                List<Integer> penIds = new Vector<>();
                for (Pen pen : animal.getHoldingPens()) {
                    penIds.add(pen.getId());
                }
                boolean selected = false;
                for (Integer i : penIds) {
                    if (mPenIds.contains(i)) {
                        selected = true;
                        break;
                    }
                }
                if (mPenIds.size() == 0 || selected) {
                    // Only boxes belonging to the given stall are in the map, so animals elsewhere
                    // add nothing.
                    Box box = boxMap.get(animal.getBoxId());
                    if (box != null) {
                        boxMap.remove(box.getId());
                        filteredBoxes.add(box);
                    }
                }
            }
            Collections.sort(filteredBoxes, GeneralUtilClass.getNamedEntityNumericComparator());
            // Reset the box selection down to 0 if a box that is currently selected is being filtered out.
            Box currentBox = boxMap.get(mBoxId);
            if (currentBox != null) {
                mBoxId = 0;
                mSpinnerBoxes.setSelection(0);
            }
        }
    }

    /**
     * Filter the pens so that only the holding pens of animals at the given location are shown.
     */
    protected void filterPens(int stallId, int boxId) {
        // Rebuilds the pen choices from the holding pens of the animals at the given location,
        // with 0 matching any stall or box. Example: with stall 3 and box 0, an animal in stall 3,
        // box 9 counts.
        filteredPens.clear();

        SparseArray<Pen> penMap = new SparseArray<>(allPens.size());
        for (Pen pen : allPens) {
            penMap.put(pen.getId(), pen);
        }

        // Collect the holding pens of the animals at the selected location.
        for (AnimalWithHoldingPens a : mAllAnimals) {
            boolean result = stallId == 0 || a.getStallId() == stallId;
            result = result && (boxId == 0 || a.getBoxId() == boxId);
            if (result) {
                for (Pen p : a.getHoldingPens()) {
                    // The pen is looked up by id in allPens, so the list holds the same objects
                    // the spinner was first given, not the animals' own pen objects.
                    Pen pen = penMap.get(p.getId());
                    if (pen != null) {
                        penMap.remove(pen.getId());
                        filteredPens.add(pen);
                    }
                }
                // Once every known pen has been collected, no later animal can add one, so the
                // scan stops early.
                if (filteredPens.size() == allPens.size()) {
                    break;
                }
            }
        }
        Collections.sort(filteredPens, comparatorPens);

        // currentPens keeps the selected pens that are still shown.
        List<Pen> currentPens = new Vector<>();
        // Collects the selected pens that are still offered. This list decides below whether the
        // pen selection survives.
        for (INamedEntity pen : filteredPens) {
            if (mPenIds.contains(pen.getId())) {
                currentPens.add((Pen) pen);
            }
        }

        if (mSpinnerPens != null) {
            // The spinner's selection is read before setObjects and given back after it, so a new
            // set of choices keeps whatever selected objects it still holds.
            List<Object> selected = mSpinnerPens.getSelectedObjects();
            mSpinnerPens.setObjects(filteredPens);
            mSpinnerPens.setSelectedObjects(selected);
        }

        // Reset the pen selection when none of the selected pens is shown any more.
        if (currentPens.size() == 0) {
            mPenIds = new Vector<>();
            mSpinnerPens.setSelection(0);
        }
    }

    /**
     * Select a location (Stall or Box). Filter using the Stall or Box location.
     */
    protected void selectFilterLocation(INamedEntity location) {
        // Class checks use exact equality, so only objects of exactly Stall or Box reach the
        // second and third branches.
        if (location == null) {
            mStallId = 0;
            mBoxId = 0;
            setBoxesSpinner(null);
        } else if (location.getClass().equals(Stall.class)) {
            Stall stall = (Stall) location;
            mStallId = stall.getId();
            mBoxId = 0;
            // Choosing a stall clears the box and rebuilds the box choices for that stall, showing
            // the box spinner only if some box has a matching animal.
            setBoxesSpinner(stall);

        } else if (location.getClass().equals(Box.class)) {
            Box box = (Box) location;
            // Choosing a box keeps the stall already selected, which limits the box to that stall
            // when the list is filtered.
            mBoxId = box.getId();
        } else if (location.getId() == -2 &&
                mSpinnerStalls.getSelectedItem().getClass().equals(Stall.class)) {
            Stall stall = (Stall) mSpinnerStalls.getSelectedItem();
            mStallId = stall.getId();
            mBoxId = 0;

        } else {
            mStallId = 0;
            mBoxId = 0;
            setBoxesSpinner(null);
        }

        // Filter the pens that are shown if a stall is selected, to only
        // show the pens of that selected stall.
        // Also this removes the pens not currently used by animals at the selected location.
        filterPens(mStallId, mBoxId);
        AnimalMobileIdentificationManager.setFilterLocation(mStallId, mBoxId);
        // filterPens runs first, so a pen selection it clears is already gone when mPenIds is
        // passed here.
        filter(mUserInput, mStallId, mBoxId, mPenIds);
    }

    /**
     * Filter animal list using holding pens.
     */
    protected void selectFilterHoldingPen(List<Object> penSelection) {
        // Objects that are not exactly of class Pen are skipped. An empty selection leaves mPenIds
        // empty, which turns the pen filter off.
        mPenIds = new Vector<>();

        for (Object object : penSelection) {
            if (object.getClass().equals(Pen.class)) {
                Pen pen = (Pen) object;
                mPenIds.add(pen.getId());
            }
        }

        // Only the stall choices react to a pen change; the pen choices themselves keep the
        // location's full set.
        filterStalls(mPenIds);
        filter(mUserInput, mStallId, mBoxId, mPenIds);
    }

    /**
     * The adapter is notified after filterBoxes because filterBoxes changes filteredBoxes without
     * telling the adapter.
     */
    protected void setBoxesSpinner(Stall stall) {
        filterBoxes(stall);
        if (filteredBoxes.size() == 0) {
            mSpinnerBoxes.setVisibility(View.GONE);
        } else {
            mSpinnerBoxes.setVisibility(View.VISIBLE);
        }
        mBoxAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps an animal only if it passes the location, text and pen tests, all at once. The result
     * is copied into the list the adapter shares.
     */
    protected void filter(String text, int stallId, int boxId, List<Integer> penIds) {
        //new array list that will hold the filtered data
        ArrayList<AnimalWithHoldingPens> filteredAnimals = new ArrayList<>();

        //looping through existing elements
        for (AnimalWithHoldingPens a : mAllAnimals) {
            int animalStallId = a.getStallId();
            int animalBoxId = a.getBoxId();
            // This complicated boolean logic is used in order to efficiently filter the animals needed on location.
            // (IF STALL SPINNER IS NOT 0)
            if ((stallId != 0 && boxId == 0 && animalStallId != stallId)
                    || (stallId != 0 && boxId != 0 && (animalStallId != stallId || animalBoxId != boxId))
                    || !(text == null || EMPTY_TEXT.equals(text)) &&
                    !(a.getLifeNumber().toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US)))) {
                continue;
            }
            List<Integer> penIdsList = new Vector<>();
            for (Pen pen : a.getHoldingPens()) {
                penIdsList.add(pen.getId());
            }

            boolean selected = false;
            for (Integer i : penIdsList) {
                if (penIds.contains(i)) {
                    selected = true;
                    break;
                }
            }

            // Example: with pen ids {7}, an animal with pens 5 and 7 is kept and one with pen 5
            // alone is dropped; an empty pen list keeps both.
            if (penIds.size() == 0 || selected) {
                filteredAnimals.add(a);
            }
        }
        // The list is refilled in place rather than reassigned, because the adapter holds this
        // exact list.
        mAnimals.clear();
        mAnimals.addAll(filteredAnimals);
        //calling a method of the adapter class and passing the filtered list
        if (mAnimalAdapter != null) {
            mAnimalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing before onCreateOptionsMenu has set the search view. Collapsing also clears
     * focus, which the list-click handler relies on to close the keyboard.
     */
    protected void setSearchViewState(boolean expand) {
        if (searchView != null) {
            if (expand) {
                searchView.setIconified(false);
                searchView.performClick();
            } else {
                searchView.setIconified(true);
                searchView.clearFocus();
            }
        }
    }
}
