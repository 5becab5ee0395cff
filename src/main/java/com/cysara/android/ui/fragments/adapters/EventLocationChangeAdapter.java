/*
 * Extends the event form with a stall spinner and a dependent box spinner. The stall list is
 * loaded once from the stall repository during view setup. Picking a stall fills the box spinner
 * with that stall's boxes and shows it only when there are any. setDataToModel copies the chosen
 * stall and box into the event. validate requires a stall when the event marks location as
 * mandatory, and a box whenever the chosen stall has boxes.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cysara.android.R;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;

import java.util.List;

public class EventLocationChangeAdapter<T extends EventLocationChange> extends EventFragmentAdapter<T> {
    private MaterialDesignSpinner stallView;
    private MaterialDesignSpinner boxView;
    /**
     * Assigned in initializeView during the superclass constructor; it works only because the
     * field has no initializer.
     */
    private List<Stall> stalls;

    public EventLocationChangeAdapter(T event, Context context) {
        super(event, context);
    }

    /**
     * Whether a location change is required for this event.
     */
    protected boolean isLocationChangeRequired(){
        return event.isLocationMandatory();
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_location_change, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        stallView = (MaterialDesignSpinner) mainView.findViewById(R.id.stall_view);
        boxView = (MaterialDesignSpinner) mainView.findViewById(R.id.box_view);
        stalls = Components.stall().repo().getObjects();
        initializeLocationViews(stallView, boxView);
        // Whether the stall spinner is marked required comes from the event's isLocationMandatory.
        stallView.setRequired(isLocationChangeRequired());
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        if (event != null) {
            stallView.setSelection(event.getStallId());
            boxView.setSelection(event.getBoxId());
        }
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();
        // Both locations are reset first, and each one is set only when the selected id is
        // positive; otherwise the event keeps null for that location.
        event.setStall(null);
        event.setBox(null);
        if (stallView.getSelectedItemId() > 0) {
            event.setStall((Stall) stallView.getSelectedItem());
        } else
            event.setStall(null);
        if (boxView.getSelectedItemId() > 0) {
            event.setBox((Box) boxView.getSelectedItem());
        } else
            event.setBox(null);
    }

    private void initializeLocationViews(final MaterialDesignSpinner locationView, final MaterialDesignSpinner boxView) {
        INamedEntityAdapter locationAdapter;
        locationAdapter = new INamedEntityAdapter(context);

        locationAdapter.addAll(stalls);
        locationView.setAdapter(locationAdapter);
        final INamedEntityAdapter boxAdapter = new INamedEntityAdapter(context);

        boxView.setAdapter(boxAdapter);
        locationView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares exact classes, so a selected item whose class is not Stall hides the
                // box spinner without clearing its entries.
                if (!Stall.class.equals(locationView.getSelectedItem().getClass())) {
                    boxView.setVisibility(View.GONE);

                } else {
                    Stall stall = (Stall) locationView.getSelectedItem();
                    // The box list is rebuilt for each stall selection. When the list is empty,
                    // the spinner is hidden and its selection reset, so a box from a previously
                    // chosen stall is not kept.
                    boxAdapter.clear();
                    boxAdapter.addAll(stall.getBoxes());

                    if (stall.getBoxes().size() == 0) {
                        boxView.setVisibility(View.GONE);
                        boxView.resetSelection();
                    } else {
                        boxView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public boolean validate() {
        boolean isValid = super.validate();

        // An id of -1 means nothing is selected. Because the branches are else-if, at most one
        // error is shown per call. Example: a required stall left unset gives the location error.
        // A chosen stall with three boxes but no box chosen gives the box error.
        if (isLocationChangeRequired() && stallView.getSelectedItemId() == -1) {
            stallView.setError(context.getResources().getString(R.string.errors_locationInvalid));
            isValid = false;
        } else if (stallView.getSelectedItemId() != -1
                && ((Stall) stallView.getSelectedItem()).getBoxes().size() > 0
                && boxView.getSelectedItemId() == -1) {
            boxView.setError(context.getResources().getString(R.string.errors_animalBoxInvalid));
            isValid = false;
        }

        return isValid;
    }

}
