/*
 * Builds and binds the health check event form: a "health check only" checkbox and, when it is
 * cleared, a list of treatment rows held in layoutHolder. Each row is an ItemViewModel whose
 * constructor inflates its layout, tags the row view with itself, appends it to layoutHolder and
 * loads its EventHealthCheckItem into the fields, so the row views themselves are the list of
 * rows. getDataFromModel rebuilds the rows from the event, while validate and setDataToModel walk
 * layoutHolder's children and reach each row's model through the view tag. After any row is added
 * or removed, enableOrDisableRemoveButtons has to run so that a lone row shows no remove button.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.Quarters;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;
import com.cysara.android.library.model.staticresources.Treatment;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.ExpandablePanel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignMultiSelectSpinner;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.ui.fragments.util.MaterialDataBinder;
import com.cysara.android.ui.customviews.MaterialDesignDiagnosisEditText;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;

import java.util.List;

/**
 * mainView, inflater, context and event come from EventFragmentAdapter; this class adds the
 * checkbox and the repeating item rows on top of those base fields.
 */
public class HealthCheckAdapter extends EventFragmentAdapter<EventHealthCheck>{

    /**
     * When checked, the event is saved as health check only and all item rows are removed; when
     * cleared, the form restarts with a single empty row.
     */
    CheckBox healthCheck;
    /**
     * Container of the item rows; every child must carry its ItemViewModel as tag, because
     * setDataToModel, validate and enableOrDisableRemoveButtons cast each child's tag to it.
     */
    LinearLayout layoutHolder;

    public HealthCheckAdapter(EventHealthCheck event, Context context) {
        super(event, context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup)inflater.inflate(R.layout.event_info_healthcheck, null);
    }

    /**
     * Shows or hides a field together with its label: a non-null tag on the view is taken to be
     * the label View and gets the same state. GONE is used rather than INVISIBLE, so hidden fields
     * also give up their space in the layout.
     */
    private void setVisibility(View view, boolean visible)
    {
        view.setVisibility(visible? View.VISIBLE : View.GONE);
        if(view.getTag() != null)
        {
            View label = (View) view.getTag();
            label.setVisibility(visible? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        layoutHolder = (LinearLayout) mainView.findViewById(R.id.layout_holder);
        healthCheck = (CheckBox) mainView.findViewById(R.id.health_check_only);
        // Toggling clears every row in both directions; clearing the check then starts over with
        // one empty row, so rows entered before checking are not brought back.
        healthCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layoutHolder.removeAllViews();
                }
                else{
                    layoutHolder.removeAllViews();
                    // The constructor itself appends the row to layoutHolder, so the reference
                    // does not need to be kept.
                    ItemViewModel baseItem = new ItemViewModel();
                    // With exactly one row its remove button is hidden.
                    enableOrDisableRemoveButtons();
                }
            }
        });

        // A tap anywhere on this area is forwarded to the checkbox through performClick, so it
        // toggles and fires the listener above.
        View checkboxArea = mainView.findViewById(R.id.checkbox_area);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                healthCheck.performClick();
            }
        };
        checkboxArea.setOnClickListener(listener);

        // Starts the form with one empty row; getDataFromModel later clears it when it loads the
        // event's own rows.
        ItemViewModel baseItem = new ItemViewModel();
        enableOrDisableRemoveButtons();
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        // setChecked only calls the listener when the state actually changes, and the listener is
        // what removes the rows.
        if(event.isHealthCheckOnly())
        {
            healthCheck.setChecked(true);
        }
        else {
            // Drops the empty row made in initializeView before adding one row per stored item in
            // the event's order; an event with no items still gets one empty row so the list is
            // never empty.
            layoutHolder.removeAllViews();
            for(EventHealthCheckItem item : event.getHealthCheckItems())
                new ItemViewModel(item);
            if(event.getHealthCheckItems().size() == 0)
                new ItemViewModel();
            enableOrDisableRemoveButtons();
        }
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();
        // Items are always cleared first, so the event ends up holding exactly the on-screen rows
        // that pass validation, or no items when health check only.
        if(healthCheck.isChecked())
        {
            event.setHealthCheckOnly(true);
            this.event.removeAllHealthCheckItem();
        }
        else {
            event.setHealthCheckOnly(false);
            this.event.removeAllHealthCheckItem();
            for(int i = 0; i< layoutHolder.getChildCount(); i++){
                View view = layoutHolder.getChildAt(i);
                ItemViewModel viewModel = (ItemViewModel) view.getTag();
                // A row's validate also copies its fields into its item, so getItem returns
                // current values; rows that fail are left out of the event.
                if(viewModel.validate()){
                    EventHealthCheckItem item = viewModel.getItem();
                    event.addHealthCheckItem(item);
                }
            }
        }
    }

    @Override
    public boolean validate() {
        // Starts from the base form result and then combines each row into it.
        boolean isValid = super.validate();

        // With no rows, as when health check only is checked, the result is the base result alone.
        if(layoutHolder.getChildCount() > 0){
            for(int i = 0; i< layoutHolder.getChildCount(); i++){
                View view = layoutHolder.getChildAt(i);
                ItemViewModel viewModel = (ItemViewModel) view.getTag();
                // isValid is tested first, so once a row fails the remaining rows' validate is not
                // called: their errors are not shown and their fields are not copied. Example:
                // rows A and B with A invalid returns false and leaves B untouched.
                if(isValid && viewModel.validate()){
                    isValid = true;
                }
                else
                    isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Runs over every row so all remove buttons agree on the current count: a count of 1 hides the
     * button, 2 or more shows it on every row, 0 does nothing.
     */
    private void enableOrDisableRemoveButtons(){
        int count = layoutHolder.getChildCount();
        for(int pos = 0; pos<count; pos++)
        {
            ViewGroup calfGroup = (ViewGroup) layoutHolder.getChildAt(pos);
            ItemViewModel viewModel = (ItemViewModel) calfGroup.getTag();
            ImageButton remove = (ImageButton) viewModel.itemMainView.findViewById(R.id.remove);
            if(count == 1)
                remove.setVisibility(View.GONE);
            else
                remove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One item row: holds the row's view, its field views and the EventHealthCheckItem it reads
     * from and writes to. getDataFromModel copies the item into the fields, setDataToModel copies
     * the fields back, and validate does that copy before checking.
     */
    private class ItemViewModel{
        /**
         * Either a new empty item or the object passed in from the event's list; the setters write
         * straight into it.
         */
        EventHealthCheckItem item;
        /**
         * Root of the inflated row layout; its tag points back to this object.
         */
        View itemMainView;

        MaterialDesignDiagnosisEditText diagnosisView;
        MaterialDesignSpinner treatmentView;
        INamedEntityAdapter treatmentAdapter;

        MaterialDesignMaterialEditText materialView;
        MaterialDesignSpinner materialTypeView;
        MaterialDesignSpinner storageLocationView;
        MaterialDesignSpinner batchView;
        MaterialDesignEditText quantityView;
        MaterialDesignEditText dosagesPerDayView;
        MaterialDesignEditText therapyDurationView;

        MaterialDesignSpinner withholdingMeatPeriodsView;
        MaterialDesignSpinner withholdingMilkPeriodsView;

        MaterialDesignSpinner routeOfAdministrationView;
        INamedEntityAdapter routeOfAdministrationAdapter;

        TextView unitView;

        MaterialDesignMultiSelectSpinner quartersView;


        /**
         * validate clicks button to open panel when it is collapsed and a field check inside
         * fails.
         */
        ExpandablePanel panel;
        Button button;

        /**
         * Inflated with layoutHolder only for layout params and attached by addView, so the row
         * lands at the end of the list. initializeItemView must run before getDataFromModel, which
         * writes into the field views it looks up.
         */
        ItemViewModel(){
            itemMainView = inflater.inflate(R.layout.event_info_healthcheck_item, layoutHolder, false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);
            item = new EventHealthCheckItem();
            initializeItemView();
            getDataFromModel();
        }

        /**
         * Same as the empty constructor but binds the given item, so the row shows its stored
         * values.
         */
        ItemViewModel(EventHealthCheckItem healthCheckItem){
            itemMainView = inflater.inflate(R.layout.event_info_healthcheck_item, layoutHolder, false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);
            item = healthCheckItem;
            initializeItemView();
            getDataFromModel();
        }

        private void initializeItemView(){
            View view = this.itemMainView;



            diagnosisView = (MaterialDesignDiagnosisEditText) view.findViewById(R.id.diagnosis);
            treatmentView = (MaterialDesignSpinner) view.findViewById(R.id.treatment);

            // Each change of the diagnosis text reloads the treatment choices for the diagnosis
            // now selected; an id of -1 means none is picked, which leaves the treatment list
            // empty.
            diagnosisView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    int diagnosisId = diagnosisView.getSelectedItemId();
                    treatmentAdapter.clear();
                    if(diagnosisId !=-1)
                    {
                        List<Treatment> treatments = Diagnosis.getTreatmentList(diagnosisId);
                        treatmentAdapter.addAll(treatments);
                        if(treatmentView != null)
                        {
                            // Antibiotics is preselected only when no treatment is chosen yet (id
                            // 0 or below) and the new diagnosis offers it, so an existing choice
                            // is kept.
                            if(treatmentView.getSelectedItemId()<=0 && treatments.contains(Treatment.Antibiotics))
                            {

                                treatmentView.setSelection(Treatment.Antibiotics.getId());
                            }

                        }
                    }
                    // The quarters field applies only to Mastitis and Lameness; for any other
                    // diagnosis it is hidden and its four check flags, indexed 0 to 3 as in
                    // getQuarters, are cleared so no hidden quarter stays ticked.
                    if(diagnosisId == (Diagnosis.Mastitis.getId()) || diagnosisId== (Diagnosis.Lameness.getId())){
                        quartersView.setVisibility(View.VISIBLE);
                    }
                    else{
                        quartersView.setVisibility(View.GONE);
                        quartersView.getSpinner().mChecked[0] = false;
                        quartersView.getSpinner().mChecked[1] = false;
                        quartersView.getSpinner().mChecked[2] = false;
                        quartersView.getSpinner().mChecked[3] = false;
                    }
                    // Refreshes the treatment spinner after the clear and addAll above.
                    treatmentAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            diagnosisView.setRequired(true);
            // Created after the watcher is registered; the watcher only runs on later text
            // changes, by which time this adapter exists.
            treatmentAdapter = new INamedEntityAdapter(context);


            treatmentView.setAdapter(treatmentAdapter);
            treatmentView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the Antibiotics treatment needs material, dosage, duration and
                    // withholding data, so those fields and their labels show for it and hide for
                    // any other; route of administration and quarters are not touched here.
                    boolean visible = (int)id == Treatment.Antibiotics.getId();
                    HealthCheckAdapter.this.setVisibility(materialView, visible);
                    HealthCheckAdapter.this.setVisibility(materialTypeView, visible);
                    HealthCheckAdapter.this.setVisibility(storageLocationView, visible);
                    HealthCheckAdapter.this.setVisibility(batchView, visible);
                    HealthCheckAdapter.this.setVisibility(quantityView, visible);
                    HealthCheckAdapter.this.setVisibility(therapyDurationView, visible);
                    HealthCheckAdapter.this.setVisibility(dosagesPerDayView, visible);
                    HealthCheckAdapter.this.setVisibility(withholdingMeatPeriodsView, visible);
                    HealthCheckAdapter.this.setVisibility(withholdingMilkPeriodsView, visible);
                    HealthCheckAdapter.this.setVisibility(unitView, visible);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            treatmentView.setRequired(true);

            materialView = (MaterialDesignMaterialEditText) view.findViewById(R.id.material);
            unitView = (TextView) view.findViewById(R.id.unit);
            materialTypeView = (MaterialDesignSpinner) view.findViewById(R.id.material_type);
            storageLocationView = (MaterialDesignSpinner) view.findViewById(R.id.material_storage);
            batchView = (MaterialDesignSpinner) view.findViewById(R.id.material_batch);
            materialView.setTypeId(EventType.HEALTH_CHECK.getId());

            withholdingMilkPeriodsView = (MaterialDesignSpinner) view.findViewById(R.id.withholding_period_milk);
            withholdingMeatPeriodsView = (MaterialDesignSpinner) view.findViewById(R.id.withholding_period_meat);


            // Wires the material picker together with its unit label and the type, storage, batch
            // and withholding spinners in one call.
            MaterialDataBinder.setData(
                    context,
                    materialView,
                    unitView,
                    materialTypeView,
                    storageLocationView,
                    batchView,
                    withholdingMilkPeriodsView,
                    withholdingMeatPeriodsView
            );

            materialView.setRequired(true);
            materialTypeView.setRequired(true);
            storageLocationView.setRequired(true);
            batchView.setRequired(true);
            withholdingMilkPeriodsView.setRequired(true);
            withholdingMeatPeriodsView.setRequired(true);

            quantityView = (MaterialDesignEditText) view.findViewById(R.id.quantity);
            dosagesPerDayView = (MaterialDesignEditText) view.findViewById(R.id.dosages_per_day);

            dosagesPerDayView.setRequired(true);
            therapyDurationView = (MaterialDesignEditText) view.findViewById(R.id.therapy_duration);

            therapyDurationView.setRequired(true);

            routeOfAdministrationView = (MaterialDesignSpinner)view.findViewById(R.id.route);
            routeOfAdministrationAdapter = new INamedEntityAdapter(context);
            // Route choices are the fixed RouteOfAdministration values and do not depend on the
            // diagnosis.
            routeOfAdministrationAdapter.addAll(RouteOfAdministration.values());
            routeOfAdministrationView.setAdapter(routeOfAdministrationAdapter);

            quartersView =(MaterialDesignMultiSelectSpinner)view.findViewById(R.id.quarters);
            // Fills the multi-select with every Quarters value.
            quartersView.getSpinner().setObjects(Quarters.values());
            quartersView.getSpinner().setEmptyMessage(context.getResources().getString(R.string.select_quarter));
            quartersView.getSpinner().setSpinnerResource(R.layout.material_design_spinner_adapter_item);

            panel = (ExpandablePanel) view.findViewById(R.id.expandablePanel);
            button = (Button) view.findViewById(R.id.toggle_area);

            ImageButton addNew = (ImageButton) view.findViewById(R.id.add);
            // Every row's add button shares addListener, which appends a new empty row at the end
            // whichever row was tapped.
            addNew.setOnClickListener(addListener);
            ImageButton removeButton = (ImageButton) view.findViewById(R.id.remove);

            // Removes this row's view, captured as view above, and with it its model; its item
            // drops out of the event on the next setDataToModel, which rebuilds the list from the
            // rows.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutHolder.removeView(view);
                    enableOrDisableRemoveButtons();
                }
            });
        }

        private void getDiagnosis(){
            diagnosisView.setEntity(item.getDiagnosis());
        }

        private void getTreatment(){
            treatmentView.setSelection(item.getTreatmentId());
        }

        private void getMaterialFields(){
            // Looks up the stored material by id; an unknown id leaves all material fields and
            // both withholding spinners as they were.
            Material material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());
            if(material != null) {
                materialView.setEntity(material);
                StorageUnit storageUnit = material.getStorageUnit(item.getStorageUnitId());
                // Without a matching storage unit, type, storage and batch are all set to -1, the
                // no-selection id the validators test for.
                int materialTypeId = storageUnit == null ? -1 : storageUnit.getMaterialTypeId();
                int materialStorageId = storageUnit == null ? -1 : storageUnit.getLocationId();
                int materialBatchId = storageUnit == null ? -1 : storageUnit.getMaterialBatchId();
                materialTypeView.setSelection(materialTypeId);
                storageLocationView.setSelection(materialStorageId);
                batchView.setSelection(materialBatchId);

                // Finds the adapter position whose entity id equals the stored period and selects
                // it by position; if several match the last one wins, and no match leaves the
                // selection unchanged.
                for(int i=0;i<withholdingMilkPeriodsView.getAdapter().getCount(); i++) {
                    if (((INamedEntityAdapter)withholdingMilkPeriodsView.getAdapter()).getItem(i).getId() == item.getMilkWithholdingPeriod()) {
                        withholdingMilkPeriodsView.getSpinner().setSelection(i);
                    }
                }
                for(int i=0;i<withholdingMeatPeriodsView.getAdapter().getCount(); i++) {
                    if (((INamedEntityAdapter)withholdingMeatPeriodsView.getAdapter()).getItem(i).getId() == item.getMeatWithholdingPeriod()) {
                        withholdingMeatPeriodsView.getSpinner().setSelection(i);
                    }
                }
            }
        }

        private void getQuantity(){
            // A zero quantity leaves the field blank rather than showing "0.0"; a quantity of 2.5
            // is shown as "2.5".
            if(item.getQuantityPerDosage() != 0)
                quantityView.setText(Float.toString(item.getQuantityPerDosage()));
        }

        private void getDosagesPerDay(){
            // Unlike quantity, zero dosages per day are shown as "0".
            dosagesPerDayView.setText(Integer.toString(item.getDosagesPerDay()));
        }

        private void getTherapyDuration(){
            therapyDurationView.setText(Integer.toString(item.getDuration()));
        }

        public void getQuarters(){
            // Flags 0 to 3 take left front, left rear, right front and right rear in that order;
            // setAdapterValue is then called so the spinner reflects them.
            quartersView.getSpinner().mChecked[0] = item.isLeftFrontQuarter();
            quartersView.getSpinner().mChecked[1] = item.isLeftRearQuarter();
            quartersView.getSpinner().mChecked[2] = item.isRightFrontQuarter();
            quartersView.getSpinner().mChecked[3] = item.isRightRearQuarter();
            quartersView.getSpinner().setAdapterValue();
        }

        private void getRouteOfAdministration(){
            routeOfAdministrationView.setSelection(item.getRouteOfAdministrationId());
        }



        /**
         * Diagnosis is loaded before treatment because the diagnosis watcher clears and refills
         * the treatment list whenever the diagnosis text changes, and getTreatment selects from
         * that list.
         */
        private void getDataFromModel(){
            getDiagnosis();
            getTreatment();
            getMaterialFields();
            getQuantity();
            getDosagesPerDay();
            getTherapyDuration();
            getRouteOfAdministration();
            getQuarters();
        }

        private void setDiagnosis(){
            item.setDiagnosisId(diagnosisView.getSelectedItemId());
        }
        private void setTreatment(){
            item.setTreatmentId(treatmentView.getSelectedItemId());
        }

        private void setMaterial(){
            // For any treatment other than Antibiotics the material data is zeroed. setDataToModel
            // runs the quantity, dosage, duration and withholding setters after this one, so those
            // values are then rewritten from the fields and only the material and storage unit ids
            // stay 0.
            if(item.getTreatmentId() != Treatment.Antibiotics.getId() ){

                item.setMaterialId(0);
                item.setStorageUnitId(0);
                item.setQuantityPerDosage(0);
                item.setDosagesPerDay(0);
                item.setDuration(0);
                item.setMilkWithholdingPeriod(0);
                item.setMeatWithholdingPeriod(0);
            }
            else {
                // With no material picked, the item's material, storage unit and withholding
                // values keep whatever they held before; validateMaterial reports that case.
                INamedEntity entity = materialView.getSelectedItem();
                Material material = (Material) entity;
                if (material != null) {
                    item.setMaterialId(entity.getId());
                    int materialTypeId = materialTypeView.getSelectedItemId();
                    int materialStorageId = storageLocationView.getSelectedItemId();
                    int materialBatchCodeId = batchView.getSelectedItemId();
                    // The storage unit is the one matching all three spinner choices; with no
                    // match the item stores 0.
                    StorageUnit storageUnit = material.getStorageUnit(materialStorageId, materialTypeId, materialBatchCodeId);
                    int storageUnitId = 0;
                    if (storageUnit != null)
                        storageUnitId = storageUnit.getId();
                    item.setStorageUnitId(storageUnitId);
                    Integer withholdingMilkId = withholdingMilkPeriodsView.getSelectedItemId();
                    item.setMilkWithholdingPeriod(withholdingMilkId);
                    Integer withholdingMeatId = withholdingMeatPeriodsView.getSelectedItemId();
                    item.setMeatWithholdingPeriod(withholdingMeatId);
                }
            }
        }

        private void setQuantity(){
            // An empty or unparsable quantity is stored as 0.
            if(quantityView.getText().equals(""))
                item.setQuantityPerDosage(0);
            else {
                try {
                    item.setQuantityPerDosage(Float.parseFloat(quantityView.getText()));
                } catch (NumberFormatException e) {
                    item.setQuantityPerDosage(0);
                }
            }
        }

        private void setDosagesPerDay(){
            // Empty text gives 0; any other non-integer text, such as "1.5", makes
            // Integer.parseInt throw NumberFormatException out of this method, unlike setQuantity
            // which catches it.
            if(dosagesPerDayView.getText().equals(""))
                item.setDosagesPerDay(0);
            else
                item.setDosagesPerDay(Integer.parseInt(dosagesPerDayView.getText()));
        }

        private void setTherapyDuration(){
            // Both empty text and "0" store a duration of 1; other text is parsed as is and throws
            // NumberFormatException if it is not an integer.
            if(therapyDurationView.getText().equals("") || therapyDurationView.getText().equals("0"))
                item.setDuration(1);
            else
                item.setDuration(Integer.parseInt(therapyDurationView.getText()));
        }

        private void setWithholdingTimeMilk(){
            // -1 means no period picked and is stored as 0; otherwise the selected id is stored.
            if(withholdingMilkPeriodsView.getSelectedItemId() ==-1)
            {
                item.setMilkWithholdingPeriod(0);
            }
            else{
                Integer withholdingMilk = withholdingMilkPeriodsView.getSelectedItemId();
                item.setMilkWithholdingPeriod(withholdingMilk);
            }
        }

        private void setWithholdingTimeMeat(){
            if(withholdingMeatPeriodsView.getSelectedItemId() ==-1)
            {
                item.setMeatWithholdingPeriod(0);
            }
            else{
                Integer withholdingMeat = withholdingMeatPeriodsView.getSelectedItemId();
                item.setMeatWithholdingPeriod(withholdingMeat);
            }
        }

        private void setRouteOfAdministration(){
            item.setRouteOfAdministrationId(routeOfAdministrationView.getSelectedItemId());
        }

        private void setQuarters(){
            // Each quarter flag is true only if that Quarters value is among the selected objects.
            List<Object> quarters_list = quartersView.getSpinner().getSelectedObjects();
            item.setLeftFrontQuarter(quarters_list.contains(Quarters.LeftFrontQuarter));
            item.setLeftRearQuarter(quarters_list.contains(Quarters.LeftRearQuarter));
            item.setRightFrontQuarter(quarters_list.contains(Quarters.RightFrontQuarter));
            item.setRightRearQuarter(quarters_list.contains(Quarters.RightRearQuarter));
        }

        /**
         * Order matters: setTreatment must come before setMaterial, which branches on the item's
         * treatment id, and the setters after setMaterial rewrite values it zeroes.
         */
        private void setDataToModel(){
            setDiagnosis();
            setTreatment();
            setMaterial();
            setQuantity();
            setDosagesPerDay();
            setTherapyDuration();
            setRouteOfAdministration();
            setWithholdingTimeMilk();
            setWithholdingTimeMeat();
            setQuarters();
        }

        // Shows the error and fails the item when no diagnosis is selected.
        private boolean validateDiagnosis(){
            if(diagnosisView.getSelectedItemId() == -1){
                diagnosisView.setError(context.getResources().getString(R.string.errors_diagnosisInvalid));
            }
            return diagnosisView.getSelectedItemId() != -1;
        }

        private boolean validateTreatment(){
            boolean isTreatmentValid = true;
            // -1 is the no-selection id; the error is shown on the spinner and the row fails.
            if(treatmentView.getSelectedItemId() == -1){
                isTreatmentValid = false;
                treatmentView.setError(context.getResources().getString(R.string.errors_treatmentInvalid));
            }
            return isTreatmentValid;
        }

        private boolean validateMaterial(){
            boolean isMaterialValid = true;
            // Material and the checks that follow apply only to Antibiotics; any other treatment
            // passes them.
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                INamedEntity selectedEntity = materialView.getSelectedItem();
                if(selectedEntity == null){
                    isMaterialValid = false;
                    materialView.setError(context.getResources().getString(R.string.errors_materialInvalid));
                }
            }
            return isMaterialValid;
        }

        private boolean validateType(){
            boolean isTypeValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                if(materialTypeView.getSelectedItemId() == -1)
                {
                    isTypeValid = false;
                    materialTypeView.setError(context.getResources().getString(R.string.errors_materialTypeInvalid));
                }
            }

            return isTypeValid;
        }
        private boolean validateStorage(){
            boolean isStorageValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                if(storageLocationView.getSelectedItemId() == -1){
                    isStorageValid = false;
                    storageLocationView.setError(context.getResources().getString(R.string.errors_storageInvalid));
                }
            }
            return isStorageValid;
        }

        private boolean validateBatch(){
            boolean isBatchValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                if(batchView.getSelectedItemId() == -1){
                    isBatchValid = false;
                    batchView.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
                }
            }

            return isBatchValid;

        }

        private boolean validateDosagesPerDay(){
            boolean isDosageValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                // Blank or "0" after trimming fails; any other text passes this check.
                if(dosagesPerDayView.getText().trim().equals("") ||dosagesPerDayView.getText().trim().equals("0")){
                    isDosageValid = false;
                    dosagesPerDayView.setError(context.getResources().getString(R.string.errors_dosageInvalid));
                }
            }
            return isDosageValid;
        }

        private boolean validateWithholdingMilk(){
            boolean isMilkWithholdingValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                if(withholdingMilkPeriodsView.getSelectedItemId()== -1){
                    isMilkWithholdingValid = false;
                    withholdingMilkPeriodsView.setError(context.getResources().getString(R.string.errors_milkWithholdingInvalid));
                }
            }
            return isMilkWithholdingValid;
        }

        private boolean validateWithholdingMeat(){
            boolean isMeatWithholdingValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId())
            {
                if(withholdingMeatPeriodsView.getSelectedItemId()== -1){
                    isMeatWithholdingValid = false;
                    withholdingMeatPeriodsView.setError(context.getResources().getString(R.string.errors_meatWithholdingInvalid));
                }
            }
            return isMeatWithholdingValid;
        }

        private boolean validateTherapyDuration(){
            boolean isDurationValid = true;
            if(treatmentView.getSelectedItemId() == Treatment.Antibiotics.getId()  && therapyDurationView.getText().trim().equals("") || dosagesPerDayView.getText().trim().equals("0"))
            {
                isDurationValid = false;
                therapyDurationView.setError(context.getResources().getString(R.string.errors_therapyDurationInvalid));
            }
            return isDurationValid;
        }

        private boolean validate(){
            // Copies the fields into the item first so item.isValid below judges the current
            // input.
            setDataToModel();
            // Each check is called before the && so it always runs and sets its error even after
            // an earlier one failed. Example: no diagnosis and no treatment marks both fields, not
            // only the first.
            boolean isValid = validateDiagnosis();
            isValid = validateTreatment()&&isValid;
            isValid = validateMaterial()&&isValid;
            // The type, storage, batch, dosage and withholding checks are tracked separately so
            // that a failure among them can open the panel below.
            boolean hiddenFieldsValid = validateType();
            hiddenFieldsValid = validateStorage()&&hiddenFieldsValid;
            hiddenFieldsValid = validateBatch()&&hiddenFieldsValid;
            hiddenFieldsValid = validateDosagesPerDay()&&hiddenFieldsValid;
            hiddenFieldsValid = validateWithholdingMilk()&&hiddenFieldsValid;
            hiddenFieldsValid = validateWithholdingMeat()&&hiddenFieldsValid;
            isValid = hiddenFieldsValid&&isValid;

            // Expand the collapsed panel so the hidden field errors become visible
            if(!hiddenFieldsValid && !panel.isExpanded())
            {
                button.performClick();
                // The checks run again after the panel opens so their errors are set once more;
                // the results are ignored, since hiddenFieldsValid already holds them.
                validateType();
                validateStorage();
                validateBatch();
                validateDosagesPerDay();
                validateWithholdingMilk();
                validateWithholdingMeat();
            }
            // A row passes only if every field check and the item's own isValid both succeed.
            return  (isValid && item.isValid())? true : false;
        }
        public EventHealthCheckItem getItem(){
            return item;
        }


    }

    /**
     * Appends an empty row and refreshes the remove buttons, so with two or more rows every row
     * shows its remove button again.
     */
    private View.OnClickListener addListener =  new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            ItemViewModel additionalItem = new ItemViewModel();
            enableOrDisableRemoveButtons();
        }
    };
}
