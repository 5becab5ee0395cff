/*
 * Edits a weighing event through three text fields for weight, height and BCS, on top of
 * EventFragmentAdapter. getDataFromModel shows each stored value and leaves a 0 as a blank field.
 * setDataToModel parses the text back, storing 0 for a blank field and -1, after logging the
 * exception to Crashlytics, for text that does not parse. validate checks weight and BCS on the
 * event itself, so it reflects the fields only after setDataToModel has copied them.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.R;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;

public class WeighingAdapter extends EventFragmentAdapter<EventWeighing>{

        private MaterialDesignEditText weight;
        private MaterialDesignEditText height;
        private MaterialDesignEditText BCS;

        public WeighingAdapter(EventWeighing event, Context context) {
            super(event,context);
        }

        @Override
        protected void inflateMainView() {
            mainView = (ViewGroup) inflater.inflate(R.layout.event_info_weighing,null);
        }

        @Override
        protected void initializeView() {
            super.initializeView();
            weight = (MaterialDesignEditText)mainView.findViewById(R.id.weight_view);
            // Only weight is marked required; height and BCS may stay blank.
            weight.setRequired(true);
            height = (MaterialDesignEditText)mainView.findViewById(R.id.height_view);
            BCS = (MaterialDesignEditText)mainView.findViewById(R.id.BCS_view);
        }

        @Override
        protected void getDataFromModel() {
            super.getDataFromModel();


            // 0 means not recorded: a stored weight of 0 leaves the field empty, while 450.0 shows
            // as "450.0".
            if(event.getWeight()!= 0.0F){
                    weight.setText(Float.toString(event.getWeight()));
            }

            if(event.getHeight()!=0.0F){
                height.setText(Float.toString(event.getHeight()));
            }

            if(event.getBCS()!=0.0F){
                BCS.setText(Float.toString(event.getBCS()));
            }

        }

        @Override
        public void setDataToModel() {
            super.setDataToModel();

            // For example, "" stores 0, "72.5" stores 72.5 and "abc" stores -1; height and BCS
            // follow the same pattern.
            if(!weight.getText().equals("")) {
                try {

                    event.setWeight(Float.parseFloat(weight.getText()));
                } catch (Exception e){
                    Crashlytics.logException(e);
                    event.setWeight(-1);
                }
            }
            else {
                event.setWeight(0);
            }

            if(!height.getText().equals("")) {
                try {
                    event.setHeight(Float.parseFloat(height.getText()));
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    event.setHeight(-1);
                }
            } else {
                event.setHeight(0);
            }

            if (!BCS.getText().equals("")) {
                try {
                    event.setBCS(Float.parseFloat(BCS.getText()));
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    event.setBCS(-1);
                }
            } else {
                event.setBCS(0);
            }


        }

        @Override
        public boolean validate() {

            boolean isValid=super.validate();

            // The single & evaluates both validateWeight and validateBCS even after a failure, so
            // both error messages can show at once.
            isValid = isValid&validateWeight()&validateBCS();

            return isValid;
        }

        /**
         * Marks the weight field with an error when the event rejects its stored weight; reads the
         * event, not the text field.
         */
        public boolean validateWeight() {
            boolean isValid = true;
            if(!event.isWeightValid()){
                weight.setError(context.getResources().getString(R.string.errors_weightInvalid));
                isValid = false;
            }

            return isValid;
        }

        public boolean validateBCS() {
            boolean isValid = true;
            if(!event.isBCSValid()){
                BCS.setError(context.getResources().getString(R.string.errors_bcsInvalid));
                isValid = false;
            }

            return isValid;
        }
    }
