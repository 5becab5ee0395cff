/*
 * Binds an EventReproductiveHealthCheck to an editable form. initializeView finds the widgets and
 * wires their listeners, getDataFromModel fills them from the event, setDataToModel writes them
 * back, and validate checks them before saving. The selected result controls which sections
 * appear: it shows or hides the start-new-lactation row and the insemination section. The kind of
 * insemination entity chosen then shows or hides the DCC field. Every widget field is null until
 * initializeView has run, so the other methods depend on it having run first.
 */
package com.cysara.android.ui.fragments.adapters;

import android.accounts.AccountManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckRemark;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckResult;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.customviews.MaterialDesignInseminationEditText;

import java.util.List;

public class ReproductiveHealthCheckAdapter extends FertilityEventFragmentAdapter<EventReproductiveHealthCheck> {


    public ReproductiveHealthCheckAdapter(EventReproductiveHealthCheck event, Context context) {
        super(event, context);
    }

    /**
     * When checked, rhcDataView is hidden, setDataToModel stores only this flag plus the worker,
     * and validate accepts the form.
     */
    CheckBox rhcOnly;
    ViewGroup rhcOnlyView, rhcDataView;
    MaterialDesignSpinner worker;
    MaterialDesignSpinner reason, result, remark;
    CheckBox startNewLactation;
    ViewGroup startNewLactationView;
    MaterialDesignInseminationEditText insemination;
    MaterialDesignEditText dcc;
    ViewGroup inseminationView;

    /**
     * Loaded once in initializeView; setWorker searches this list for the signed-in account's
     * email.
     */
    List<Worker> mWorkers;

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_reproductive_health_check, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // initialise fields
        rhcOnly = (CheckBox) mainView.findViewById(R.id.rhc_only);
        rhcOnlyView = (ViewGroup) mainView.findViewById(R.id.rhc_only_layout);

        TextView rhcOnlyPrimaryText = (TextView) rhcOnlyView.findViewById(R.id.text1);
        TextView rhcOnlySecondaryText = (TextView) rhcOnlyView.findViewById(R.id.text2);
        rhcOnlyPrimaryText.setText(context.getResources().getString(R.string.rhc_only));
        rhcOnlySecondaryText.setText(context.getResources().getString(R.string.record_rhc_only));

        // rhcDataView is assigned further down, but this listener only reads it when the check
        // state changes, which happens after initializeView has finished.
        rhcOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rhcDataView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        rhcOnlyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets a tap anywhere on the row toggle the box; performClick also fires the
                // change listener above.
                rhcOnly.performClick();
            }
        });

        rhcDataView = (ViewGroup) mainView.findViewById(R.id.rhc_data);

        reason = (MaterialDesignSpinner) mainView.findViewById(R.id.rhc_reason);
        INamedEntityAdapter reasonAdapter = new INamedEntityAdapter(context);
        reasonAdapter.addAll(ReproductiveHealthCheckReason.values());

        reason.setAdapter(reasonAdapter);

        result = (MaterialDesignSpinner) mainView.findViewById(R.id.rhc_result);
        INamedEntityAdapter resultAdapter = new INamedEntityAdapter(context);
        resultAdapter.addAll(ReproductiveHealthCheckReason.values());
        result.setAdapter(resultAdapter);
        result.setRequired(true);
        // Runs on every result selection, including the one made by getDataFromModel. It reads
        // remark, startNewLactationView, insemination and dcc, which are assigned further down in
        // initializeView before any selection can happen.
        result.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner returns the item id, and ReproductiveHealthCheckResult.getValue maps
                // that id to the enum used by the event's rules.
                int resultId = result.getSelectedItemId();
                List<ReproductiveHealthCheckRemark> remarks = ReproductiveHealthCheckRemark.getRemarksForResult(resultId);
                remark.addAll(remarks);

                if (EventReproductiveHealthCheck.willRecordAbortion(event.getAnimal(),
                        ReproductiveHealthCheckResult.getValue(resultId)))
                {
                    startNewLactationView.setVisibility(View.VISIBLE);
                }
                else
                {
                    startNewLactationView.setVisibility(View.GONE);
                    // Unchecked when hidden so a stale tick is not saved by setDataToModel.
                    startNewLactation.setChecked(false);
                }

                if (EventReproductiveHealthCheck.willHaveToSelectInsemination(event.getAnimal(),
                        ReproductiveHealthCheckResult.getValue(resultId)))
                {
                    inseminationView.setVisibility(View.VISIBLE);
                    // Keeps an insemination the user or the model already chose; the last
                    // insemination of the current cycle is only a default.
                    if (insemination.getEntity() == null)
                    {
                        InseminationViewModel lastInsemination = InseminationViewModel.readLastInCurrentCycle(event.getAnimalId());
                        insemination.setEntity(lastInsemination);
                    }
                }
                else
                {
                    // With no insemination needed, the entity and DCC are cleared. setDataToModel
                    // then skips every insemination branch, leaving the event's stored ids as they
                    // were.
                    inseminationView.setVisibility(View.GONE);
                    insemination.setEntity(null);
                    dcc.setText("");
                }
            }

            public void onNothingSelected(AdapterView<?> parent) { }
        });

        remark = (MaterialDesignSpinner) mainView.findViewById(R.id.rhc_remarks);
        INamedEntityAdapter remarkAdapter = new INamedEntityAdapter(context, true);
        remark.setAdapter(remarkAdapter);

        startNewLactation = (CheckBox) mainView.findViewById(R.id.rhc_start_new_lactation);
        startNewLactationView = (ViewGroup) mainView.findViewById(R.id.start_new_lactation_layout);

        TextView startNewLactationPrimaryText = (TextView) startNewLactationView.findViewById(R.id.text1);
        TextView startNewLactationSecondaryText = (TextView) startNewLactationView.findViewById(R.id.text2);
        startNewLactationPrimaryText.setText(R.string.start_new_lactation);
        startNewLactationSecondaryText.setText(R.string.new_lactation_aborted_animal);
        startNewLactationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewLactation.performClick();
            }
        });

        // Hidden until the result listener decides whether an abortion will be recorded.
        startNewLactationView.setVisibility(View.GONE);

        insemination = (MaterialDesignInseminationEditText) mainView.findViewById(R.id.rhc_insemination);
        insemination.setRequired(true);
        dcc = (MaterialDesignEditText) mainView.findViewById(R.id.rhc_dcc);
        inseminationView = (ViewGroup) mainView.findViewById(R.id.preg_check_view);

        // DCC is shown only when an Animal or Bull is picked directly. A recorded
        // InseminationViewModel, or no entity at all, hides the field and empties it.
        insemination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                INamedEntity entity = insemination.getSelectedItem();
                if (entity instanceof Animal || entity instanceof Bull)
                {
                    dcc.setVisibility(View.VISIBLE);
                }
                else
                {
                    dcc.setVisibility(View.GONE);
                    dcc.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both start hidden; the result listener reveals them once a result needs them.
        dcc.setVisibility(View.GONE);
        inseminationView.setVisibility(View.GONE);

        worker = (MaterialDesignSpinner) mainView.findViewById(R.id.worker);
        INamedEntityAdapter workerAdapter = new INamedEntityAdapter(context);
        // Workers are read from the repository only here, so workers added later appear only after
        // the view is initialised again.
        mWorkers = Components.worker().repo().getObjects();
        workerAdapter.addAll(mWorkers);

        worker.setAdapter(workerAdapter);
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();

        // fill data fields
        rhcOnly.setChecked(event.isRHCOnly());

        // The result list is refilled with the results the event allows before result.setSelection
        // runs, so the saved result id can be found in the new list.
        List<ReproductiveHealthCheckResult> results = event.getAvailableResults();

        INamedEntityAdapter resultAdapter = (INamedEntityAdapter) result.getAdapter();
        resultAdapter.clear();
        resultAdapter.addAll(results);

        // These spinners select by entity id, not by list position.
        reason.setSelection(event.getReasonId());
        result.setSelection(event.getResultId());
        remark.setSelection(event.getRemarkId());
        startNewLactation.setChecked(event.getStartNewLactation());

        insemination.setAnimalId(event.getAnimalId());

        // The saved link is restored in priority order: insemination id, then bull id, then animal
        // resource id. An id of 0 means unset, and with nothing saved the last insemination in the
        // current cycle is used.
        if (!event.willHaveToSelectInsemination())
        {
            insemination.setEntity(null);
        }
        else if (event.getInseminationId() != 0)
        {
            InseminationViewModel selectedInsemination = InseminationViewModel.readForResourceId(event.getInseminationId());
            insemination.setEntity(selectedInsemination);
        }
        else if (event.getBullId() != 0)
        {
            Bull selectedBull = Repository.getReadRepositories().readBull().getById(event.getBullId());
            insemination.setEntity(selectedBull);
        }
        else if (event.getAnimalResourceId() != 0)
        {
            Animal selectedAnimal = Repository.getReadRepositories().readAnimal().getById(event.getAnimalResourceId());
            insemination.setEntity(selectedAnimal);
        }
        else
        {
            InseminationViewModel lastInsemination = InseminationViewModel.readLastInCurrentCycle(event.getAnimalId());
            insemination.setEntity(lastInsemination);
        }
        // Always written, even as "0". The field is only visible when an Animal or Bull is
        // selected.
        dcc.setText(Integer.toString(event.getDCC()));

        // A worker id of 0 means none was saved, so the worker matching the device account is
        // preselected instead.
        if(event.getWorkerId() != 0){

            worker.setSelection(event.getWorkerId());

        }
        else{
            setWorker();
        }
    }

    @Override
    public void setDataToModel()
    {
        super.setDataToModel();

        // Runs before the RHC-only check, so the worker is saved in both modes.
        setWorkerId();

        event.setRHCOnly(rhcOnly.isChecked());

        // In RHC-only mode the reason, result, remark and insemination fields on the event keep
        // their previous values.
        if (!rhcOnly.isChecked())
        {
            event.setReasonId(reason.getSelectedItemId());
            event.setResultId(result.getSelectedItemId());
            event.setRemarkId(remark.getSelectedItemId());
            event.setStartNewLactation(startNewLactation.isChecked());


            // Exactly one of inseminationId, animalResourceId and bullId ends up non-zero. A
            // recorded insemination resets DCC to 0. For an Animal or Bull, DCC changes only if
            // the text parses, so non-numeric text keeps the previous value. With nothing
            // selected, all four stay unchanged.
            INamedEntity inseminationSelected = insemination.getSelectedItem();
            if (inseminationSelected instanceof InseminationViewModel)
            {
                event.setInseminationId(inseminationSelected.getId());
                event.setAnimalResourceId(0);
                event.setBullId(0);
                event.setDcc(0);
            }
            else if (inseminationSelected instanceof Animal)
            {
                event.setInseminationId(0);
                event.setAnimalResourceId(inseminationSelected.getId());
                event.setBullId(0);
                Integer dccValue = GeneralUtilClass.tryParse(dcc.getText());
                if (dccValue != null)
                {
                    event.setDcc(dccValue);
                }
            }
            else if (inseminationSelected instanceof Bull)
            {
                event.setInseminationId(0);
                event.setAnimalResourceId(0);
                event.setBullId(inseminationSelected.getId());

                Integer dccValue = GeneralUtilClass.tryParse(dcc.getText());
                if (dccValue != null)
                {
                    event.setDcc(dccValue);
                }
            }
        }
    }


    @Override
    public boolean validate()
    {
        boolean isValid = super.validate();

        if (rhcOnly.isChecked())
        {
            // when checked rest of fields are hidden and no more validation is needed
            isValid = true;
        }
        else
        {
            // -1 means no result is selected.
            if (result.getSelectedItemId() == -1) {
                isValid = false;
                result.setError(context.getResources().getString(R.string.errors_resultInvalid));
            }

            // Insemination and DCC are only required when a pregnancy check will be recorded and
            // the pregnancy is confirmed.
            if (EventReproductiveHealthCheck.willRecordPregnancyCheck(event.getAnimal(),
                                                ReproductiveHealthCheckResult.getValue(result.getSelectedItemId())))
            {
                if (isPregnancyConfirmed())
                {
                    // Ids of 0 or below mean no insemination entity is selected.
                    if (insemination.getSelectedItemId() <= 0) {
                        isValid = false;
                        insemination.setError(context.getResources().getString(R.string.errors_InseminationInvalid));
                    } else if (insemination.getSelectedItem() instanceof Animal ||
                            insemination.getSelectedItem() instanceof Bull) {
                        // A directly chosen Animal or Bull needs a DCC; the exact strings "" and
                        // "0" are rejected.
                        if ("".equals(dcc.getText()) || "0".equals(dcc.getText())) {
                            isValid = false;
                            dcc.setError(context.getResources().getString(R.string.errors_dccInvalid));
                        }
                    }
                }
            }
        }

        return isValid;
    }

    /**
     * True for a Pregnant result. Also true for an Ok result when the animal's status is already
     * PREGNANT, so Ok on an open animal returns false.
     */
    private boolean isPregnancyConfirmed() {
        return (event.getAnimal().getGynecologicalStatus() == GynecologicalStatus.PREGNANT && ReproductiveHealthCheckResult.getValue(result.getSelectedItemId()) == ReproductiveHealthCheckResult.Ok)
                || (ReproductiveHealthCheckResult.getValue(result.getSelectedItemId()) == ReproductiveHealthCheckResult.Pregnant);
    }


    /**
     * Another animal means different allowed results and inseminations, so the result list and the
     * insemination field's animal id are refreshed. No result is reselected.
     */
    @Override
    public void notifyAnimalChanged()
    {
        super.notifyAnimalChanged();

        List<ReproductiveHealthCheckResult> results = event.getAvailableResults();
        INamedEntityAdapter resultAdapter = (INamedEntityAdapter) result.getAdapter();
        resultAdapter.clear();
        resultAdapter.addAll(results);

        insemination.setAnimalId(event.getAnimalId());
    }

    /**
     * Reads the "Email" user data of the application account and selects the first worker with an
     * equal email. With no match the selection is left unchanged.
     */
    public void setWorker(){
        AccountManager mAccountManager = AccountManager.get(context.getApplicationContext());
        String email = mAccountManager.getUserData(CysaraHerdManagementApplication.mAccount, "Email");

        for(Worker technician:mWorkers){
            if(email.equals(technician.getEmail())){
                worker.setSelection(technician.getId());
                break;
            }
        }
    }

    private void setWorkerId(){
        if(this.event != null){
            int workerId = worker.getSelectedItemId();
            // A negative id (no selection, e.g. -1) is stored as 0, the same unset value that
            // getDataFromModel checks for.
            this.event.setWorkerId(workerId >= 0 ? workerId : 0);
        }

    }

}
