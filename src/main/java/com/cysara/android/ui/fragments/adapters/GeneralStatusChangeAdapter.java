/*
 * Edits a general status change event for an animal: the user picks a stall, optionally a box
 * within it, and a target general status. initializeView looks up the spinners and loads all
 * stalls. It must run before getDataFromModel, notifyAnimalChanged, setDataToModel or validate,
 * because they all use the fields it sets. notifyAnimalChanged recomputes the allowed target
 * statuses from the animal's current status into statusList, which both the status spinner and
 * validate read. setDataToModel copies the selections back into the event and treats a selected
 * item id of zero or less as no choice.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GeneralStatusModel;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;

import java.util.List;
import java.util.Vector;

public class GeneralStatusChangeAdapter extends EventFragmentAdapter<EventGeneralStatusChange> {

    private MaterialDesignSpinner boxView;

    private MaterialDesignSpinner stallView;

    private MaterialDesignSpinner generalStatusView;

    /**
     * Every stall from the repository; it is loaded in initializeView before
     * initializeLocationViews puts it into the stall spinner.
     */
    private List<Stall> stalls;

    /**
     * Target statuses allowed for the current animal; it is empty until notifyAnimalChanged runs,
     * and an empty list makes validate fail.
     */
    private List<GeneralStatus> statusList = new Vector<GeneralStatus>();

    private TextView textView;

    public GeneralStatusChangeAdapter(EventGeneralStatusChange data, Context context) {
        super(data, context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_generalstatuschange, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        textView = (TextView) mainView.findViewById(R.id.general_status_change_text_view);
        stallView = (MaterialDesignSpinner) mainView.findViewById(R.id.stall_view);
        boxView = (MaterialDesignSpinner) mainView.findViewById(R.id.box_view);
        generalStatusView = (MaterialDesignSpinner) mainView.findViewById(R.id.general_status_change_spinner_view);
        stalls = Components.stall().repo().getObjects();
        initializeLocationViews(stallView, boxView);
        initializeStatusList(generalStatusView);
        generalStatusView.setRequired(true);

        // Hidden until notifyAnimalChanged finds at least two target statuses to choose from.
        generalStatusView.setVisibility(View.GONE);
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        if(event!=null) {
            stallView.setSelection(event.getStallId());
            boxView.setSelection(event.getBoxId());

            notifyAnimalChanged();
        }
    }

    @Override
    public void notifyAnimalChanged() {
        super.notifyAnimalChanged();
        // Reset first so that, without an animal, the list stays empty and the text shows the
        // invalid-animal message.
        statusList = new Vector<GeneralStatus>();
        if (event.getAnimal() != null) {
            statusList = GeneralStatusModel.getAvailableEventActions(event.getAnimal().getGeneralStatus());
        }
        // The count picks the message. None means the animal has no allowed change. One names that
        // single target as the "to" part. Two leaves the target blank for the spinner to supply.
        // Three or more is shown as an error.
        if (statusList.size() == 0) {
            textView.setText(context.getResources().getString(R.string.selected_animal_invalid));
        } else if (statusList.size() == 1) {
            textView.setText(context.getResources().getString(R.string.generalStatusChangeFromTo, event.getAnimal().getGeneralStatus().toString(), statusList.get(0).getName()));
        } else if (statusList.size() == 2) {
            textView.setText(context.getResources().getString(R.string.generalStatusChangeFromTo, event.getAnimal().getGeneralStatus().toString(), ""));
        } else {
            textView.setText(R.string.errors_gsc);
        }
        ((INamedEntityAdapter) generalStatusView.getAdapter()).clear();
        ((INamedEntityAdapter) generalStatusView.getAdapter()).addAll(statusList);

        // With one target the spinner stays hidden and the text alone shows it. With two or more
        // the spinner appears, preselected with the event's stored status id.
        if (statusList.size() <= 1) {
            generalStatusView.setVisibility(View.GONE);
        } else {
            generalStatusView.setVisibility(View.VISIBLE);
            generalStatusView.setSelection(event.getGeneralStatusId());
        }
    }

    @Override
    public void setDataToModel() {
        // Stall and box are cleared first so a spinner with nothing selected does not leave an
        // earlier value on the event.
        super.setDataToModel();
        event.setStall(null);
        event.setBox(null);

        if (stallView.getSelectedItemId() > 0) {
            Stall stall = (Stall) stallView.getSelectedItem();
            event.setStall(stall);
        }
        if (boxView.getSelectedItemId() > 0) {
            Box box = (Box) boxView.getSelectedItem();
            event.setBox(box);
        }
        // Zero stands for no target picked; it is overwritten only when the status spinner reports
        // a positive id.
        event.setGeneralStatusId(0);
        if (generalStatusView.getSelectedItemId() > 0) {
            event.setGeneralStatusId(generalStatusView.getSelectedItemId());
        }
    }
    /**
     * Fills the stall spinner and attaches a box spinner that starts empty and is refilled each
     * time a stall is selected.
     */
    private void initializeLocationViews(final MaterialDesignSpinner locationView, final MaterialDesignSpinner boxView) {

        final INamedEntityAdapter locationAdapter = new INamedEntityAdapter(context);
        locationAdapter.addAll(stalls);
        locationView.setAdapter(locationAdapter);

        final INamedEntityAdapter boxAdapter = new INamedEntityAdapter(context);

        boxView.setAdapter(boxAdapter);

        locationView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The exact class is compared, so any selected entry that is not precisely a Stall
                // hides the box spinner without changing its contents.
                if (!Stall.class.equals(locationView.getSelectedItem().getClass())) {
                    boxView.setVisibility(View.GONE);
                } else {
                    Stall stall = (Stall) locationView.getSelectedItem();
                    boxAdapter.clear();
                    boxAdapter.addAll(stall.getBoxes());

                    // A stall without boxes hides the box spinner and resets its selection, so no
                    // box from a previously chosen stall stays selected.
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
    /**
     * Attaches an empty named-entity adapter; notifyAnimalChanged casts the spinner's adapter to
     * this type to clear and refill it.
     */
    private void initializeStatusList(final MaterialDesignSpinner statusSpinner) {
        final INamedEntityAdapter statusAdapter=new INamedEntityAdapter(context);
        statusSpinner.setAdapter(statusAdapter);
    }

    @Override
    public boolean validate() {
        boolean isValid;
        // No allowed targets makes the form invalid before any other check runs, including the
        // base class's.
        if (statusList.size() > 0) {
            isValid = super.validate();
            // A stall that has boxes requires a box; -1 is the id reported when nothing is
            // selected.
            if (stallView.getSelectedItemId() != -1) {
                if (((Stall) (stallView.getSelectedItem())).getBoxes().size() > 0) {
                    if (boxView.getSelectedItemId() == -1) {
                        boxView.setError(context.getResources().getString(R.string.errors_animalBoxInvalid));
                        isValid = false;
                    }
                }
            }
            // A missing status choice is an error only when there are two or more targets; with
            // one the target is implied by the text.
            if (generalStatusView.getSelectedItemId() == -1) {
                if (statusList.size() > 1) {
                    generalStatusView.setError(context.getResources().getString(R.string.errors_gscInvalid));
                    isValid = false;
                }
            }

        } else {
            isValid = false;
        }
        return isValid;
    }
}
