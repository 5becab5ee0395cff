/*
 * Edits a vaccination event as a vertical list of item rows, one per EventVaccinationItem, on top
 * of the shared event fields handled by EventFragmentAdapter. Each row is an ItemViewModel that
 * inflates its own layout, adds it to layoutHolder and stores itself as that view's tag. The
 * adapter later walks layoutHolder's children and reads those tags, so the child views are the
 * only list of rows. getDataFromModel rebuilds the rows from the event, while setDataToModel
 * clears the event's items and re-adds the item of each row that passes its validate, which also
 * copies the row's fields into that item. The add and remove buttons on every row change the list,
 * after which enableOrDisableRemoveButtons recomputes which remove buttons show.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.ExpandablePanel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.ui.fragments.util.MaterialDataBinder;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;

public class VaccinationAdapter extends EventFragmentAdapter<EventVaccination> {

    /**
     * Container of the item rows; its children, in order, are the rows, and each child's tag holds
     * its ItemViewModel.
     */
    LinearLayout layoutHolder;

    public VaccinationAdapter(EventVaccination event, Context context) {
        super(event,context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_vaccination,null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        layoutHolder = (LinearLayout) mainView.findViewById(R.id.layout_holder);


        // Constructing the row is enough: the constructor attaches the view to layoutHolder and
        // the tag keeps the model reachable, so the reference is discarded and the form starts
        // with one empty row.
        new ItemViewModel();

        enableOrDisableRemoveButtons();
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();

        // Drops every existing row, including an empty row added by initializeView, so rows are
        // not duplicated when the model is loaded again.
        layoutHolder.removeAllViews();

        for(EventVaccinationItem item : event.getVaccinationItems()){
            new ItemViewModel(item);
        }

        // An event with no items still shows one empty row, so there is always a row to fill in
        // and an add button to press.
        if(event.getVaccinationItems().size()==0) {
            new ItemViewModel();
        }

        enableOrDisableRemoveButtons();
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();

        // Items are rebuilt from the rows each time, so a row removed from layoutHolder also
        // disappears from the event.
        event.removeAllVaccinationItems();

        for (int i = 0; i < layoutHolder.getChildCount(); i++) {

            View view = layoutHolder.getChildAt(i);
            ItemViewModel viewModel = (ItemViewModel) view.getTag();

            // validate first copies the row's fields into viewModel.item and marks any errors; a
            // row that fails is left out of the event and does not stop the other rows from being
            // saved.
            if (viewModel.validate()) {
                event.addVaccinationItem(viewModel.item);
            }
        }
    }

    @Override
    public boolean validate() {
        boolean isValid = super.validate();

        if (layoutHolder.getChildCount() > 0) {
            for (int i = 0; i < layoutHolder.getChildCount(); i++) {

                View view = layoutHolder.getChildAt(i);
                ItemViewModel viewModel = (ItemViewModel) view.getTag();

                // isValid stays true only while the base validation and every row checked so far
                // pass; with no rows the base result is returned unchanged.
                if (isValid && viewModel.validate()) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Shared by the add button of every row: appends an empty row at the end of layoutHolder, then
     * refreshes the remove buttons because a second row makes them visible.
     */
    private View.OnClickListener addListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            new ItemViewModel();
            enableOrDisableRemoveButtons();
        }
    };

    /**
     * Shows the remove button on every row when there are two or more rows and hides it when there
     * is exactly one, so the list cannot be emptied from the UI. For example, removing one of two
     * rows leaves a count of 1 and the remaining row's button GONE. It must run after every add or
     * remove, since each row's visibility depends on the total count.
     */
    private void enableOrDisableRemoveButtons()
    {
        int count = layoutHolder.getChildCount();

        for (int pos = 0; pos < count; pos++) {
            ViewGroup calfGroup = (ViewGroup) layoutHolder.getChildAt(pos);
            ItemViewModel viewModel = (ItemViewModel) calfGroup.getTag();
            ImageButton removeButton = (ImageButton) viewModel.itemMainView.findViewById(R.id.remove);

            if (count == 1)
                removeButton.setVisibility(View.GONE);
            else removeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One row of the list: holds the EventVaccinationItem it edits and the views of its inflated
     * layout, loads the item into the views on construction and copies them back in
     * setDataToModel.
     */
    private class ItemViewModel
    {
        EventVaccinationItem item;

        MaterialDesignMaterialEditText materialView;
        MaterialDesignSpinner materialTypeView;
        MaterialDesignSpinner storageLocationView;
        MaterialDesignSpinner batchView;
        MaterialDesignEditText quantityView;
        MaterialDesignEditText dosagesPerDayView;
        MaterialDesignEditText therapyDurationView;

        MaterialDesignSpinner routeOfAdministrationView;
        MaterialDesignSpinner withholdingMilkPeriodsView;
        MaterialDesignSpinner withholdingMeatPeriodsView;

        Button button;
        ExpandablePanel panel;
        INamedEntityAdapter routeOfAdministrationAdapter;

        /**
         * Root of this row's inflated layout; it is the child of layoutHolder and carries this
         * model as its tag.
         */
        View itemMainView;

        /**
         * ItemViewModel for empty vaccination item - creates empty view
         */
        ItemViewModel(){

            // Inflated against layoutHolder without attaching, so it gets that parent's layout
            // params, then added explicitly; the tag is set first so every child found by the
            // adapter's loops already has its model.
            itemMainView = inflater.inflate(R.layout.event_info_vaccination_item,layoutHolder,false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);

            // A fresh item, so the getDataFromModel call below fills the views from that item's
            // default values.
            item = new EventVaccinationItem();

            initializeItemView();
            getDataFromModel();
        }

        /**
         * ItemViewModel for existing vaccination item - creates view with data from vaccination
         * @param vaccinationItem - model to get data from
         */
        ItemViewModel(EventVaccinationItem vaccinationItem){

            itemMainView = inflater.inflate(R.layout.event_info_vaccination_item,layoutHolder,false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);

            // The event's own item instance is kept and edited in place by setDataToModel.
            item = vaccinationItem;

            initializeItemView();
            getDataFromModel();
        }

        private void initializeItemView() {

            View view = itemMainView;
            // Material
            materialView = (MaterialDesignMaterialEditText)view.findViewById(R.id.material);
            TextView unitView = (TextView) view.findViewById(R.id.unit);

            // Storage unit
            materialTypeView = (MaterialDesignSpinner)view.findViewById(R.id.material_type);
            storageLocationView = (MaterialDesignSpinner)view.findViewById(R.id.material_storage);
            batchView = (MaterialDesignSpinner)view.findViewById(R.id.material_batch);

            materialView.setTypeId(EventType.VACCINATION.getId());

            withholdingMilkPeriodsView = (MaterialDesignSpinner)view.findViewById(R.id.withholding_period_milk);
            withholdingMeatPeriodsView = (MaterialDesignSpinner)view.findViewById(R.id.withholding_period_meat);

            // getMaterialFields later casts the withholding spinners' adapters to
            // INamedEntityAdapter, and no adapter is set on them elsewhere in this class.
            MaterialDataBinder.setData(context, materialView, unitView,
                materialTypeView,storageLocationView,batchView,
                withholdingMilkPeriodsView,withholdingMeatPeriodsView);

            // Required flags cover the material, its storage spinners and both withholding
            // periods; quantity is left optional, matching setQuantity, which stores 0 for a blank
            // field.
            materialView.setRequired(true);
            materialTypeView.setRequired(true);
            storageLocationView.setRequired(true);
            batchView.setRequired(true);
            withholdingMilkPeriodsView.setRequired(true);
            withholdingMeatPeriodsView.setRequired(true);

            // Quantity, dosages per day and duration
            quantityView = (MaterialDesignEditText)view.findViewById(R.id.quantity);
            dosagesPerDayView = (MaterialDesignEditText)view.findViewById(R.id.dosages_per_day);
            therapyDurationView = (MaterialDesignEditText)view.findViewById(R.id.therapy_duration);

            dosagesPerDayView.setRequired(true);
            therapyDurationView.setRequired(true);

            // Route of administration
            routeOfAdministrationView = (MaterialDesignSpinner)view.findViewById(R.id.route);
            routeOfAdministrationAdapter = new INamedEntityAdapter(context);
            // Only the vaccination subset of routes is offered; getRouteOfAdministration selects
            // among these by the item's route id.
            routeOfAdministrationAdapter.addAll(RouteOfAdministration.GetValuesForVaccination());
            routeOfAdministrationView.setAdapter(routeOfAdministrationAdapter);

            // Toggle area and expandable panel
            panel= (ExpandablePanel)view.findViewById(R.id.expandablePanel);
            button = (Button)view.findViewById(R.id.toggle_area);

            ImageButton addNew = (ImageButton) view.findViewById(R.id.add);
            addNew.setOnClickListener(addListener);

            ImageButton removeButton = (ImageButton) view.findViewById(R.id.remove);

            // Removes this row's own view, captured in the local variable view, and refreshes the
            // remaining remove buttons; the row's item leaves the event the next time
            // setDataToModel rebuilds the items.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutHolder.removeView(view);
                    enableOrDisableRemoveButtons();
                }
            });


        }


        /**
         * Fills the material section from the item. The material is looked up by id in the read
         * repository, its storage unit by the item's storage unit id, and that unit's type,
         * location and batch ids select the three storage spinners. If no material is found,
         * nothing in this section is set, withholding periods included.
         */
        private void getMaterialFields(){
            Material material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());

            if(material!=null){

                materialView.setEntity(material);

                StorageUnit unit = material.getStorageUnit(item.getStorageUnitId());

                // Without a matching storage unit, the three storage spinners keep their current
                // selection.
                if(unit!=null){
                    int typeId = unit.getMaterialTypeId();
                    int locationId = unit.getLocationId();
                    int batchId = unit.getMaterialBatchId();

                    materialTypeView.setSelection(typeId);
                    storageLocationView.setSelection(locationId);
                    batchView.setSelection(batchId);
                }

                // The withholding spinners are selected by position: each adapter entry whose id
                // equals the stored period selects that position on the inner spinner, and with no
                // match the selection is left unchanged.
                for(int pos = 0; pos<withholdingMilkPeriodsView.getAdapter().getCount(); pos++)
                {
                    if(((INamedEntityAdapter)withholdingMilkPeriodsView.getAdapter()).getItem(pos).getId() == item.getMilkWithholdingPeriod())
                        withholdingMilkPeriodsView.getSpinner().setSelection(pos);
                }

                for(int pos = 0; pos<withholdingMeatPeriodsView.getAdapter().getCount(); pos++)
                {
                    if(((INamedEntityAdapter)withholdingMeatPeriodsView.getAdapter()).getItem(pos).getId() == item.getMeatWithholdingPeriod())
                        withholdingMeatPeriodsView.getSpinner().setSelection(pos);
                }
            }
        }

        private void getQuantity(){

            // 0 is treated as no quantity and leaves the field blank; a stored 2.5, for example,
            // shows as "2.5".
            if(item.getQuantityPerDosage()!=0.0F){
                quantityView.setText(Float.toString(item.getQuantityPerDosage()));
            }
        }

        private void getDosagesPerDay(){
            // Unlike quantity, 0 is written out as the text "0", which validateDosagesPerDay
            // rejects.
            dosagesPerDayView.setText(Integer.toString(item.getDosagesPerDay()));
        }

        private void getTherapyDuration(){
            therapyDurationView.setText(Integer.toString(item.getDuration()));
        }


        private void getRouteOfAdministration(){

            routeOfAdministrationView.setSelection(item.getRouteOfAdministrationId());
        }

        /**
         * Loads each section of the item into its views; each constructor calls it once, after
         * initializeItemView has looked up the views.
         */
        private void getDataFromModel() {

            getMaterialFields();
            getQuantity();
            getDosagesPerDay();
            getTherapyDuration();
            getRouteOfAdministration();
        }


        /**
         * Copies the material section only when a material is selected; with none, the item keeps
         * its previous material, storage unit and withholding values.
         */
        private void setMaterial()
        {
            INamedEntity materialEntity = materialView.getSelectedItem();
            Material material = (Material) materialEntity;

            if(material!=null){

                item.setMaterialId(materialEntity.getId());

                int typeId = materialTypeView.getSelectedItemId();
                int locationId = storageLocationView.getSelectedItemId();
                int materialBatchCodeId = batchView.getSelectedItemId();

                // The storage unit is found by the combination of location, type and batch
                // selected in the spinners; if no unit matches, 0 is stored as the storage unit
                // id.
                StorageUnit unit = material.getStorageUnit(locationId,typeId,materialBatchCodeId);
                item.setStorageUnitId(unit==null?0:unit.getId());

                // These withholding values are overwritten by setWithholdingTimeMilk and
                // setWithholdingTimeMeat, which run later in setDataToModel and turn an unselected
                // -1 into 0.
                int witholdingMilkPeriod = withholdingMilkPeriodsView.getSelectedItemId();
                item.setMilkWithholdingPeriod(witholdingMilkPeriod);

                int witholdingMeatPeriod = withholdingMeatPeriodsView.getSelectedItemId();
                item.setMeatWithholdingPeriod(witholdingMeatPeriod);
            }
        }

        private void setQuantity(){

            // A blank or unparsable field is stored as 0, which keeps the round trip with
            // getQuantity consistent.
            if(quantityView.getText().equals(""))
                item.setQuantityPerDosage(0.0F);
            else {
                try {
                    item.setQuantityPerDosage(Float.parseFloat(quantityView.getText()));
                } catch (NumberFormatException e) {
                    item.setQuantityPerDosage(0.0F);
                }
            }
        }

        private void setDosagesPerDay(){

            // A blank field stores 0 dosages; validateDosagesPerDay checks the text itself, so a
            // blank field still fails validation.
            if(dosagesPerDayView.getText().equals(""))
                item.setDosagesPerDay(0);
            else item.setDosagesPerDay(Integer.parseInt(dosagesPerDayView.getText()));
        }

        private void setTherapyDuration(){

            // Blank or "0" falls back to a duration of 1: "" gives 1, "0" gives 1 and "5" gives 5.
            if(therapyDurationView.getText().equals("")||therapyDurationView.getText().equals("0"))
                item.setDuration(1);
            else item.setDuration(Integer.parseInt(therapyDurationView.getText()));
        }

        private void setWithholdingTimeMilk(){

            // -1 means no period is selected and is stored as 0.
            if(withholdingMilkPeriodsView.getSelectedItemId()==-1)
                item.setMilkWithholdingPeriod(0);
            else {
                Integer time = withholdingMilkPeriodsView.getSelectedItemId();
                item.setMilkWithholdingPeriod(time);
            }
        }

        private void setWithholdingTimeMeat(){

            if(withholdingMeatPeriodsView.getSelectedItemId()==-1)
                item.setMeatWithholdingPeriod(0);
            else {
                Integer time = withholdingMeatPeriodsView.getSelectedItemId();
                item.setMeatWithholdingPeriod(time);
            }
        }
        private void setRouteOfAdministration(){

            item.setRouteOfAdministrationId(routeOfAdministrationView.getSelectedItemId());
        }

        /**
         * Copies every view into item; setMaterial runs before the two withholding setters, so
         * their values are the ones that remain.
         */
        public void setDataToModel() {

            setMaterial();
            setQuantity();
            setDosagesPerDay();
            setTherapyDuration();
            setWithholdingTimeMilk();
            setWithholdingTimeMeat();
            setRouteOfAdministration();
        }

        /**
         * Like the other validators, sets an error message on its view and returns false when the
         * field is empty; for the spinners, -1 from getSelectedItemId means nothing is selected.
         */
        private boolean validateMaterial(){

            boolean isValid = true;

            if(materialView.getSelectedItem() == null)
            {
                materialView.setError(context.getResources().getString(R.string.errors_materialInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateType(){

            boolean isValid = true;

            if(materialTypeView.getSelectedItemId() == -1)
            {
                materialTypeView.setError(context.getResources().getString(R.string.errors_materialTypeInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateStorage(){

            boolean isValid = true;

            if(storageLocationView.getSelectedItemId() == -1)
            {
                storageLocationView.setError(context.getResources().getString(R.string.errors_storageInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateBatch(){

            boolean isValid = true;

            if(batchView.getSelectedItemId() == -1)
            {
                batchView.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
                isValid = false;
            }
            return isValid;
        }
        
        private boolean validateDosagesPerDay(){

            boolean isValid = true;

            // The text is trimmed before comparing, so " 0 " is rejected the same way as "0".
            if(dosagesPerDayView.getText().trim().equals("") || dosagesPerDayView.getText().trim().equals("0"))
            {
                dosagesPerDayView.setError(context.getResources().getString(R.string.errors_dosageInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateTherapyDuration(){

            boolean isValid = true;

            if(therapyDurationView.getText().trim().equals("") || therapyDurationView.getText().trim().equals("0"))
            {
                therapyDurationView.setError(context.getResources().getString(R.string.errors_therapyDurationInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateWithholdingMilk(){

            boolean isValid = true;

            if(withholdingMilkPeriodsView.getSelectedItemId()==-1)
            {
                withholdingMilkPeriodsView.setError(context.getResources().getString(R.string.errors_milkWithholdingInvalid));
                isValid = false;
            }
            return isValid;
        }

        private boolean validateWithholdingMeat(){

            boolean isValid = true;

            if(withholdingMeatPeriodsView.getSelectedItemId()==-1)
            {
                withholdingMeatPeriodsView.setError(context.getResources().getString(R.string.errors_meatWithholdingInvalid));
                isValid = false;
            }
            return isValid;
        }

        /**
         * Checks the row and reports whether its item can be saved. setDataToModel runs first, so
         * every call also overwrites item with the current view contents;
         * VaccinationAdapter.setDataToModel relies on this to fill the item it then adds.
         */
        private boolean validate() {

            boolean isValid = true;
            // Collects the result of the checks on the panel fields, which decides below whether
            // the panel is opened.
            boolean areHiddenFieldsValid = true;
            setDataToModel();

            //all these validations should always be executed
            isValid = validateMaterial()?isValid:false;
            // The ternary form runs each validator whatever the earlier results, so every invalid
            // field gets its error message and only the flag accumulates the failures.
            areHiddenFieldsValid = validateType()?areHiddenFieldsValid:false;
            areHiddenFieldsValid = validateStorage()?areHiddenFieldsValid:false;
            areHiddenFieldsValid = validateBatch()?areHiddenFieldsValid:false;
            areHiddenFieldsValid = validateDosagesPerDay()?areHiddenFieldsValid:false;
            areHiddenFieldsValid = validateWithholdingMilk()?areHiddenFieldsValid:false;
            areHiddenFieldsValid = validateWithholdingMeat()?areHiddenFieldsValid:false;

            isValid = areHiddenFieldsValid?isValid:false;

            // fields inside the collapsed panel: expand it and validate again so the errors are shown
            if(!areHiddenFieldsValid && !panel.isExpanded()) {
                button.performClick();

                validateType();
                validateStorage();
                validateBatch();
                validateDosagesPerDay();
                validateWithholdingMilk();
                validateWithholdingMeat();
            }

            //put here ANDs on other validations
            isValid = isValid&&event.isValid();

            // The row's result also requires event.isValid(), a check on the whole event, so when
            // the event fails every row fails and setDataToModel adds no items.
            return isValid;
        }

    }
}
