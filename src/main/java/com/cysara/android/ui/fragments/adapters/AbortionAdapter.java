/*
 * Adds a start-new-lactation checkbox to the fertility event form handled by the base class:
 * initializeView looks the checkbox up, getDataFromModel loads it from the event, setDataToModel
 * writes it back, and getMinDate takes the earliest allowed date from AbortionEventDateValidator.
 * initializeView has to run before either data method, since both use the checkbox it sets.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.persistance.repositories.validators.AbortionEventDateValidator;

import java.util.Date;

public class AbortionAdapter extends FertilityEventFragmentAdapter<EventAbortion> {

    CheckBox startNewLactationCheckBox;

    public AbortionAdapter(EventAbortion event, Context context) {
        super(event, context);
    }

    @Override
    protected void inflateMainView() {
        // With a null root, the layout params declared on the layout's root are not applied.
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_abortion, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        startNewLactationCheckBox = (CheckBox) mainView.findViewById(R.id.start_new_lactation);
        ViewGroup startNewLactationLayoutView = (ViewGroup) mainView.findViewById(R.id.start_new_lactation_layout);
        TextView startNewLactationPrimaryText = (TextView) startNewLactationLayoutView.findViewById(R.id.text1);
        TextView startNewLactationSecondaryText = (TextView) startNewLactationLayoutView.findViewById(R.id.text2);
        startNewLactationPrimaryText.setText(R.string.start_new_lactation);
        startNewLactationSecondaryText.setText(R.string.new_lactation_aborted_animal);

        // Tapping anywhere on the row toggles the checkbox via performClick, which also fires any
        // click listener set on the checkbox.
        startNewLactationLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewLactationCheckBox.performClick();
            }
        });
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        // With no event bound, the checkbox keeps its layout default.
        if (event != null) {
            startNewLactationCheckBox.setChecked(event.isStartNewLactation());
        }
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();
        setAbortionDetails();
    }

    @Override
    public boolean validate() {
        // Always accepts, because a checkbox has no invalid state.
        return true;
    }

    private void setAbortionDetails() {
        event.setStartNewLactation(startNewLactationCheckBox.isChecked());
    }

    @Override
    public Date getMinDate() {
        // Without an event or animal it returns Date(0), the epoch, so in practice no lower bound
        // applies.
        return event != null && event.getAnimal() != null
                ? AbortionEventDateValidator.getInstance().getMinDate(event.getAnimal().getId())
                : new Date(0);
    }
}
