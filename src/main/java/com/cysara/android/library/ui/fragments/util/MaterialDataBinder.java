/*
 * Links a material text field to a chain of spinners. The material picked in the text field fills
 * the material type spinner, the picked type fills the storage location spinner, and the picked
 * location fills the batch spinner. Each setData builds fresh adapters for its spinners and
 * installs listeners. On every event those listeners read the current material again from the text
 * field, so the adapters and views passed in are their only shared state. The nine-argument form
 * also fills milk and meat withholding spinners from the material's period lists. It calls an
 * optional OnChangeListener on each text change and spinner selection, and the eight-argument form
 * passes null for it.
 */
package com.cysara.android.library.ui.fragments.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.TextView;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.MaterialBatchControl;
import com.cysara.android.library.model.materials.StorageLocation;
import com.cysara.android.library.model.staticresources.MaterialType;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignEditTextWithSelectionActivity;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MaterialDataBinder {

		/**
		 * Three-level chain with no withholding spinners and no change callback. It replaces each
		 * spinner's adapter, so any entries the spinners held before are dropped.
		 */
		public static void setData(Context context,
				final MaterialDesignEditTextWithSelectionActivity materialEditText,
				final TextView unitView,
				final MaterialDesignSpinner typeSpinner,
				final MaterialDesignSpinner storageSpinner,
				final MaterialDesignSpinner batchSpinner) {

			final INamedEntityAdapter materialTypeAdapter = new INamedEntityAdapter(
					context);
			typeSpinner.setAdapter(materialTypeAdapter);

			final INamedEntityAdapter storageAdapter = new INamedEntityAdapter(
					context);
			storageSpinner.setAdapter(storageAdapter);

			final INamedEntityAdapter batchAdapter = new INamedEntityAdapter(context);
			batchSpinner.setAdapter(batchAdapter);

			// Add listener to the material edit text.
			materialEditText.addTextChangedListener(new TextWatcher() {

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					// The list starts empty, so with no material selected the type spinner is
					// emptied instead of keeping the previous material's types.
					List<MaterialType> types = new Vector<MaterialType>();
					INamedEntity entity = materialEditText.getSelectedItem();
					// The cast runs before the null check. Casting null gives null, and the result
					// is only used inside the branch. The selected item must be a Material or
					// null, otherwise the cast throws ClassCastException.
					Material material = (Material) entity;
					if (entity != null) {
						types = material.getAvailableMaterialTypes();
						unitView.setText(material.getMeasurementUnit());
					}

                    // A new material makes the old types, locations and batches meaningless, so
                    // all three lists and selections are cleared. Only the type list is refilled
                    // here. The storage and batch lists are refilled by the selection listeners
                    // below.
                    materialTypeAdapter.clear();
                    storageAdapter.clear();
                    batchAdapter.clear();
					typeSpinner.resetSelection();
                    storageSpinner.resetSelection();
                    batchSpinner.resetSelection();
					materialTypeAdapter.addAll(types);
					materialTypeAdapter.notifyDataSetChanged();
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			// Choosing a material type loads the storage locations the selected material offers
			// for that type.
			typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {

					List<INamedEntity> locations = new Vector<INamedEntity>();
					INamedEntity geneticResource = materialEditText
							.getSelectedItem();
					if (geneticResource != null) {
						Material selectedMaterial = (Material) geneticResource;
						// The long id from the spinner is narrowed to int before it is used as the
						// material type id.
						int materialTypeId = (int) id;
						List<StorageLocation> storageLocations = selectedMaterial
								.getAvailableStorageLocationsForType(materialTypeId);
						// The current storage choice is kept only if it is still among the new
						// type's locations. If location 5 is selected and the new type also offers
						// location 5, it stays; otherwise the storage selection is reset.
						boolean inTheList = false;
						int selectedStorageId = storageSpinner
								.getSelectedItemId();
						for (StorageLocation loc : storageLocations) {
							if (loc.getId() == selectedStorageId) {
								inTheList = true;
								break;
							}

						}
						if (!inTheList)
							storageSpinner.resetSelection();
						// With no material selected, locations stays empty and the storage spinner
						// ends up with no entries.
						locations.addAll(storageLocations);
					}

                    storageAdapter.clear();
                    storageAdapter.addAll(locations);
                    storageAdapter.notifyDataSetChanged();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}

			});

			// Choosing a storage location loads the batches for the type currently selected in the
			// type spinner combined with this location.
			storageSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {

					List<INamedEntity> batchCodes = new Vector<INamedEntity>();
					INamedEntity geneticResource = materialEditText
							.getSelectedItem();
					if (geneticResource != null) {
						Material selectedMaterial = (Material) geneticResource;
						int typeId = typeSpinner.getSelectedItemId();
						int storageId = (int) id;
						List<MaterialBatchControl> batches = selectedMaterial
								.getAvailableBatchesForTypeAndLocation(typeId, storageId);
						// Same rule as for storage: a batch already selected survives only if its
						// id appears among the new batches.
						boolean batchInTheList = false;
						int selectedBatchCodeId = batchSpinner.getSelectedItemId();
						for (MaterialBatchControl batch : batches) {
							if (batch.getId() == selectedBatchCodeId) {
								batchInTheList = true;
								break;
							}

						}
						if (!batchInTheList)
							batchSpinner.resetSelection();
						batchCodes.addAll(batches);

					}
					// Runs even when no material is selected, in which case the batch spinner is
					// emptied.
					batchAdapter.clear();
					batchAdapter.addAll(batchCodes);
					batchAdapter.notifyDataSetChanged();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}

			});

		}

		/**
		 * No-argument callback invoked by the nine-argument setData before each handler rebuilds
		 * any list. At that moment the adapters still show the previous entries.
		 */
		public static interface OnChangeListener {
			public void onChange();
		}

		/**
		 * Same chain as the six-argument form, plus the milk and meat withholding spinners. The
		 * listener may be null, and every call to it is guarded.
		 */
		public static void setData(Context context,
				final MaterialDesignEditTextWithSelectionActivity materialEditText,
				final TextView unitView,
				final MaterialDesignSpinner typeSpinner,
				final MaterialDesignSpinner storageSpinner,
				final MaterialDesignSpinner batchSpinner,
				final MaterialDesignSpinner milkWithholdingSpinner,
				final MaterialDesignSpinner meatWithholdingSpinner,
				final OnChangeListener listener) {

			final INamedEntityAdapter materialTypeAdapter = new INamedEntityAdapter(
					context);
			typeSpinner.setAdapter(materialTypeAdapter);

			final INamedEntityAdapter storageAdapter = new INamedEntityAdapter(
					context);
			storageSpinner.setAdapter(storageAdapter);

			final INamedEntityAdapter batchAdapter = new INamedEntityAdapter(context);
			batchSpinner.setAdapter(batchAdapter);

			final INamedEntityAdapter milkWithholdingAdapter = new INamedEntityAdapter(context);
			milkWithholdingSpinner.setAdapter(milkWithholdingAdapter);

			final INamedEntityAdapter meatWithholdingAdapter = new INamedEntityAdapter(context);
			meatWithholdingSpinner.setAdapter(meatWithholdingAdapter);

			// Add listener to the material edit text.
			materialEditText.addTextChangedListener(new TextWatcher() {

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {


					// Fires before the lists are rebuilt for the new material.
					if (listener != null) {
						listener.onChange();
					}


					List<MaterialType> types = new Vector<MaterialType>();
					// Both lists start empty, so with no material selected the withholding
					// spinners are emptied.
					List<INamedEntity> milkListEntity = new Vector<INamedEntity>();
					List<INamedEntity> meatListEntity = new Vector<INamedEntity>();
					final INamedEntity entity = materialEditText.getSelectedItem();
					Material material = (Material)entity;
					if (entity != null) {
						unitView.setText(material.getMeasurementUnit());
						types = material.getAvailableMaterialTypes();

						// Each integer period is wrapped in an INamedEntity whose name is its
						// decimal text and whose id is the period itself. A period of 7 becomes an
						// entry named "7" with id 7, so equal periods give equal ids.
						List<Integer> milkListInt = material.getMilkWitholdingPeriods();
						for (final int period : milkListInt) {
							milkListEntity.add(new INamedEntity() {

								@Override
								public String getName() {
									return Integer.toString(period);
								}

								@Override
								public int getId() {
									return period;
								}
							});
						}

                        // The ArrayList only feeds addAll below, so replacing the empty Vector
                        // does not change what the adapter receives.
                        meatListEntity = new ArrayList<>();

						List<Integer> meatListInt = material.getMeatWitholdingPeriods();
						for (final int period : meatListInt) {
							meatListEntity.add(new INamedEntity() {

								@Override
								public String getName() {
									return Integer.toString(period);
								}

								@Override
								public int getId() {
									return period;
								}
							});
						}


					}

                    materialTypeAdapter.clear();
                    storageAdapter.clear();
                    batchAdapter.clear();
					// Only the type, storage and batch selections are reset. The withholding
					// spinners just have their adapters refilled below.
					typeSpinner.resetSelection();
                    storageSpinner.resetSelection();
                    batchSpinner.resetSelection();
					materialTypeAdapter.addAll(types);
					materialTypeAdapter.notifyDataSetChanged();

					milkWithholdingAdapter.clear();
					milkWithholdingAdapter.addAll(milkListEntity);
					milkWithholdingAdapter.notifyDataSetChanged();

					meatWithholdingAdapter.clear();
					meatWithholdingAdapter.addAll(meatListEntity);
					meatWithholdingAdapter.notifyDataSetChanged();


				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			// Same storage refresh as in the six-argument form, preceded by the change callback.
			typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
										   int position, long id) {

					if (listener != null) {
						listener.onChange();
					}

					List<INamedEntity> locations = new Vector<INamedEntity>();
					INamedEntity geneticResource = materialEditText
							.getSelectedItem();
					if (geneticResource != null) {
						Material selectedMaterial = (Material) geneticResource;
						int materialTypeId = (int) id;
						List<StorageLocation> storageLocations = selectedMaterial
								.getAvailableStorageLocationsForType(materialTypeId);
						boolean inTheList = false;
						int selectedStorageId = storageSpinner
								.getSelectedItemId();
						for (StorageLocation loc : storageLocations) {
							if (loc.getId() == selectedStorageId) {
								inTheList = true;
								break;
							}

						}
						if (!inTheList)
							storageSpinner.resetSelection();
						locations.addAll(storageLocations);
					}

                    storageAdapter.clear();
                    storageAdapter.addAll(locations);
                    storageAdapter.notifyDataSetChanged();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}

			});

			storageSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

														 @Override
														 public void onItemSelected(AdapterView<?> parent, View view,
																					int position, long id) {
															if (listener != null) {
																listener.onChange();
															}

														 	List<INamedEntity> batchCodes = new Vector<INamedEntity>();
															INamedEntity geneticResource = materialEditText
																	.getSelectedItem();

														 	// Unlike the type handler's plain cast, this handler
														 	// requires the selected item's class to be exactly
														 	// Material. An instance of any other class,
														 	// subclasses included, leaves the batch list empty.
														 	if (geneticResource != null
                                                                    && geneticResource.getClass().equals(Material.class)) {
                                                                Material selectedMaterial = (Material) geneticResource;
																int typeId = typeSpinner.getSelectedItemId();
																int storageId = (int) id;
																List<MaterialBatchControl> batches = selectedMaterial
																		.getAvailableBatchesForTypeAndLocation(typeId, storageId);
																boolean batchInTheList = false;
																int selectedBatchCodeId = batchSpinner.getSelectedItemId();
																for (MaterialBatchControl batch : batches) {
																	if (batch.getId() == selectedBatchCodeId) {
																		batchInTheList = true;
																		break;
																	}

																}
																if (!batchInTheList)
																	batchSpinner.resetSelection();
																batchCodes.addAll(batches);

														 	}

															batchAdapter.clear();
															batchAdapter.addAll(batchCodes);
															batchAdapter.notifyDataSetChanged();
														 }

														 @Override
														 public void onNothingSelected(AdapterView<?> parent) {
														 }

			});

			// Batch and withholding spinners feed no further spinner, so their handlers only
			// notify the listener.
			batchSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

														 @Override
														 public void onItemSelected(AdapterView<?> parent, View view,
																					int position, long id) {
															if (listener != null) {
																listener.onChange();
															}
														 }

														 @Override
														 public void onNothingSelected(AdapterView<?> parent) {
														 }

			});

			milkWithholdingSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

														 @Override
														 public void onItemSelected(AdapterView<?> parent, View view,
																					int position, long id) {
                                                                 if (listener != null) {
                                                                     listener.onChange();
                                                                 }
														 }

														 @Override
														 public void onNothingSelected(AdapterView<?> parent) {
														 }

											 }
			);

			meatWithholdingSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

																 @Override
																 public void onItemSelected(AdapterView<?> parent, View view,
																							int position, long id) {
                                                                     if (listener != null) {
                                                                         listener.onChange();
                                                                     }
																 }

																 @Override
																 public void onNothingSelected(AdapterView<?> parent) {
																 }

															 }
			);
		}

		/**
		 * Passes a null listener, so the full chain including withholding spinners is set up
		 * without change callbacks.
		 */
		public static void setData(Context context,
										  MaterialDesignEditTextWithSelectionActivity materialEditText,
										  TextView unitView,
										  MaterialDesignSpinner typeSpinner,
										  MaterialDesignSpinner storageSpinner,
										  MaterialDesignSpinner batchSpinner,
										  MaterialDesignSpinner milkWithholdingSpinner,
										  MaterialDesignSpinner meatWithholdingSpinner) {
			setData(context, materialEditText, unitView, typeSpinner, storageSpinner, batchSpinner,
                    milkWithholdingSpinner, meatWithholdingSpinner, null);
		}
	}
