/*
 * Builds the animal picker and summary panel shown inside an event screen. The constructor
 * inflates the given layout, wires the profile views through initializeViewInfo and then the
 * autocomplete search, whose list holds only animals the event accepts. Picking an animal passes
 * its id to eventFragment.loadAnimalFromId. setAnimal stores an id, lets subclasses adjust rows in
 * loadSpecificParameter, and then restarts one loader per info parameter plus a holding-pen
 * loader. Each result is written into its view, and that loader is then destroyed.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.AnimalInfoParameterLoader;
import com.cysara.android.library.persistance.loaders.HoldingPenLoader;
import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterGeneralStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterGynecologicalStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLocation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterShortId;
import com.cysara.android.library.ui.adapters.AutocompleteAdapter;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.List;
import java.util.Vector;

/**
 * Acts as the LoaderCallbacks for every string-valued info parameter: each loader id is a
 * parameter's id, and onLoadFinished uses that id to route the result to the matching view.
 */
public class AnimalAdapter implements LoaderManager.LoaderCallbacks<String> {

    protected EventFragment eventFragment;
    protected ViewGroup mainView;
    protected Context context;
    protected LoaderManager loaderManager;

    protected LayoutInflater inflater;
    protected AutoCompleteTextView mSearchView;
    protected ViewGroup mAnimalInfoLayout;
    protected TextView mAnimalInfoId;
    protected GeneralStatusTextView mAnimalInfoGeneralStatus;
    protected TextView mAnimalInfoGynecologicalStatus;
    protected ImageButton mRemoveButton;
    protected TextView mAnimalInfoLocation;
    protected TextView mAnimalInfoShortId;
    protected AutocompleteAdapter mAdapter;
    /**
     * Used both to filter the searchable animals and to decide whether the animal may be changed.
     */
    Event event;
    /**
     * When false, the panel starts on the profile rather than the search, and the remove button is
     * hidden.
     */
    protected boolean animalSelectable;
    /**
     * Backs the autocomplete list; it is filled in initializeViewSearch.
     */
    List<Animal> mAnimals = new Vector<>();
    /**
     * 0 stands for no animal. Loaders and the profile click listener read this field when they
     * run, not when they are created, so they see the latest value.
     */
    protected int animalId;
    /**
     * Extra labelled rows added by subclasses; each row whose parameter is not null gets its own
     * loader in setAnimalInfo.
     */
    protected List<ValueWithLabelView> parameterViews;

    public AnimalAdapter(Event event, EventFragment eventFragment, int mainViewId, LoaderManager loaderManager, boolean animalSelectable) {
        this.event = event;
        this.eventFragment = eventFragment;
        this.animalSelectable = (event.getOriginTaskId() == 0);
        // Selection is allowed only if the event has no originating task and the caller also
        // allows it; for example, originTaskId 5 gives false whatever the argument is.
        this.animalSelectable = (event.getOriginTaskId() == 0) && animalSelectable;
        this.context = eventFragment.getActivity();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mainView = (ViewGroup) inflater.inflate(mainViewId, null);
        // Must exist before initializeViewInfo runs, because subclass overrides add to it while
        // the super constructor is still running, before their own field initializers.
        parameterViews = new Vector<>();
        this.loaderManager = loaderManager;
        // The remove button's listener uses mSearchView, which is set only by the next call; this
        // is fine because the listener runs on a click, after both calls have finished.
        initializeViewInfo();
        initializeViewSearch();
        // A selectable panel starts with the search visible; otherwise the profile is shown
        // straight away.
        if (this.animalSelectable) setVisibility(false);
        else setVisibility(true);
    }

    protected void initializeViewSearch() {
        mSearchView = (AutoCompleteTextView) mainView.findViewById(R.id.animal_search);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Numeric input applies only when the NUMERIC_KEYBOARD preference is set; the default is
        // false.
        if (prefs.getBoolean("NUMERIC_KEYBOARD", false))
            mSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);

        List<Animal> allAnimals = Repository.getReadRepositories().readAnimal().getObjects();
        // Keeps only animals for which event.isAnimalValid returns true.
        for (Animal animal : allAnimals) if (event.isAnimalValid(animal)) mAnimals.add(animal);
        mAdapter = new AutocompleteAdapter(context, mAnimals);
        mSearchView.setAdapter(mAdapter);
        mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The profile is shown before the id is known; its click listener reads animalId
                // later, so it still opens the right animal.
                setVisibility(true);
                // Clears the query so the search is empty if it is shown again after removal.
                mSearchView.setText("");
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                // Reads the item through the AdapterView rather than mAnimals, because filtering
                // changes positions in the dropdown.
                INamedEntity animal = (INamedEntity) adapterView.getItemAtPosition(i);
                if (animal != null) {
                    int animalId = animal.getId();
                    eventFragment.loadAnimalFromId(animalId);
                }
            }
        });
    }

    protected void initializeViewInfo() {
        mAnimalInfoLayout = (LinearLayout) mainView.findViewById(R.id.animal_profile);
        mAnimalInfoId = (TextView) mainView.findViewById(R.id.life_number);
        mAnimalInfoGeneralStatus = (GeneralStatusTextView) mainView.findViewById(R.id.general_status);
        mAnimalInfoLocation = (TextView) mainView.findViewById(R.id.location);
        mAnimalInfoShortId = (TextView) mainView.findViewById(R.id.short_id);
        mAnimalInfoGynecologicalStatus = (TextView) mainView.findViewById(R.id.gynecological_status);
        mRemoveButton = (ImageButton) mainView.findViewById(R.id.cancel);

        if (animalSelectable) {
            mRemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setVisibility(false);
                    // 0 is the no-animal id; setAnimal(0) hides the profile again.
                    eventFragment.loadAnimalFromId(0);
                    mSearchView.requestFocus();
                }
            });
        } else {
            mRemoveButton.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return mainView;
    }

    /**
     * The id must belong to a ValueWithLabelView in mainView; any other view type fails the cast.
     */
    public ValueWithLabelView findValueViewById(int parameterValueId) {
        return (ValueWithLabelView) mainView.findViewById(parameterValueId);
    }

    public void setAnimalInfo() {

        // restartLoader discards any loader with the same id, so onCreateLoader runs again with
        // the current animalId instead of reusing the previous animal's result.
        loaderManager.restartLoader(ParameterLifeNumber.getInstance().getId(), Bundle.EMPTY, this);
        loaderManager.restartLoader(ParameterGeneralStatus.getInstance().getId(), Bundle.EMPTY, this);
        loaderManager.restartLoader(ParameterGynecologicalStatus.getInstance().getId(), Bundle.EMPTY, this);
        loaderManager.restartLoader(ParameterLocation.getInstance().getId(), Bundle.EMPTY, this);
        loaderManager.restartLoader(ParameterShortId.getInstance().getId(), Bundle.EMPTY, this);
        // A row whose parameter id matches one of the five fixed parameters shares that loader,
        // and onLoadFinished fills both.
        for (ValueWithLabelView valueWithLabelView : parameterViews) {
            InfoParameter parameter = valueWithLabelView.getParameter();
            if (parameter != null)
                loaderManager.restartLoader(parameter.getId(), Bundle.EMPTY, this);
        }

        // Shows the "do not breed" / "for cull" holding pens the animal is in
        loaderManager.restartLoader(HoldingPenLoader.ID, Bundle.EMPTY, new LoaderManager.LoaderCallbacks<List<Pen>>() {
            @Override
            public Loader<List<Pen>> onCreateLoader(int id, Bundle args) {
                // The animal id is taken when the loader is created.
                return new HoldingPenLoader(context, animalId);
            }

            @Override
            public void onLoadFinished(Loader<List<Pen>> loader, List<Pen> pens) {
                ViewGroup holdingPenHolder = (ViewGroup) mainView.findViewById(R.id.holding_pen_holder);
                // Removes the previous animal's pen labels before adding the new ones.
                holdingPenHolder.removeAllViews();
                for (int i = 0; i < pens.size(); i++) {
                    Pen pen = pens.get(i);
                    // Pens are matched on their resource key, not on their displayed name, which
                    // is only used as the label text.
                    if ("_holdingPenDoNotBreed".equals(pen.getResourceKey()) || "_holdingPenForCull".equals(pen.getResourceKey())) {
                        TextView textView = new TextView(context);
                        textView.setText(pen.getName());
                        textView.setTextColor(context.getResources().getColor(R.color.fragment_pink));
                        textView.setGravity(Gravity.CENTER);
                        holdingPenHolder.addView(textView);
                    }
                }

                // Destroyed once delivered, so the result is not delivered again; the next
                // setAnimalInfo creates a fresh loader.
                loaderManager.destroyLoader(loader.getId());
            }

            @Override
            public void onLoaderReset(Loader<List<Pen>> listLoader) {

            }
        });
    }

    public void setAnimal(int animalId) {
        // A nonzero id shows the profile; 0 shows the search.
        setVisibility(animalId != 0);
        this.animalId = animalId;
        // animalId is stored first because subclasses read it in loadSpecificParameter, which runs
        // before setAnimalInfo so that any swapped parameters are the ones loaded.
        loadSpecificParameter();
        setAnimalInfo();
    }

    protected void loadSpecificParameter() {
    }

    protected void setVisibility(boolean setAnimalProfile) {
        View searchView = mainView.findViewById(R.id.animal_search);
        View animalProfile = mainView.findViewById(R.id.animal_profile);
        // The search and the profile are always shown one at a time.
        searchView.setVisibility(setAnimalProfile ? View.GONE : View.VISIBLE);
        animalProfile.setVisibility(!setAnimalProfile ? View.GONE : View.VISIBLE);

        if (setAnimalProfile) {
            animalProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AnimalProfileActivity.class);
                    // animalId is read on click, so it is the id current at that moment.
                    intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
                    context.startActivity(intent);
                }
            });
        } else {
            // With no profile shown, tapping the hidden area cannot open an activity.
            animalProfile.setOnClickListener(null);
        }
    }

    @Override
    public Loader<String> onCreateLoader(int id, Bundle bundle) {
        // The loader id doubles as the parameter id that selects which value to read for animalId.
        return new AnimalInfoParameterLoader(context, id, animalId);
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String s) {
        // The checks are separate ifs rather than else-ifs, so one result can fill a fixed field
        // and any rows that share its id.
        int loaderId = loader.getId();
        if (loaderId == ParameterLifeNumber.getInstance().getId())
            mAnimalInfoId.setText(s);
        if (loaderId == ParameterGeneralStatus.getInstance().getId()) {
            // The loaded string is converted to a status value before it is shown.
            GeneralStatus generalStatus = GeneralStatus.getGeneralStatus(s);
            mAnimalInfoGeneralStatus.set(generalStatus);
        }
        if (loaderId == ParameterGynecologicalStatus.getInstance().getId())
            mAnimalInfoGynecologicalStatus.setText(s);
        if (loaderId == ParameterLocation.getInstance().getId())
            mAnimalInfoLocation.setText(s);
        if (loaderId == ParameterShortId.getInstance().getId())
            mAnimalInfoShortId.setText(s);
        for (ValueWithLabelView valueWithLabelView : parameterViews) {
            InfoParameter parameter = valueWithLabelView.getParameter();
            if (parameter != null && parameter.getId() == loaderId)
                valueWithLabelView.setValue(s);
        }
        // Destroying the loader stops redelivery; setAnimalInfo restarts it for the next animal.
        loaderManager.destroyLoader(loaderId);
    }

    @Override
    public void onLoaderReset(Loader<String> loader) {

    }
}
