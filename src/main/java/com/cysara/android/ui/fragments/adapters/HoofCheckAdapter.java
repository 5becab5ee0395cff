/*
 * Binds an EventHoofCheck to a hoof-check form and copies the form back into the event. The form
 * holds a reason spinner, result and remark fields, a worker spinner and a "hoof check only"
 * checkbox. It also holds a changeable list of treatment rows. Each row is an ItemViewModel whose
 * view is a child of layoutHolder and carries the model as its tag, so the outer getDataFromModel,
 * setDataToModel and validate reach the rows only by walking those children. initializeView must
 * run before getDataFromModel, setDataToModel or validate, because they use the views it looks up.
 * Ticking the checkbox fixes reason and result to routine trim and removes every row.
 */
package com.cysara.android.ui.fragments.adapters;

import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HoofCheckReason;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.ExpandablePanel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.ui.fragments.util.MaterialDataBinder;
import com.cysara.android.ui.customviews.MaterialDesignHoofCheckRemarkEditText;
import com.cysara.android.ui.customviews.MaterialDesignHoofCheckResultEditText;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;

import java.util.List;
import java.util.Vector;

/**
 * Specialises EventFragmentAdapter for hoof checks, using its inflater, context, mainView and
 * event fields and extending its initializeView, getDataFromModel, setDataToModel and validate.
 */
public class HoofCheckAdapter extends EventFragmentAdapter<EventHoofCheck> {

    MaterialDesignSpinner reason;
    MaterialDesignHoofCheckResultEditText result;
    MaterialDesignHoofCheckRemarkEditText remark;
    /**
     * Filled once in initializeView from the worker repository and searched by setWorker to match
     * the signed-in account's email.
     */
    List<Worker> mWorkers;
    MaterialDesignSpinner worker;
    CheckBox hoofCheckOnlyCheckBox;

    Button buttonToogle;

    ImageButton addNewTreatment;
    ImageButton removeAllTreatments;

    /**
     * Container of the treatment rows. Its child count decides whether the add or the remove-all
     * button is shown.
     */
    LinearLayout layoutHolder;

    ViewGroup hoofCheckOnlyView;

    public HoofCheckAdapter(EventHoofCheck event, Context context) {
        super(event, context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_hoofcheck, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // The checkbox listener below reads reason, result, remark, layoutHolder and both
        // treatment buttons, which are assigned further down this method. The box must therefore
        // not change state before initializeView has finished.
        hoofCheckOnlyCheckBox = (CheckBox) mainView.findViewById(R.id.hoof_check_only);
        hoofCheckOnlyView = (ViewGroup) mainView.findViewById(R.id.hoof_check_only_layout);

        TextView hoofCheckOnlyPrimaryText = (TextView) hoofCheckOnlyView.findViewById(R.id.text1);
        TextView hoofCheckOnlySecondaryText = (TextView) hoofCheckOnlyView.findViewById(R.id.text2);

        hoofCheckOnlyPrimaryText.setText(context.getResources().getString(R.string.hoof_check_only));
        hoofCheckOnlySecondaryText.setText(context.getResources().getString(R.string.record_hoof_check_only));

        hoofCheckOnlyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onCheckedChanged only fires on a real change. The unchecked branch therefore
                // always follows a checked one, which had already emptied layoutHolder; that is
                // why remove-all stays hidden there.
                if (isChecked) {
                    // Locks the form to routine trim: reason and result get the fixed routine-trim
                    // values and are disabled, and the remarks are emptied and disabled.
                    reason.setSelection(HoofCheckReason.RoutineTrim.getId());
                    reason.getSpinner().setEnabled(false);
                    result.setEntity(HoofCheckResult.RoutineTrim);
                    result.setEnabled(false);
                    remark.setEntities(new Vector<>());
                    remark.setEnabled(false);

                    // Rows are removed only from the screen here. The event's items change when
                    // setDataToModel runs, which clears them for a hoof-check-only event.
                    layoutHolder.removeAllViews();
                    addNewTreatment.setVisibility(View.GONE);
                    removeAllTreatments.setVisibility(View.GONE);
                } else {
                    // Re-enables the fields and clears result and remark, so the user must pick
                    // them again. validateReason and validateResult reject an empty choice.
                    reason.resetSelection();
                    ((TextView) reason.getSpinner().getSelectedView()).setTextColor(context.getResources().getColor(android.R.color.black));
                    reason.getSpinner().setEnabled(true);
                    result.setEnabled(true);
                    result.setText("");
                    remark.setEnabled(true);
                    remark.setText("");
                    addNewTreatment.setVisibility(View.VISIBLE);
                    removeAllTreatments.setVisibility(View.GONE);
                }
            }
        });
        hoofCheckOnlyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox and so runs the listener above, making the
                // whole row act as the checkbox.
                hoofCheckOnlyCheckBox.performClick();
            }
        });

        reason = (MaterialDesignSpinner) mainView.findViewById(R.id.hoof_check_reason);
        INamedEntityAdapter reasonAdapter = new INamedEntityAdapter(context);
        // Every HoofCheckReason value is offered. setSelection is later called with a reason id,
        // such as RoutineTrim's.
        reasonAdapter.addAll(HoofCheckReason.values());
        reason.setAdapter(reasonAdapter);
        reason.setRequired(true);

        result = (MaterialDesignHoofCheckResultEditText) mainView.findViewById(R.id.hoof_check_result);
        result.setRequired(true);

        remark = (MaterialDesignHoofCheckRemarkEditText) mainView.findViewById(R.id.hoof_check_remark);

        buttonToogle = (Button) mainView.findViewById(R.id.toggle_area);

        worker = (MaterialDesignSpinner) mainView.findViewById(R.id.worker);
        INamedEntityAdapter workerAdapter = new INamedEntityAdapter(context);
        // The worker list is read once here and kept in mWorkers for setWorker. Workers added
        // later are not seen until the view is set up again.
        mWorkers = Components.worker().repo().getObjects();
        workerAdapter.addAll(mWorkers);
        worker.setAdapter(workerAdapter);

        addNewTreatment = (ImageButton) mainView.findViewById(R.id.add_treatment);
        removeAllTreatments = (ImageButton) mainView.findViewById(R.id.remove_treatments);

        addNewTreatment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opening the first row swaps the add button for remove-all. Further rows are
                // added with the add button inside each row.
                addNewTreatment.setVisibility(View.GONE);
                removeAllTreatments.setVisibility(View.VISIBLE);

                // The constructor inflates the row and adds it to layoutHolder with itself as the
                // view's tag. The instance need not be kept, because validate and setDataToModel
                // recover it from the tag.
                new ItemViewModel();
            }
        });

        removeAllTreatments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties every row and shows the add button again.
                layoutHolder.removeAllViews();
                addNewTreatment.setVisibility(View.VISIBLE);
                removeAllTreatments.setVisibility(View.GONE);
            }
        });

        layoutHolder = (LinearLayout) mainView.findViewById(R.id.layout_holder);

    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();

        // setChecked(true) fires the listener when the box was unchecked, and the listener fills
        // in the fixed routine-trim values and clears the rows. The branch below is skipped for
        // hoof-check-only events, but the worker is still set for them.
        if (event.isHoofCheckOnly()) {
            hoofCheckOnlyCheckBox.setChecked(true);
            // A stored worker id of 0 means none was saved, so the worker is guessed from the
            // signed-in account instead.
            if (event.getWorkerId() != 0)
                worker.setSelection(event.getWorkerId());
            else
                setWorker();
        } else {
            // Falls back to routine trim only for an event with no protocol instance and no stored
            // reason. For example, protocol 0 with reason 0 gives RoutineTrim. A protocol instance
            // of 5 with reason 0 passes 0 to setSelection.
            if (event.getProtocolInstanceId() == 0 && event.getHoofCheckReasonId() == 0) {
                reason.setSelection(HoofCheckReason.RoutineTrim.getId());
            } else {
                reason.setSelection(event.getHoofCheckReasonId());
            }

            // Uses the same fallback as the reason, applied to the result.
            if (event.getProtocolInstanceId() == 0 && event.getHoofCheckResultId() == 0) {
                result.setEntity(HoofCheckResult.RoutineTrim);
            } else {
                result.setEntity(HoofCheckResult.get(event.getHoofCheckResultId()));
            }

            // Rebuilds the rows from the event's items. Each ItemViewModel is handed the event's
            // own item object, so later edits and validation write straight into it.
            remark.setRemarkEntities(event.getHoofCheckRemarkIds());
            layoutHolder.removeAllViews();
            for (EventHoofCheckItem item : event.getHoofCheckItems()) {
                new ItemViewModel(item);
            }

            if (event.getWorkerId() != 0)
                worker.setSelection(event.getWorkerId());
            else
                setWorker();
            // Shows remove-all when at least one row was built, and the add button when the event
            // had no items.
            if (layoutHolder.getChildCount() > 0) {
                addNewTreatment.setVisibility(View.GONE);
                removeAllTreatments.setVisibility(View.VISIBLE);
            } else {
                addNewTreatment.setVisibility(View.VISIBLE);
                removeAllTreatments.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDataToModel() {
        super.setDataToModel();
        // In hoof-check-only mode the reason and result ids are forced to routine trim and all
        // items are dropped. The remark ids already on the event are not changed in this branch.
        if (hoofCheckOnlyCheckBox.isChecked()) {
            event.setHoofCheckOnly(true);
            event.setHoofCheckReasonId(HoofCheckReason.RoutineTrim.getId());
            event.setHoofCheckResultId(HoofCheckResult.RoutineTrim.getId());

            event.getHoofCheckItems().clear();
            event.removeAllHoofCheckItem();
        } else {
            event.setHoofCheckOnly(false);
            // Unselected spinners give -1, and that value is stored as it is. validate rejects it
            // beforehand.
            event.setHoofCheckReasonId(reason.getSelectedItemId());
            event.setHoofCheckResultId(result.getSelectedItemId());

            event.setHoofCheckRemarkIds(remark.getSelectedItemIdsAsArrayList());

            // Items are rebuilt from the current rows. Each row's validate first copies its fields
            // into its item, and only rows that pass are added back. An invalid row is therefore
            // silently left out of the event.
            event.removeAllHoofCheckItem();
            for (int i = 0; i < layoutHolder.getChildCount(); i++) {
                View view = layoutHolder.getChildAt(i);
                ItemViewModel viewModel = (ItemViewModel) view.getTag();

                if (viewModel.validate()) {
                    EventHoofCheckItem item = viewModel.getItem();
                    event.addHoofCheckItem(item);
                }
            }
        }
        // Runs in both branches, so the worker is saved even for hoof-check-only events.
        setWorkerId();
    }

    @Override
    public boolean validate() {
        // Each step is joined with && and the flag on the left. Once a step fails, later checks
        // are skipped and set no error messages. For example, if the base check fails,
        // validateReason never runs and its error stays unset.
        boolean isValid = super.validate();

        if (isValid && (validateReason())) {
            isValid = true;
        } else {
            isValid = false;
        }

        if (isValid && validateResult()) {
            isValid = true;
        } else {
            isValid = false;
        }

        // Only rows up to the first failing one are validated, because that row's result makes
        // isValid false and the && skips the rest. An empty layoutHolder adds no condition.
        if (layoutHolder.getChildCount() > 0) {
            for (int i = 0; i < layoutHolder.getChildCount(); i++) {
                View view = layoutHolder.getChildAt(i);
                ItemViewModel viewModel = (ItemViewModel) view.getTag();

                if (isValid && (viewModel.validate())) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            }
        }

        return isValid;
    }

    private boolean validateReason() {

        // -1 is taken as "nothing selected", which is what the unchecked branch leaves after
        // resetSelection.
        if (reason.getSelectedItemId() == -1) {
            reason.setError(context.getResources().getString(R.string.errors_hoofReasonInvalid));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateResult() {

        if (result.getSelectedItemId() == -1) {
            result.setError(context.getResources().getString(R.string.errors_hoofResultInvalid));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the "Email" user data of the application's account and selects the first worker with
     * an equal email. If none matches, the worker spinner is left unchanged.
     */
    public void setWorker() {
        AccountManager mAccountManager = AccountManager.get(context.getApplicationContext());
        String email = mAccountManager.getUserData(CysaraHerdManagementApplication.mAccount, "Email");

        for (Worker technician : mWorkers) {
            if (email.equals(technician.getEmail())) {
                worker.setSelection(technician.getId());
                break;
            }
        }
    }

    /**
     * Maps "no selection" to 0. For example, getSelectedItemId() of -1 is stored as 0, matching
     * the 0 that getDataFromModel reads as "no worker saved".
     */
    private void setWorkerId() {
        if (event != null) {
            int workerId = worker.getSelectedItemId();
            event.setWorkerId(workerId < 0 ? 0 : workerId);
        }
    }

    /**
     * One treatment row. It owns a single EventHoofCheckItem and moves values between that item
     * and the row's fields. Its own getDataFromModel, setDataToModel and validate mirror the outer
     * adapter's methods.
     */
    private class ItemViewModel {

        ExpandablePanel panel;
        MaterialDesignMaterialEditText materialView;
        TextView unitView;
        MaterialDesignSpinner materialTypeView;
        MaterialDesignSpinner storageLocationView;
        MaterialDesignSpinner batchView;
        MaterialDesignEditText quantityView;
        MaterialDesignEditText dosagesPerDayView;
        MaterialDesignEditText therapyDurationView;
        MaterialDesignSpinner withholdingMilkPeriodsView;
        MaterialDesignSpinner withholdingMeatPeriodsView;

        View itemMainView;

        Button button;

        EventHoofCheckItem item;

        ItemViewModel() {
            // Inflates with layoutHolder as parent so the row gets the container's layout params,
            // but with attachToRoot false. The row is then added explicitly after its tag is set.
            itemMainView = inflater.inflate(R.layout.event_info_hoofcheck_item, layoutHolder, false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);
            // create the base objects
            item = new EventHoofCheckItem();

            // initialize the item view
            initializeItemView();

            // get the information from the model
            getDataFromModel();
        }

        ItemViewModel(EventHoofCheckItem hoofCheckItem) {
            itemMainView = inflater.inflate(R.layout.event_info_hoofcheck_item, layoutHolder, false);
            itemMainView.setTag(this);
            layoutHolder.addView(itemMainView);
            // The row edits the given item in place rather than a copy, so the event's item
            // objects change as the row is validated.
            item = hoofCheckItem;

            // initialize the item view
            initializeItemView();

            // get the information from the model
            getDataFromModel();
        }

        private void initializeItemView() {

            View view = itemMainView;

            materialView = (MaterialDesignMaterialEditText) view.findViewById(R.id.material);
            unitView = (TextView) view.findViewById(R.id.unit);
            materialTypeView = (MaterialDesignSpinner) view.findViewById(R.id.material_type);
            storageLocationView = (MaterialDesignSpinner) view.findViewById(R.id.material_storage);
            batchView = (MaterialDesignSpinner) view.findViewById(R.id.material_batch);
            materialView.setTypeId(EventType.HEALTH_CHECK.getId());
            withholdingMilkPeriodsView = (MaterialDesignSpinner) view.findViewById(R.id.withholding_period_milk);
            withholdingMeatPeriodsView = (MaterialDesignSpinner) view.findViewById(R.id.withholding_period_meat);

            MaterialDataBinder.setData(context, materialView, unitView, materialTypeView, storageLocationView, batchView, withholdingMilkPeriodsView, withholdingMeatPeriodsView);

            // Every material field is required except quantity, which is never checked. An empty
            // quantity is stored as 0.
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


            // button toggles panel. validate clicks it to expand the panel when a field inside it
            // fails.
            panel = (ExpandablePanel) view.findViewById(R.id.expandablePanel);
            button = (Button) view.findViewById(R.id.toggle_area);

            ImageButton addNew = (ImageButton) view.findViewById(R.id.add);
            addNew.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Adds a sibling row and keeps the outer buttons in the "rows present" state.
                    addNewTreatment.setVisibility(View.GONE);
                    removeAllTreatments.setVisibility(View.VISIBLE);
                    new ItemViewModel();
                }
            });

            ImageButton removeButton = (ImageButton) view.findViewById(R.id.remove);
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes only this row's view, captured as view (the same object as
                    // itemMainView). The outer buttons are then switched on the remaining child
                    // count.
                    layoutHolder.removeView(view);
                    if (layoutHolder.getChildCount() > 0) {
                        addNewTreatment.setVisibility(View.GONE);
                        removeAllTreatments.setVisibility(View.VISIBLE);
                    } else {
                        addNewTreatment.setVisibility(View.VISIBLE);
                        removeAllTreatments.setVisibility(View.GONE);
                    }
                }
            });
        }

        private void getMaterialFields() {
            // If the item's material id is not found, the whole block is skipped and the material
            // fields keep their defaults.
            Material material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());
            if (material != null) {
                materialView.setEntity(material);

                StorageUnit unit = material.getStorageUnit(item.getStorageUnitId());

                // A storage unit that is not found yields -1 for type, location and batch, which
                // leaves those spinners without a selection. validateType, validateStorage and
                // validateBatch then flag them.
                int typeId = unit == null ? -1 : unit.getMaterialTypeId();
                int locationId = unit == null ? -1 : unit.getLocationId();
                int batchId = unit == null ? -1 : unit.getMaterialBatchId();

                materialTypeView.setSelection(typeId);
                storageLocationView.setSelection(locationId);
                batchView.setSelection(batchId);

                // Withholding periods are matched by entity id and selected by adapter position.
                // The loop does not break, so if two entries share the id, the last one wins.
                for (int i = 0; i < withholdingMilkPeriodsView.getAdapter().getCount(); i++) {
                    INamedEntity currentItem = ((INamedEntityAdapter) withholdingMilkPeriodsView.getAdapter()).getItem(i);
                    if (currentItem.getId() == item.getMilkWithholdingPeriod()) {
                        withholdingMilkPeriodsView.getSpinner().setSelection(i);
                    }
                }

                for (int i = 0; i < withholdingMeatPeriodsView.getAdapter().getCount(); i++) {
                    INamedEntity currentItem = ((INamedEntityAdapter) withholdingMeatPeriodsView.getAdapter()).getItem(i);
                    if (currentItem.getId() == item.getMeatWithholdingPeriod()) {
                        withholdingMeatPeriodsView.getSpinner().setSelection(i);
                    }
                }
            }
        }

        private void getQuantity() {
            // A quantity of 0.0 leaves the field empty rather than showing "0.0". Any other value
            // is shown in Float.toString form, for example 2.5 becomes "2.5".
            if (item.getQuantityPerDosage() != 0.0F) {
                quantityView.setText(Float.toString(item.getQuantityPerDosage()));
            }
        }

        private void getDosagesPerDay() {
            // Unlike quantity, 0 is written as the text "0". validateDosagesPerDay rejects that
            // value.
            dosagesPerDayView.setText(Integer.toString(item.getDosagesPerDay()));

        }

        private void getTherapyDuration() {
            therapyDurationView.setText(Integer.toString(item.getDuration()));
        }

        /**
         * Material must be restored first because its lookup selects type, location and batch. The
         * text fields are independent of it.
         */
        private void getDataFromModel() {
            getMaterialFields();
            getQuantity();
            getDosagesPerDay();
            getTherapyDuration();
        }

        /**
         * Stores the material and resolves the storage unit from the chosen location, type and
         * batch. If no unit matches, it stores 0. If no material is selected, nothing here is
         * written.
         */
        private void setMaterial() {
            INamedEntity materialEntity = materialView.getSelectedItem();
            Material material = (Material) materialEntity;
            if (material != null) {
                item.setMaterialId(materialEntity.getId());
                int typeId = materialTypeView.getSelectedItemId();
                int locationId = storageLocationView.getSelectedItemId();
                int materialBatchCodeId = batchView.getSelectedItemId();

                StorageUnit unit = material.getStorageUnit(locationId, typeId, materialBatchCodeId);

                item.setStorageUnitId(unit == null ? 0 : unit.getId());

                // The raw period ids, possibly -1, are written here. setWithholdingTimeMilk and
                // setWithholdingTimeMeat then overwrite them and map -1 to 0. That is why
                // setDataToModel calls them after setMaterial.
                int withholdingMilkPeriod = withholdingMilkPeriodsView.getSelectedItemId();
                item.setMilkWithholdingPeriod(withholdingMilkPeriod);

                int withholdingMeatPeriod = withholdingMeatPeriodsView.getSelectedItemId();
                item.setMeatWithholdingPeriod(withholdingMeatPeriod);
            }
        }

        private void setQuantity() {
            // Empty or unparsable text is stored as 0.
            if (quantityView.getText().equals(""))
                item.setQuantityPerDosage(0.0F);
            else {
                try {
                    // For example, "2.5" is stored as 2.5f, while "abc" falls through to the catch
                    // and is stored as 0.
                    item.setQuantityPerDosage(Float.parseFloat(quantityView.getText()));
                } catch (NumberFormatException e) {
                    item.setQuantityPerDosage(0.0F);
                }
            }

        }

        private void setDosagesPerDay() {
            // Empty text is stored as 0. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            if (dosagesPerDayView.getText().equals(""))
                item.setDosagesPerDay(0);
            else
                item.setDosagesPerDay(Integer.parseInt(dosagesPerDayView.getText()));

        }

        private void setTherapyDuration() {
            // A duration of "" or "0" is stored as 1, for example "0" becomes 1 and "7" becomes 7.
            // Other non-numeric text throws from Integer.parseInt.
            if (therapyDurationView.getText().equals("") || therapyDurationView.getText().equals("0"))
                item.setDuration(1);
            else
                item.setDuration(Integer.parseInt(therapyDurationView.getText()));

        }

        private void setWithholdingTimeMilk() {
            // Stores 0 for "no selection" (-1), otherwise the chosen period id.
            if (withholdingMilkPeriodsView.getSelectedItemId() == -1) {
                item.setMilkWithholdingPeriod(0);
            } else {
                Integer time = withholdingMilkPeriodsView.getSelectedItemId();
                item.setMilkWithholdingPeriod(time);
            }
        }

        private void setWithholdingTimeMeat() {
            if (withholdingMeatPeriodsView.getSelectedItemId() == -1) {
                item.setMeatWithholdingPeriod(0);
            } else {
                Integer time = withholdingMeatPeriodsView.getSelectedItemId();
                item.setMeatWithholdingPeriod(time);
            }
        }

        /**
         * Copies every field into item. Withholding periods go last so their -1 to 0 mapping wins
         * over what setMaterial wrote.
         */
        private void setDataToModel() {
            setMaterial();
            setQuantity();
            setDosagesPerDay();
            setTherapyDuration();
            setWithholdingTimeMilk();
            setWithholdingTimeMeat();
        }

        private boolean validateMaterial() {
            // Material sits outside the expandable panel, so validate tracks it apart from the
            // hidden fields.
            if (materialView.getSelectedItem() == null) {
                materialView.setError(context.getResources().getString(R.string.errors_materialInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateType() {
            if (materialTypeView.getSelectedItemId() == -1) {
                materialTypeView.setError(context.getResources().getString(R.string.errors_materialTypeInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateStorage() {
            if (storageLocationView.getSelectedItemId() == -1) {
                storageLocationView.setError(context.getResources().getString(R.string.errors_storageInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateBatch() {
            if (batchView.getSelectedItemId() == -1) {
                batchView.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateDosagesPerDay() {
            // The text is trimmed before comparing, so " 0 " is rejected like "0", while " 3 "
            // passes.
            if (dosagesPerDayView.getText().trim().equals("") || dosagesPerDayView.getText().trim().equals("0")) {
                dosagesPerDayView.setError(context.getResources().getString(R.string.errors_dosageInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateWithholdingMilk() {
            if (withholdingMilkPeriodsView.getSelectedItemId() == -1) {
                withholdingMilkPeriodsView.setError(context.getResources().getString(R.string.errors_milkWithholdingInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateWithholdingMeat() {
            if (withholdingMeatPeriodsView.getSelectedItemId() == -1) {
                withholdingMeatPeriodsView.setError(context.getResources().getString(R.string.errors_meatWithholdingInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validateTherapyDuration() {
            // Rejects an empty or zero duration even though setTherapyDuration would store 1 for
            // such input.
            if (therapyDurationView.getText().trim().equals("") || therapyDurationView.getText().trim().equals("0")) {
                therapyDurationView.setError(context.getResources().getString(R.string.errors_therapyDurationInvalid));
                return false;
            } else {
                return true;
            }
        }

        private boolean validate() {
            // Writes the fields into item first. Validation therefore updates the item even when
            // it fails, and item.isValid() below checks these just-copied values.
            setDataToModel();

            boolean isValid = validateMaterial();

            // Each validator is called before its && with the flag, so every hidden-field check
            // runs and sets its error even after an earlier one has failed.
            boolean areHiddenFieldsValid = validateType();

            if (validateStorage() && areHiddenFieldsValid)
                areHiddenFieldsValid = true;
            else
                areHiddenFieldsValid = false;

            if (validateBatch() && areHiddenFieldsValid)
                areHiddenFieldsValid = true;
            else
                areHiddenFieldsValid = false;

            if (validateDosagesPerDay() && areHiddenFieldsValid)
                areHiddenFieldsValid = true;
            else
                areHiddenFieldsValid = false;

            if (validateWithholdingMilk() && areHiddenFieldsValid)
                areHiddenFieldsValid = true;
            else
                areHiddenFieldsValid = false;

            if (validateWithholdingMeat() && areHiddenFieldsValid)
                areHiddenFieldsValid = true;
            else
                areHiddenFieldsValid = false;

            if (areHiddenFieldsValid && isValid) {
                isValid = true;
            } else {
                isValid = false;
            }

            // expand the panel so the errors on the hidden fields become visible
            if (!areHiddenFieldsValid && !panel.isExpanded()) {
                button.performClick();
                // Runs the hidden-field checks again once the click has expanded the panel, so
                // their error messages are set once more while it is open.
                validateType();
                validateStorage();
                validateBatch();
                validateDosagesPerDay();
                validateWithholdingMilk();
                validateWithholdingMeat();
            }

            // A row is valid only if the field checks pass and the item's own isValid() also
            // agrees.
            return isValid && item.isValid();
        }

        public EventHoofCheckItem getItem() {
            return item;
        }
    }
}
