/*
 * Binds an insemination event to an editable form: initializeView finds the views and fills the
 * spinners, getDataFromModel copies the event into them, setDataToModel writes them back, and
 * validate checks the genetic resource fields. The chosen genetic resource sets the mode. A
 * material means artificial insemination with type, storage, batch and quantity, while a bull or
 * animal means natural insemination and those fields are hidden. A heat spinner switches between a
 * heat-signs panel and a vet-diagnosis panel and clears the boxes of the other. initializeView
 * must run first, because the other methods use the views and the worker list it sets.
 */
package com.cysara.android.ui.fragments.adapters;

import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.model.staticresources.BredCode;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.model.staticresources.InseminationMethod;
import com.cysara.android.library.model.staticresources.RecordHeatInsemination;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.ExpandablePanel;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.ui.customviews.MaterialDesignMaterialEditText;
import com.cysara.android.ui.fragments.util.MaterialDataInseminationBinder;

import java.util.List;

public class InseminationAdapter extends FertilityEventFragmentAdapter<EventInsemination>
{
    /**
     * Collapsible area that validate opens, by clicking button, when storage or batch is unset
     * while it is collapsed.
     */
    private ExpandablePanel panel;
    private Button button;
    private MaterialDesignSpinner worker;
    /**
     * Selections here are read as ids, and validate treats -1 as nothing chosen.
     */
    private MaterialDesignSpinner materialType, storage, batch;

    private MaterialDesignMaterialEditText materialCodeAndName;
    private TextView inseminationMethod;
    private MaterialDesignEditText quantity;
    private MaterialDesignSpinner bredCode;
    private MaterialDesignSpinner heatBeforeInsemination;

    /**
     * Shown only while the heat spinner holds RecordHeat, and hidden at start.
     */
    private ViewGroup heatDetailsView;
    /**
     * Shown only while the heat spinner holds RecordNotSeenInHeat, and hidden at start.
     */
    private ViewGroup vetDiagnosisView;

    /**
     * Heat signs; setDataToModel saves them only when RecordHeat is selected.
     */
    private CheckBox progesteronView, mountingView, tooEarlyView, notStandingView, standingView;
    /**
     * Ovary findings; setDataToModel saves these and the next row only when RecordNotSeenInHeat is
     * selected.
     */
    private CheckBox corpusLeftView, corpusRightView, folicleLeftView, folicleRightView;
    private CheckBox folicleCystLeftView, folicleCystRightView, lutealLeftView, lutealRightView;

    /**
     * Visible only for an animal marked pregnant; recordNewLactation is visible only while this
     * box is checked.
     */
    private CheckBox recordAbortion;
    private CheckBox recordNewLactation;

    public InseminationAdapter(EventInsemination event, Context context)
    {
        super(event, context);
    }

    /**
     * Shows or hides the four artificial-only fields together; the natural-insemination branches
     * call it with false to hide them.
     */
    private static void setVisibilityOfInseminationViews(boolean isArtificial, View quantity, View storage, View batch, View type)
    {
        int visibility = isArtificial ? View.VISIBLE : View.GONE;
        quantity.setVisibility(visibility);
        storage.setVisibility(visibility);
        batch.setVisibility(visibility);
        type.setVisibility(visibility);
    }

    @Override
    protected void inflateMainView()
    {
        // Inflated with no parent, so the base class is left to attach mainView.
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_insemiantion, null);
    }

    @Override
    protected void initializeView()
    {
        super.initializeView();
        this.panel = (ExpandablePanel) mainView.findViewById(R.id.expandablePanel);
        this.button = (Button)mainView.findViewById(R.id.toggle_area);
        this.materialCodeAndName = (MaterialDesignMaterialEditText) mainView.findViewById(R.id.material);
        materialCodeAndName.setRequired(true);
        this.inseminationMethod = (TextView) mainView.findViewById(R.id.insemination_method);
        this.quantity = (MaterialDesignEditText) mainView.findViewById(R.id.quantity);
        TextView unitView = (TextView) mainView.findViewById(R.id.unit);
        this.materialType = (MaterialDesignSpinner) mainView.findViewById(R.id.material_type);
        this.storage = (MaterialDesignSpinner) mainView.findViewById(R.id.material_storage);
        this.batch = (MaterialDesignSpinner) mainView.findViewById(R.id.material_batch);
        this.bredCode = (MaterialDesignSpinner) mainView.findViewById(R.id.bred_code);
        this.heatBeforeInsemination = (MaterialDesignSpinner) mainView.findViewById(R.id.heat);
        this.heatDetailsView = (ViewGroup) mainView.findViewById(R.id.heat_details);
        heatDetailsView.setVisibility(View.GONE);

        vetDiagnosisView = (ViewGroup)mainView.findViewById(R.id.vet_diagnosis);
        vetDiagnosisView.setVisibility(View.GONE);

        this.progesteronView = (CheckBox) mainView.findViewById(R.id.progesteron);
        this.mountingView = (CheckBox) mainView.findViewById(R.id.mounting);
        this.notStandingView = (CheckBox) mainView.findViewById(R.id.not_standing);
        this.standingView = (CheckBox) mainView.findViewById(R.id.standing);
        this.tooEarlyView = (CheckBox) mainView.findViewById(R.id.too_early);

        this.corpusLeftView = (CheckBox) mainView.findViewById(R.id.corpus_left);
        this.corpusRightView = (CheckBox) mainView.findViewById(R.id.corpus_right);
        this.folicleLeftView = (CheckBox) mainView.findViewById(R.id.folicle_left);
        this.folicleRightView = (CheckBox) mainView.findViewById(R.id.folicle_right);
        this.folicleCystLeftView = (CheckBox) mainView.findViewById(R.id.folicle_cyst_left);
        this.folicleCystRightView = (CheckBox) mainView.findViewById(R.id.folicle_cyst_right);
        this.lutealLeftView = (CheckBox) mainView.findViewById(R.id.luteal_left);
        this.lutealRightView = (CheckBox) mainView.findViewById(R.id.luteal_right);

        worker = (MaterialDesignSpinner) mainView.findViewById(R.id.worker);

        // Marks the picker as one for insemination events before MaterialDataInseminationBinder
        // links it to the type, storage, batch, quantity, method and unit views for this event.
        materialCodeAndName.setTypeId(EventType.INSEMINATION.getId());
        MaterialDataInseminationBinder.setData(context, materialCodeAndName, this.materialType, this.storage, this.batch, this.quantity, this.inseminationMethod, unitView, event);

        materialType.setRequired(true);
        storage.setRequired(true);
        batch.setRequired(true);

        // Both lists come from the fixed values of their static-resource enums rather than from a
        // repository.
        INamedEntityAdapter bredCodeAdapter = new INamedEntityAdapter(context);
        bredCodeAdapter.addAll(BredCode.values());
        bredCode.setAdapter(bredCodeAdapter);
        INamedEntityAdapter heatAdapter = new INamedEntityAdapter(context);
        heatAdapter.addAll(RecordHeatInsemination.values());
        heatBeforeInsemination.setAdapter(heatAdapter);
        // The hint stands for the no-selection state, which getDataFromModel picks with -1 when
        // the event records neither heat nor no-heat.
        heatAdapter.setHint(context.getResources().getString(R.string.do_not_record));
        heatBeforeInsemination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Clears the boxes of the panel that is about to be hidden, so stale ticks cannot
                // be saved later.
                setAllOtherCheckboxesToFalse((int)id);
                // RecordHeat shows only the heat signs, RecordNotSeenInHeat shows only the vet
                // diagnosis, and any other id hides both.
                if (id == RecordHeatInsemination.RecordHeat.getId())
                {
                    vetDiagnosisView.setVisibility(View.GONE);
                    heatDetailsView.setVisibility(View.VISIBLE);
                }
                else if (id == RecordHeatInsemination.RecordNotSeenInHeat.getId())
                {
                    heatDetailsView.setVisibility(View.GONE);
                    vetDiagnosisView.setVisibility(View.VISIBLE);
                }
                else
                {
                    heatDetailsView.setVisibility(View.GONE);
                    vetDiagnosisView.setVisibility(View.GONE);
                }
            }
    @Override
    public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        INamedEntityAdapter workerAdapter = new INamedEntityAdapter(context);
        // Kept in mWorkers so setWorker can look for the signed-in user among the same list the
        // spinner shows.
        mWorkers = Components.worker().repo().getObjects();
        workerAdapter.addAll(mWorkers);
        worker.setAdapter(workerAdapter);

        recordAbortion = (CheckBox)mainView.findViewById(R.id.record_abortion);
        recordNewLactation = (CheckBox)mainView.findViewById(R.id.start_new_lactation);
        // Both start hidden; getDataFromModel and notifyAnimalChanged show recordAbortion for a
        // pregnant animal, and its listener shows recordNewLactation.
        recordAbortion.setVisibility(View.GONE);
        recordNewLactation.setVisibility(View.GONE);

        recordAbortion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Hiding does not uncheck recordNewLactation, so setDataToModel still saves its
                // last checked state.
                recordNewLactation.setVisibility(isChecked?View.VISIBLE:View.GONE);
            }
        });
    }

    @Override
    protected void getDataFromModel()
    {
        super.getDataFromModel();
        // The resource ids are tried in the order material, bull, animal, so the first nonzero one
        // decides the method text and which fields appear.
        if (event.getMaterialId() != 0)
        {
            this.inseminationMethod.setText(InseminationMethod.Artificial.toString());
            Material material = Repository.getReadRepositories().readMaterial().getById(event.getMaterialId());
            // With no storage unit for the stored id, all three spinners get -1, which validate
            // later reports as unset.
            final StorageUnit unit = material.getStorageUnit(event.getStorageUnitId());
            int typeId = unit == null ? -1 : unit.getMaterialTypeId();
            int storageId = unit == null ? -1 : unit.getLocationId();
            int batchId = unit == null ? -1 : unit.getMaterialBatchId();
            this.materialCodeAndName.setEntity(material);
            this.materialType.setSelection(typeId);
            this.storage.setSelection(storageId);
            this.batch.setSelection(batchId);
            // A stored quantity of 0.5 shows as "0.5"; a whole 2 shows as "2.0".
            this.quantity.setText(Float.toString(event.getQuantity()));
        }
        else if (event.getBullId() != 0)
        {
            this.inseminationMethod.setText(InseminationMethod.Natural.toString());
            INamedEntity bull = Repository.getReadRepositories().readBull().getById(event.getBullId());
            this.materialCodeAndName.setEntity(bull);
            // A bull means natural insemination, which has no quantity, storage, batch or type.
            setVisibilityOfInseminationViews(false, quantity, storage, batch, materialType);
        }
        else if (event.getAnimalResourceId() != 0)
        {
            this.inseminationMethod.setText(InseminationMethod.Natural.toString());
            INamedEntity animal = Repository.getReadRepositories().readAnimal().getById(event.getAnimalResourceId());
            this.materialCodeAndName.setEntity(animal);
            setVisibilityOfInseminationViews(false, quantity, storage, batch, materialType);
        }
        // A stored worker wins; otherwise setWorker tries to preselect the worker whose email
        // matches the device account.
        if(event.getWorkerId() != 0)
        {
            this.worker.setSelection(event.getWorkerId());
        }
        else
            setWorker();

        bredCode.setSelection(event.getBreedingCodeId());

        // If both heat flags are set, heat before insemination wins and the vet-diagnosis boxes
        // are not loaded.
        if(event.isHeatBeforeInsemination())
        {
            this.heatBeforeInsemination.setSelection(RecordHeatInsemination.RecordHeat.getId()); // record heat

            this.progesteronView.setChecked(event.isProgesteron());
            this.mountingView.setChecked(event.isMounting());
            this.notStandingView.setChecked(event.isNotStanding());
            this.standingView.setChecked(event.isStanding());
            this.tooEarlyView.setChecked(event.isTooEarly());
        }
        else if (event.isNoHeatBeforeInsemination())
        {
            this.heatBeforeInsemination.setSelection(RecordHeatInsemination.RecordNotSeenInHeat.getId()); // record not seen in heat

            this.corpusLeftView.setChecked(event.isCorpusLeft());
            this.corpusRightView.setChecked(event.isCorpusRight());
            this.folicleLeftView.setChecked(event.isFolicleLeft());
            this.folicleRightView.setChecked(event.isFolicleRight());
            this.folicleCystLeftView.setChecked(event.isFolicleCystLeft());
            this.folicleCystRightView.setChecked(event.isFolicleCystRight());
            this.lutealLeftView.setChecked(event.isLutealLeft());
            this.lutealRightView.setChecked(event.isLutealRight());
        }
        else
        {
            this.heatBeforeInsemination.setSelection(-1); // do not record is default
        }

        // Pregnancy is read each time the form is filled, so the abortion box follows the animal's
        // current status.
        if(event.getAnimal() != null && event.getAnimal().getGynecologicalStatus() == GynecologicalStatus.PREGNANT)
        {
            // only an animal currently marked as pregnant can be set as aborted
            recordAbortion.setVisibility(View.VISIBLE);
            recordAbortion.setChecked(event.recordAbortion);
            recordNewLactation.setChecked(event.startNewLactation);

        }
        else
        {
            // if the inseminated animal has some other status than pregnant then the box with record abortion should be hidden
            recordAbortion.setVisibility(View.GONE);
            // Unchecking both here means setDataToModel stores false for a non-pregnant animal.
            recordAbortion.setChecked(false);
            recordNewLactation.setChecked(false);
        }
    }

    @Override
    public void setDataToModel()
    {
        super.setDataToModel();
        // Exact class comparison: a subclass of Material, Animal or Bull matches none of the
        // branches, and then no resource id is written.
        INamedEntity geneticResource = this.materialCodeAndName.getSelectedItem();
        if (geneticResource != null && geneticResource.getClass().equals(Material.class))
        {
            Material material = (Material) geneticResource;
            event.setMaterialId(material.getId());
            // An empty or unparsable quantity is stored as 0.
            if (this.quantity.getText().equals(""))
                event.quantity = (float) 0;
            else {
                try {
                    // For example "2.5" gives 2.5f, while "abc" throws and falls back to 0.
                    event.quantity = Float.parseFloat(this.quantity.getText());
                } catch (NumberFormatException e) {
                    event.quantity = (float) 0;
                }
            }

            int typeId = this.materialType.getSelectedItemId();
            int locationId = this.storage.getSelectedItemId();
            int materialBatchCodeId = this.batch.getSelectedItemId();

            // The storage unit is found from the location, type and batch ids together; 0 is
            // stored when no unit matches.
            StorageUnit unit = (material.getStorageUnit(locationId, typeId, materialBatchCodeId));
            event.setStorageUnitId(unit == null ? 0 : unit.getId());
        }
        else if (geneticResource != null && geneticResource.getClass().equals(Animal.class))
        {
            // Selecting an animal or bull writes only its id, and the material and quantity fields
            // of the event are left as they were.
            event.setAnimalResourceId(this.materialCodeAndName.getSelectedItem().getId());
        }
        else if (geneticResource != null && geneticResource.getClass().equals(Bull.class))
        {
            event.setBullId(this.materialCodeAndName.getSelectedItem().getId());
        }
        // Raw spinner ids are stored as is, including -1 when nothing is selected.
        event.breedingCodeId = this.bredCode.getSelectedItemId();
        event.workerId = this.worker.getSelectedItemId();

        // The two flags are exclusive because each compares the single spinner selection to a
        // different option, and an unselected spinner clears both.
        event.heatBeforeInsemination = this.heatBeforeInsemination.getSelectedItemId() == RecordHeatInsemination.RecordHeat.getId();
        // Heat signs are written only in this mode, and otherwise the event keeps its earlier
        // values for them.
        if (event.heatBeforeInsemination)
        {
            event.progesteron = this.progesteronView.isChecked();
            event.mounting = this.mountingView.isChecked();
            event.notStanding = this.notStandingView.isChecked();
            event.tooEarly = this.tooEarlyView.isChecked();
            event.standing = this.standingView.isChecked();
        }

        event.noHeatBeforeInsemination = this.heatBeforeInsemination.getSelectedItemId() == RecordHeatInsemination.RecordNotSeenInHeat.getId();
        if (event.noHeatBeforeInsemination)
        {
            event.corpusLeft = this.corpusLeftView.isChecked();
            event.corpusRight = this.corpusRightView.isChecked();
            event.folicleLeft = this.folicleLeftView.isChecked();
            event.folicleRight = this.folicleRightView.isChecked();
            event.folicleCystLeft = this.folicleCystLeftView.isChecked();
            event.folicleCystRight = this.folicleCystRightView.isChecked();
            event.lutealLeft = this.lutealLeftView.isChecked();
            event.lutealRight = this.lutealRightView.isChecked();
        }
        // Always written, even when the boxes are hidden.
        event.recordAbortion = recordAbortion.isChecked();
        event.startNewLactation = recordNewLactation.isChecked();
    }

    @Override
    public boolean validate()
    {
        // valid collects every failure, so all invalid fields get their error in one pass.
        boolean valid = (super.validate());
        // Tracks only storage and batch; a missing type alone does not expand the panel.
        boolean hiddenValid = true;

        INamedEntity entity = this.materialCodeAndName.getSelectedItem();
        // With no genetic resource chosen, the material-specific checks are skipped.
        if (entity == null)
        {
            this.materialCodeAndName.setError(context.getResources().getString(R.string.errors_geneticResourceInvalid));
            valid = false;
        }
        else if (entity.getClass().equals(Material.class))
        {
            // Only a material needs type, storage and batch; a bull or animal passes here.
            if (this.materialType.getSelectedItemId() == -1)
            {
                this.materialType.setError(context.getResources().getString(R.string.errors_typeInvalid));
                valid = false;


            }
            if (this.storage.getSelectedItemId() == -1)
            {
                this.storage.setError(context.getResources().getString(R.string.errors_storageInvalid));
                valid = hiddenValid = false;
            }
            if (this.batch.getSelectedItemId() == -1)
            {
                this.batch.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
                valid = hiddenValid = false;
            }
        }

        // When storage or batch failed and the panel is collapsed, the toggle button is clicked to
        // expand it, and the errors are then set again on each field that is still unset.
        if (!hiddenValid && !this.panel.isExpanded())
        {
            this.button.performClick();
            if (this.materialType.getSelectedItemId() == -1)
            {
                this.materialType.setError(context.getResources().getString(R.string.errors_typeInvalid));
            }
            if (this.storage.getSelectedItemId() == -1)
            {
                this.storage.setError(context.getResources().getString(R.string.errors_storageInvalid));
            }
            if (this.batch.getSelectedItemId() == -1)
            {
                this.batch.setError(context.getResources().getString(R.string.errors_materialBatchInvalid));
            }
        }
        return valid;
    }

    /**
     * Filled by initializeView; setWorker reads it without a null check, so it needs
     * initializeView first.
     */
    List<Worker> mWorkers;
    /**
     * Gets the Email user data of the application account and selects the first worker with an
     * equal email; with no match the spinner is left unchanged.
     */
    public void setWorker(){
        AccountManager mAccountManager = AccountManager.get(context.getApplicationContext());
        String email = mAccountManager.getUserData(CysaraHerdManagementApplication.mAccount, "Email");

        for(Worker worker : mWorkers){
            if(email.equals(worker.getEmail())){
                this.worker.setSelection(worker.getId());
                break;
            }
        }
    }


    @Override
    public void notifyAnimalChanged()
    {
            super.notifyAnimalChanged();
        // Repeats the pregnancy check of getDataFromModel, so a change of animal shows or hides
        // the abortion box and resets it to the event's stored values.
        if(event.getAnimal() != null && event.getAnimal().getGynecologicalStatus() == GynecologicalStatus.PREGNANT)
        {
            // only an animal currently marked as pregnant can be set as aborted
            recordAbortion.setVisibility(View.VISIBLE);
            recordAbortion.setChecked(event.recordAbortion);
            recordNewLactation.setChecked(event.startNewLactation);

        }
        else
        {
            // if the inseminated animal has some other status than pregnant then the box with record abortion should be hidden
            recordAbortion.setVisibility(View.GONE);
            recordAbortion.setChecked(false);
            recordNewLactation.setChecked(false);
        }
        // Hands the new animal id to the material picker after the base class has handled the
        // change.
        materialCodeAndName.setAnimalId(event.getAnimalId());
    }

    /**
     * Unchecks the group of boxes that does not belong to the given option id; any other id clears
     * nothing.
     */
    public void setAllOtherCheckboxesToFalse(int selectedOption)
    {
        // Heat signs are cleared for RecordNotSeenInHeat or for -1, the no-selection state.
        if(selectedOption == RecordHeatInsemination.RecordNotSeenInHeat.getId() || selectedOption == -1)
        {
            this.progesteronView.setChecked(false);
            this.mountingView.setChecked(false);
            this.notStandingView.setChecked(false);
            this.standingView.setChecked(false);
            this.tooEarlyView.setChecked(false);
        }

        // Ovary findings are cleared for RecordHeat or for the literal 1.
        if(selectedOption == RecordHeatInsemination.RecordHeat.getId() || selectedOption == 1)
        {
            this.corpusLeftView.setChecked(false);
            this.corpusRightView.setChecked(false);
            this.folicleLeftView.setChecked(false);
            this.folicleRightView.setChecked(false);
            this.folicleCystLeftView.setChecked(false);
            this.folicleCystRightView.setChecked(false);
            this.lutealLeftView.setChecked(false);
            this.lutealRightView.setChecked(false);
        }
    }
}
