/*
 * Binds an EventSyncAction to a form. The form has a material picker, type, storage and batch
 * spinners, quantity, duration and a sync action type spinner. initializeView wires the widgets
 * through MaterialDataBinder, getDataFromModel fills them only when the event already has a
 * material, and setDataToModel writes back only when a material is chosen. validate marks missing
 * fields and expands the collapsible panel when the type, storage or batch check fails.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.SyncActionType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.ExpandablePanel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.ui.fragments.util.MaterialDataBinder;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;

public class SyncActionAdapter extends FertilityEventFragmentAdapter<EventSyncAction> {

    private MaterialDesignSpinner syncType;
    private MaterialDesignMaterialEditText materialCodeAndName;
    private MaterialDesignSpinner materialType, storage, batch;
    private MaterialDesignEditText quantity;
    private MaterialDesignEditText duration;
    /**
     * validate clicks button to expand this panel when the type, storage or batch spinner has no
     * selection.
     */
    private ExpandablePanel panel;
    private Button button;

    public SyncActionAdapter(EventSyncAction event, Context context) {
        super(event, context);
    }

    @Override
    protected void inflateMainView() {

        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_sync, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        syncType = (MaterialDesignSpinner) mainView.findViewById(R.id.sync_type);
        materialCodeAndName = (MaterialDesignMaterialEditText) mainView.findViewById(R.id.material);
        // Tells the material picker which event type it serves.
        materialCodeAndName.setTypeId(EventType.SYNC_ACTION.getId());

        TextView unitView = (TextView) mainView.findViewById(R.id.unit);

        materialType = (MaterialDesignSpinner) mainView.findViewById(R.id.material_type);
        storage = (MaterialDesignSpinner) mainView.findViewById(R.id.material_storage);
        batch = (MaterialDesignSpinner) mainView.findViewById(R.id.material_batch);

        // The material field, unit label and the three spinners are handed to MaterialDataBinder
        // together before being marked required.
        MaterialDataBinder.setData(context,
                materialCodeAndName, unitView, materialType, storage, batch);

        materialCodeAndName.setRequired(true);
        materialType.setRequired(true);
        storage.setRequired(true);
        batch.setRequired(true);

        quantity = (MaterialDesignEditText) mainView.findViewById(R.id.quantity);

        duration = (MaterialDesignEditText) mainView.findViewById(R.id.duration);

        INamedEntityAdapter syncActionTypeAdapter = new INamedEntityAdapter(context);
        syncActionTypeAdapter.addAll(SyncActionType.values());
        syncType.setAdapter(syncActionTypeAdapter);

        panel = (ExpandablePanel) mainView.findViewById(R.id.expandablePanel);

        button = (Button)mainView.findViewById(R.id.toggle_area);
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();

        Material material;

        // A material id of 0 means nothing is saved. The whole form, including sync type and
        // duration, is then left at its initial state.
        if (this.event.getMaterialId() != 0)
        {
            material = Repository.getReadRepositories().readMaterial().getById(event.getMaterialId());
            materialCodeAndName.setEntity(material);

            StorageUnit unit = material.getStorageUnit(event.getStorageUnitId());

            // Without a matching storage unit all three spinners get -1, the no-selection value
            // that validate rejects.
            int typeId = unit == null ? -1 : unit.getMaterialTypeId();
            int locationId = unit == null ? -1 : unit.getLocationId();
            int batchId = unit == null ? -1 : unit.getMaterialBatchId();

            materialType.setSelection(typeId);
            storage.setSelection(locationId);
            batch.setSelection(batchId);

            // Float.toString gives text such as "2.5" for 2.5f, which setDataToModel parses back
            // with Float.parseFloat.
            quantity.setText(Float.toString(event.getQuantity()));

            duration.setText(Integer.toString(event.getDuration()));

            syncType.setSelection(event.getSyncActionTypeId());

        }

    }

    @Override
    public void setDataToModel()
    {
        super.setDataToModel();

        INamedEntity entity = materialCodeAndName.getSelectedItem();
        // Without a selected material no field of the event is written.
        if (entity != null)
        {
            Material material = (Material) entity;
            event.materialId = material.getId();
            // An empty or unparsable quantity is stored as 0.
            if (quantity.getText().equals("") || quantity.getText().equals(null))
                event.quantity = 0;
            else {
                try {
                    event.quantity = Float.parseFloat(quantity.getText());
                } catch (NumberFormatException e) {
                    event.quantity = 0;
                }
            }

            // The three selected ids together identify one storage unit of the material; with no
            // match the event's storage unit is set to 0.
            int typeId = ((INamedEntity) materialType.getSelectedItem()).getId();
            int locationId = ((INamedEntity) storage.getSelectedItem()).getId();
            int materialBatchCodeId = ((INamedEntity) batch.getSelectedItem()).getId();
            StorageUnit unit = material.getStorageUnit(locationId, typeId, materialBatchCodeId);
            event.setStorageUnit((unit == null) ? 0 : unit.getId());

            event.syncActionTypeId = ((INamedEntity) syncType.getSelectedItem()).getId();
            // An empty duration defaults to 1; any other text is parsed as an integer.
            if (duration.getText().equals("") || duration.getText().equals(null))
                event.duration = 1;
            else
                event.duration = Integer.parseInt(duration.getText());
        }
    }

    @Override
    public boolean validate() {

        // dataIsValid covers every check, while areHiddenFieldsValid covers only type, storage and
        // batch, which decide whether the panel is opened.
        boolean dataIsValid = true;
        boolean areHiddenFieldsValid = true;

        INamedEntity entity = materialCodeAndName.getSelectedItem();

        if(entity == null){
            dataIsValid = false;
            materialCodeAndName.setError(context.getResources().getString(R.string.errors_materialInvalid));
        }
        if (materialType.getSelectedItemId() == -1) {
            dataIsValid = false;
            areHiddenFieldsValid = false;
            materialType.setError(context.getResources().getString(R.string.errors_typeInvalid));
        }
        if(storage.getSelectedItemId() == -1){
            dataIsValid = false;
            areHiddenFieldsValid = false;

            storage.setError(context.getResources().getString(R.string.errors_storageInvalid));
        }
        if(batch.getSelectedItemId() == -1){
            dataIsValid = false;
            areHiddenFieldsValid = false;

            batch.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
        }
        // Checks the quantity already held by the event; a negative value fails.
        if(event.getQuantity() < 0){
            dataIsValid = false;
            quantity.setError(context.getResources().getString(R.string.errors_quantityValueInvalid));
        }



        // Expanded only if collapsed, since the button click toggles the panel and would otherwise
        // close it.
        if(!areHiddenFieldsValid && !panel.isExpanded()){
            button.performClick();
        }


        return dataIsValid;
    }
}
