/*
 * Links an insemination form together: the chosen genetic resource decides whether the
 * insemination is artificial or natural. It also drives a cascade of three spinners: material
 * type, then storage location, then batch code. setData creates one adapter per spinner and
 * registers listeners that capture these adapters and the views. Each listener therefore refills
 * the next spinner's adapter when the step above it changes. A text change resets everything below
 * the material, and each spinner selection then rebuilds the list under it.
 */
package com.cysara.android.ui.fragments.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.MaterialBatchControl;
import com.cysara.android.library.model.materials.StorageLocation;
import com.cysara.android.library.model.staticresources.InseminationMethod;
import com.cysara.android.library.model.staticresources.MaterialType;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;

import java.util.List;
import java.util.Vector;

public class MaterialDataInseminationBinder {

    /**
     * Must be called once per form before user input, because the listeners and adapters it
     * installs are the only link between the views; event supplies only the quantity shown for an
     * artificial insemination.
     */
    public static void setData(final Context context, final MaterialDesignMaterialEditText materialEditText,
                               final MaterialDesignSpinner materialTypeSpinner, final MaterialDesignSpinner storageLocationSpinner,
                               final MaterialDesignSpinner batchCodeSpinner, final MaterialDesignEditText quantityView,
                               final TextView inseminationMethod, final TextView unitView, final EventInsemination event) {

        // Fresh, empty adapters are created for each call and are reachable only through the
        // closures below, so lists are always replaced through them.
        INamedEntityAdapter materialTypeAdapter = new INamedEntityAdapter(context);
        materialTypeSpinner.setAdapter(materialTypeAdapter);

        INamedEntityAdapter storageAdapter = new INamedEntityAdapter(context);
        storageLocationSpinner.setAdapter(storageAdapter);

        INamedEntityAdapter batchCodeAdapter = new INamedEntityAdapter(context);
        batchCodeSpinner.setAdapter(batchCodeAdapter);

        materialEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Starts empty so that a non-Material or null selection leaves the material type
                // spinner with no entries.
                List<MaterialType> typeList = new Vector<>();
                INamedEntity geneticResource = materialEditText.getSelectedItem();

                // The exact class is compared, so a subclass of Material would take the natural
                // branch instead of the artificial one.
                if (geneticResource != null && geneticResource.getClass().equals(Material.class)) {
                    setVisibilityOfInseminationViews(true, quantityView, unitView,
                            storageLocationSpinner, batchCodeSpinner, materialTypeSpinner);
                    inseminationMethod.setText(InseminationMethod.Artificial.toString());
                    Material selectedMaterial = (Material) geneticResource;
                    unitView.setText(selectedMaterial.getMeasurementUnit());
                    typeList = selectedMaterial.getAvailableMaterialTypes();
                    // The quantity field is overwritten from the event on every text change while
                    // a Material is selected, discarding any typed value.
                    quantityView.setText(Float.toString(event.getQuantity()));

                } else if (geneticResource != null) {
                    inseminationMethod.setText(InseminationMethod.Natural.toString());
                    setVisibilityOfInseminationViews(false, quantityView, unitView,
                            storageLocationSpinner, batchCodeSpinner, materialTypeSpinner);
                }

                // Clearing all three adapters and resetting the three selections prevents a type,
                // location or batch from a previous material from surviving. Only the type list is
                // refilled here; the other two fill when their upstream spinner reports a
                // selection.
                materialTypeAdapter.clear();
                storageAdapter.clear();
                batchCodeAdapter.clear();
                materialTypeSpinner.resetSelection();
                storageLocationSpinner.resetSelection();
                batchCodeSpinner.resetSelection();
                materialTypeAdapter.addAll(typeList);
                materialTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        materialTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                List<INamedEntity> list = new Vector<>();

                INamedEntity geneticResource = materialEditText.getSelectedItem();
                if (geneticResource != null && geneticResource.getClass().equals(Material.class)) {
                    Material selectedMaterial = (Material) geneticResource;
                    // The row id delivered with the selection is used as the material type id,
                    // narrowed to int.
                    int materialTypeId = (int) l;
                    List<StorageLocation> storageList = selectedMaterial.getAvailableStorageLocationsForType(materialTypeId);

                    // The current storage selection is kept only if its id appears in the new
                    // list. For example, selected id 5 with new ids 3 and 5 is kept, but with ids
                    // 3 and 7 it is reset.
                    boolean isItemInTheList = false;
                    int itemID = storageLocationSpinner.getSelectedItemId();

                    for (StorageLocation location : storageList) {
                        if (location.getId() == itemID) {
                            isItemInTheList = true;
                            break;
                        }
                    }

                    if (!isItemInTheList) {
                        storageLocationSpinner.resetSelection();
                    }

                    list.addAll(storageList);
                }
                // Runs for any selection, so a non-Material resource leaves the storage list
                // empty.
                storageAdapter.clear();
                storageAdapter.addAll(list);
                storageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        storageLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                List<INamedEntity> batchCodeList = new Vector<>();
                INamedEntity geneticResource = materialEditText.getSelectedItem();
                if (geneticResource != null && geneticResource.getClass().equals(Material.class)) {
                    Material selectedMaterial = (Material) geneticResource;
                    // The type id is read back from the type spinner rather than passed in, so
                    // batches always match the type currently shown.
                    int materialTypeId = materialTypeSpinner.getSelectedItemId();
                    int storageLocationId = (int) l;
                    List<MaterialBatchControl> batchCodeControlList =
                            selectedMaterial.getAvailableBatchesForTypeAndLocation(materialTypeId, storageLocationId);

                    // This uses the same keep-or-reset check as the storage step, applied to batch
                    // ids and the batch spinner.
                    boolean isInTheList = false;
                    int itemID = batchCodeSpinner.getSelectedItemId();

                    for (MaterialBatchControl batchCode : batchCodeControlList) {
                        if (batchCode.getId() == itemID) {
                            isInTheList = true;
                            break;
                        }
                    }

                    if (!isInTheList) {
                        batchCodeSpinner.resetSelection();
                    }

                    batchCodeList.addAll(batchCodeControlList);
                }
                // The batch list is replaced wholesale, so an empty result from the material
                // empties the spinner.
                batchCodeAdapter.clear();
                batchCodeAdapter.addAll(batchCodeList);
                batchCodeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The five views always share one visibility: true makes all of them VISIBLE and false makes
     * all of them GONE, so no space is reserved for them.
     */
    private static void setVisibilityOfInseminationViews(boolean isArtifical, View quantityView,
                                                         View unitView, View storageLocationSpinner,
                                                         View batchCodeSpinner, View materialTypeSpinner) {
        int visibility = View.GONE;

        if (isArtifical) {
            visibility = View.VISIBLE;
        }
        quantityView.setVisibility(visibility);
        unitView.setVisibility(visibility);
        storageLocationSpinner.setVisibility(visibility);
        batchCodeSpinner.setVisibility(visibility);
        materialTypeSpinner.setVisibility(visibility);
    }
}
