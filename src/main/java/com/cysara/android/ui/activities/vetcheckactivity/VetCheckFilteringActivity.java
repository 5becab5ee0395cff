/*
 * Filters a vet check animal list by stall, box, holding pen and search text, and reacts to
 * animals picked from search suggestions. onCreate calls setFilters, which builds two location
 * spinners and a multi-select pen spinner as list headers. Their listeners update the shared
 * fields mStallId, mBoxId and mPenIds through selectFilterLocation or selectFilterHoldingPen, and
 * both of those end by calling filter. filter rebuilds filteredVetCheckAnimals and refreshes the
 * task counts. The chosen stall and box are also pushed to AnimalMobileIdentificationManager on
 * resume and on each location selection, and removed on destroy.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.adapters.LocationFilterAdapter;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.customviews.MultiSelectSpinner;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public abstract class VetCheckFilteringActivity extends VetCheckTemporaryEventManipulationActivity implements SearchView.OnSuggestionListener {

    /**
     * Initial value of mUserInput; filter skips text matching when the query equals it.
     */
    protected static final String EMPTY_TEXT = "";
    /**
     * filteredStalls and filteredBoxes back the two spinner adapters, so they are cleared and
     * refilled in place rather than replaced, followed by notifyDataSetChanged.
     */
    List<INamedEntity> filteredStalls;
    List<INamedEntity> filteredBoxes;
    Spinner mSpinnerStalls;
    Spinner mSpinnerBoxes;
    LocationFilterAdapter mStallAdapter;
    LocationFilterAdapter mBoxAdapter;
    /**
     * A value of 0 in mBoxId or mStallId means no restriction, as filter and filterPens treat it.
     */
    int mBoxId;
    /**
     * Passed as the query in every filter call made from the selection handlers.
     */
    String mUserInput = EMPTY_TEXT;
    int mStallId;
    /**
     * An empty list means every pen passes; selectFilterHoldingPen and filterPens assign a new
     * Vector instead of mutating the old one.
     */
    List<Integer> mPenIds = new Vector<Integer>();
    List<Pen> allPens;
    List<Stall> allStalls;
    List<INamedEntity> filteredPens;
    MultiSelectSpinner mSpinnerPens;
    SearchView searchView;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the current stall and box to the shared identification manager whenever the
        // activity returns to the foreground.
        AnimalMobileIdentificationManager.setFilterLocation(mStallId, mBoxId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter spinners are added as list header views before the adapter is set; older
        // Android ListView versions accept headers only before setAdapter.
        setFilters();
        mListView.setAdapter(mAnimalAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        ImageView imageView = (ImageView) searchView.findViewById(R.id.search_button);
        // Replaces the default search icon of the collapsed SearchView.
        imageView.setImageResource(R.drawable.ic_touch_app_white_24dp);

        android.app.SearchManager searchManager = (android.app.SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnSuggestionListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to false, so the text keyboard is used unless numeric input was
        // enabled.
        boolean keyboardNumericPrefs = prefs.getBoolean("NUMERIC_KEYBOARD", false);
        if (keyboardNumericPrefs) {
            searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimalMobileIdentificationManager.removeFilterLocation();
    }

    /**
     * Filter the vet check animal list according to the given parameters
     *
     * @param query      the search string
     * @param stallId    id of the selected stall / 0 if all stalls selected
     * @param boxId      id of the selected box / 0 if all boxes selected
     * @param pensFilterCriteria a collection containing the pen ids chosen in the multi select spinner
     */
    protected void filter(String query, int stallId, int boxId, List<Integer> pensFilterCriteria) {

        ArrayList<VetCheckAnimal> filteredList = new ArrayList<VetCheckAnimal>();

        // Counters are reset so they read 0 when no adapter exists to recount them below.
        numberOfTasks = 0;
        numberOfFinishedTasks = 0;
        for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals) {
            int animalStallId = vetCheckAnimal.getStallId();
            int animalBoxId = vetCheckAnimal.getBoxId();
            // A box only narrows the list together with a stall. stallId 3 with boxId 0 keeps
            // every animal in stall 3, while stallId 0 with boxId 5 keeps all animals.
            if (stallId != 0 && boxId == 0) {
                if (animalStallId != stallId) {
                    continue;
                }
            } else if (stallId != 0 && boxId != 0) {
                if (animalStallId != stallId || animalBoxId != boxId) {
                    continue;
                }
            }

//            filtering by string
            if (query != null && !EMPTY_TEXT.equals(query)) {
                // The life number is lowercased with Locale.US before the substring check; the
                // query is used as given.
                if (!vetCheckAnimal.getLifeNumber().toLowerCase(Locale.US).contains(query)) {
                    continue;
                }
            }

//            filtering by pen type
            List<Integer> holdingPensForTheAnimal = new Vector<>();
            for (Integer id : vetCheckAnimal.getHoldingPensIds()) {
                holdingPensForTheAnimal.add(id);
            }

            // The animal passes when any of its holding pens is among the criteria. With criteria
            // [4, 7], pens [2, 7] pass and pens [2] are skipped; empty criteria let every animal
            // through.
            boolean isApplicable = false;
            for (Integer id : holdingPensForTheAnimal) {
                if (pensFilterCriteria.contains(id)) {
                    isApplicable = true;
                    break;
                }
            }
            if (pensFilterCriteria.size() != 0 && !isApplicable) {
                continue;
            }

            filteredList.add(vetCheckAnimal);
        }
        // The list is refilled in place rather than replaced, and then the adapter is notified.
        filteredVetCheckAnimals.clear();
        filteredVetCheckAnimals.addAll(filteredList);


        if (mAnimalAdapter != null) {
            mAnimalAdapter.notifyDataSetChanged();
            // Totals are summed over all vetCheckAnimals, not only the filtered ones, so the
            // confirm button title does not change with the filters.
            numberOfFinishedTasks = getTotalNumberOfCheckedTasks();
            numberOfTasks = getTotalNumberOfTasks();
        }
        setConfirmButtonVisibilityAndTitle(numberOfFinishedTasks, numberOfTasks);
    }

    protected int getTotalNumberOfTasks() {
        int result = 0;
        for (VetCheckAnimal animal : vetCheckAnimals) {
            result += mAnimalAdapter.getNumberOfTasks(animal);
        }
        return result;
    }

    protected int getTotalNumberOfCheckedTasks() {
        int result = 0;
        for (VetCheckAnimal animal : vetCheckAnimals) {
            result += mAnimalAdapter.getNumberOfCheckedTasks(animal);
        }
        return result;
    }

    /**
     * Handles a selection from either location spinner, sets mStallId and mBoxId, and then
     * reapplies the whole filter with the current text and pens.
     */
    protected void selectFilterLocation(INamedEntity location) {
        if (location == null) {
            mStallId = 0;
            mBoxId = 0;
            setBoxesSpinner(null);
        } else if (location.getClass().equals(Stall.class)) {
            Stall stall = (Stall) location;
            mStallId = stall.getId();
            mBoxId = 0;
            setBoxesSpinner(stall);
        } else if (location.getClass().equals(Box.class)) {
            Box box = (Box) location;
            mBoxId = box.getId();
        } else if (location.getId() == -2) {
            if (mSpinnerStalls.getSelectedItem().getClass().equals(Stall.class)) {
                Stall stall = (Stall) mSpinnerStalls.getSelectedItem();
                mStallId = stall.getId();
                mBoxId = 0;
            } else {
                //Only applies if the first spinner has the all_stalls option
                mStallId = 0;
                mBoxId = 0;
                setBoxesSpinner(null);
            }
        } else {
            // Any other entity clears both ids and hides the box spinner through
            // setBoxesSpinner(null).
            mStallId = 0;
            mBoxId = 0;
            setBoxesSpinner(null);
        }
        AnimalMobileIdentificationManager.setFilterLocation(mStallId, mBoxId);
        filter(mUserInput, mStallId, mBoxId, mPenIds);
    }

    /**
     * Sets the boxes for the chosen stall in the second spinner. If the stall has no boxes, the second spinner is
     * not visible
     *
     * @param stall A stall object or null value
     */
    protected void setBoxesSpinner(Stall stall) {
        // With a null stall filterBoxes leaves the list empty, so the box spinner is hidden.
        filterBoxes(stall);
        if (filteredBoxes.size() == 0) {
            mSpinnerBoxes.setVisibility(View.GONE);
        } else {
            mSpinnerBoxes.setVisibility(View.VISIBLE);
        }

        mBoxAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only the boxes of the given stall that hold vet check animals and sorts them
     *
     * @param stall A stall object or null value
     */
    protected void filterBoxes(Stall stall) {
        // Example: the stall has boxes 1, 2 and 3, and the animals sit in boxes 2, 2 and 3. The
        // result is [2, 3] after sorting, and box 1 is left in boxMap.
        filteredBoxes.clear();
        if (stall != null) {
            SparseArray<Box> boxMap = new SparseArray<Box>(stall.getBoxes().size());
            for (Box b : stall.getBoxes()) {
                boxMap.put(b.getId(), b);
            }

            for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals) {
                Box currentBox = boxMap.get(vetCheckAnimal.getBoxId());
                if (currentBox != null) {
                    // Removing the box from the map adds each box only once and leaves only boxes
                    // without vet check animals in boxMap.
                    boxMap.remove(currentBox.getId());
                    filteredBoxes.add(currentBox);
                }
            }

            Collections.sort(filteredBoxes, GeneralUtilClass.getNamedEntityNumericComparator());
            // If the selected box is still in the map, no animal is in it, so the selection falls
            // back to the first entry.
            Box currentBox = boxMap.get(mBoxId);
            if (currentBox != null) {
                mBoxId = 0;
                mSpinnerBoxes.setSelection(0);
            }
        }
    }

    /**
     * Only Pen instances contribute ids; other selected objects are ignored. The stall list is
     * narrowed before the animals are refiltered.
     */
    protected void selectFilterHoldingPen(List<Object> selectedObjects) {
        mPenIds = new Vector<>();
        for (Object obj : selectedObjects) {
            if (obj.getClass().equals(Pen.class)) {
                Pen pen = (Pen) obj;
                mPenIds.add(pen.getId());
            }
        }
        filterStalls(mPenIds);
        filter(mUserInput, mStallId, mBoxId, mPenIds);
    }

    /**
     * Rebuilds the stall spinner so it lists only stalls holding at least one animal that passes
     * the pen criteria, sorted with the numeric name comparator.
     */
    protected void filterStalls(List<Integer> pensFilterCriteria) {
        filteredStalls.clear();
        SparseArray<Stall> stallMap = new SparseArray<Stall>(allStalls.size());
        for (Stall st : allStalls) {
            stallMap.put(st.getId(), st);
        }
        for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals) {
            List<Integer> holdingPensForTheAnimal = new Vector<>();
            for (Integer id : vetCheckAnimal.getHoldingPensIds()) {
                holdingPensForTheAnimal.add(id);
            }

            boolean isApplicable = false;
            for (Integer id : holdingPensForTheAnimal) {
                if (pensFilterCriteria.contains(id)) {
                    isApplicable = true;
                    break;
                }
            }
            if (pensFilterCriteria.size() != 0 && !isApplicable) {
                continue;
            }
            Stall currentStall = stallMap.get(vetCheckAnimal.getStallId());
            if (currentStall != null) {
                // As in filterBoxes, removal prevents duplicates and leaves only the stalls
                // without matching animals in stallMap.
                stallMap.remove(currentStall.getId());
                filteredStalls.add(currentStall);
            }
        }
        Collections.sort(filteredStalls, GeneralUtilClass.getNamedEntityNumericComparator());
        if (mStallAdapter != null) {
            mStallAdapter.notifyDataSetChanged();
        }
        // The selected stall no longer has matching animals, so it is reset. Changing the spinner
        // position normally fires its listener, which runs selectFilterLocation again.
        Stall currentStall = stallMap.get(mStallId);
        if (currentStall != null) {
            mStallId = 0;
            mSpinnerStalls.setSelection(0);
        }
    }

    /**
     * Rebuilds the pen spinner with the pens used by animals in the given stall and box, where 0
     * means any stall or any box.
     */
    protected void filterPens(int stallId, int boxId) {

        filteredPens.clear();
        SparseArray<Pen> penMap = new SparseArray<Pen>(allPens.size());
        for (Pen pen : allPens) {
            penMap.put(pen.getId(), pen);
        }

        for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals) {
            // && binds tighter than ||, so an animal is skipped when a non-zero stall differs or a
            // non-zero box differs.
            if (stallId != 0 && vetCheckAnimal.getStallId() != stallId ||
                    boxId != 0 && vetCheckAnimal.getBoxId() != boxId) {
                continue;
            }
            for (Integer id : vetCheckAnimal.getHoldingPensIds()) {
                Pen currentPen = penMap.get(id);
                if (currentPen != null) {
                    penMap.remove(currentPen.getId());
                    filteredPens.add(currentPen);
                }
            }
            // Stops scanning once every known pen has been found, because no more can be added.
            if (filteredPens.size() == allPens.size()) {
                break;
            }
        }

        /////////////////////////////////////////////// Pens sorting ///////////////////////////////////////////////
        // pens with id 237 come first, then 238, the rest by name
        Comparator<INamedEntity> comparatorPens = new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity lhs, INamedEntity rhs) {
                // Ids 237 and 238 sort ahead of all other pens, in that order. The remaining pens
                // are ordered by case-sensitive name comparison.
                int result = 1;
                if (rhs.getId() == 237) {
                    result = 1;
                } else if (lhs.getId() == 237) {
                    result = -1;
                } else if (rhs.getId() == 238) {
                    result = 1;
                } else if (lhs.getId() == 238) {
                    result = -1;
                } else {
                    result = lhs.getName().compareTo(rhs.getName());
                }
                return result;
            }
        };

        Collections.sort(filteredPens, comparatorPens);
        // Collects the selected pens that are still offered after the rebuild.
        List<Pen> currentPens = new Vector<Pen>();
        for (INamedEntity pen : filteredPens) {
            if (mPenIds.contains(pen.getId())) {
                currentPens.add((Pen) pen);
            }
        }

        if (mSpinnerPens != null) {
            // The previous selection is read before setObjects and restored afterwards, so the
            // rebuild keeps the choice.
            List<Object> prevSelected = mSpinnerPens.getSelectedObjects();
            mSpinnerPens.setObjects(filteredPens);
            mSpinnerPens.setSelectedObjects(prevSelected);
        }

        // None of the selected pens remain, so the pen criteria are cleared and the spinner is
        // reset.
        if (currentPens.size() == 0) {
            mPenIds = new Vector<>();
            mSpinnerPens.setSelection(0);
        }
    }

    protected void setFilters() {
        // The layout is inflated against mListView without attaching it, so the header gets list
        // layout parameters.
        View spinnersFilterLayout = LayoutInflater.from(this).inflate(R.layout.content_list_location_filter, mListView, false);

        List<Stall> fetchedStalls = Components.stall().repo().getObjects();

        allStalls = new Vector<>();
        allStalls.addAll(fetchedStalls);

        filteredStalls = new Vector<>();
        filteredBoxes = new Vector<>();

        // The stall adapter receives -1 and the all-stalls label, and the box adapter receives -2
        // and the all-boxes label. selectFilterLocation checks for -2 when the all-boxes entry is
        // chosen.
        mStallAdapter = new LocationFilterAdapter(this, -1, R.string.all_stalls, filteredStalls);
        mSpinnerStalls = (Spinner) spinnersFilterLayout.findViewById(R.id.spinner1);
        mSpinnerStalls.setAdapter(mStallAdapter);

        mBoxAdapter = new LocationFilterAdapter(this, -2, R.string.all_boxes, filteredBoxes);
        mSpinnerBoxes = (Spinner) spinnersFilterLayout.findViewById(R.id.spinner2);
        mSpinnerBoxes.setAdapter(mBoxAdapter);

        // Both spinners route their selection through selectFilterLocation, which decides from the
        // entity's class or id which filter field to change.
        mSpinnerStalls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                INamedEntity selected = mStallAdapter.getItem(position);
                selectFilterLocation(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mSpinnerBoxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                INamedEntity selected = mBoxAdapter.getItem(position);
                selectFilterLocation(selected);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        TextView mLabelLocations = (TextView) spinnersFilterLayout.findViewById(R.id.text1);
        int colorValue = getResources().getColor(R.color.theme_purple_primary);
        mLabelLocations.setTextColor(colorValue);

        mListView.addHeaderView(spinnersFilterLayout);

        //================================================Holding pen filter =======================================//

        List<Pen> fetchedPens = Repository.getReadRepositories().readPen().getObjects();
        // Pens come from a different repository accessor than the stalls; allPens is the full set
        // that filterPens narrows.
        allPens = new Vector<>();
        allPens.addAll(fetchedPens);
        filteredPens = new Vector<>();

        View spinnerPenTypeFilterMain = LayoutInflater.from(this).inflate(R.layout.material_desing_multi_select_spinner_filter, mListView, false);
        mSpinnerPens = (MultiSelectSpinner) spinnerPenTypeFilterMain.findViewById(R.id.spinner_filter);
        mSpinnerPens.setObjects(filteredPens);
        mSpinnerPens.setEmptyMessage(getResources().getString(R.string.all_pens));
        mSpinnerPens.setSpinnerResource(R.layout.simple_spinner_item);
        // The pen filter applies only when the multi-select dialog is confirmed, not on each tick.
        mSpinnerPens.setOnOkClickListener(new MultiSelectSpinner.IClickListener() {
            @Override
            public void onClick() {
                selectFilterHoldingPen(mSpinnerPens.getSelectedObjects());
            }
        });

        TextView mLabelPens = (TextView) spinnerPenTypeFilterMain.findViewById(R.id.text1);
        colorValue = getResources().getColor(R.color.theme_purple_primary);
        mLabelPens.setText(R.string.holding_pen_filter);
        mLabelPens.setTextColor(colorValue);

        mListView.addHeaderView(spinnerPenTypeFilterMain);
    }

    //========================user search overriden methods===============================================


    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning false leaves suggestion selection to the SearchView's default handling.
        return false;
    }

    /**
     * Identifies the animal chosen from the search suggestions and collapses the search view
     *
     * @param position position in the suggestions list
     * @return true
     */
    @Override
    public boolean onSuggestionClick(int position) {
        CursorAdapter mSearchAdapter = searchView.getSuggestionsAdapter();
        // The suggestion row id is used as the animal id and narrowed to int.
        int id = (int) mSearchAdapter.getItemId(position);
        AnimalMobileIdentificationManager.analyzeAnimalId(id, this, this);
        // Collapses the search view after the identification request is started.
        searchView.onActionViewCollapsed();
        return true;
    }

    @Override
    public void onAnimalFound(Animal animal) {
        int animalId = animal.getId();
        // Scrolls only when the adapter knows the animal; a negative index means it is not listed.
        int position = mAnimalAdapter.getIndexOf(animalId);
        if (position >= 0) {
            mListView.setSelection(position);
        }
        // Holds an empty view model if no vet check animal matches; the loop takes the first match
        // and copies its scheduled tasks.
        VetCheckAnimal viewModel = new VetCheckAnimal();
        List<BasicScheduledTask> tasks = new Vector<>();
        for (VetCheckAnimal vetCheckAnimal : getVetCheckAnimals()) {
            if (vetCheckAnimal.getAnimalId() == animalId) {
                viewModel = vetCheckAnimal;
                tasks.addAll(vetCheckAnimal.getScheduledTasks());
                break;
            }
        }
        // An animal without scheduled tasks is only announced. Otherwise its tasks are completed
        // directly when possible, or it is queued and announced, and the next step opens only
        // while isFront is set.
        if (tasks.size() == 0) {
            speak(animal, tasks);
        }
        else if (isCompletionPossible(viewModel))
        {
            completeTasks(viewModel);

        } else {
            addToQueue(viewModel);
            speakInfoAboutAnimal(viewModel);
            if (isFront) {
                startNextStepActivity(viewModel);
            }
        }
    }
}
