/*
 * Builds the form for a calving event: a mother section (calving ease, insemination, stall and
 * box, worker) plus one repeatable calf sub-form per calf. Each calf row is a view inside
 * calfGroupView whose tag is the CalfViewModel that owns it, so loading, saving and validating all
 * walk the container's children in order and read the tags. initializeView must run before
 * getDataFromModel, because it loads the stalls and workers and creates the first calf row that
 * loading relies on. A calf's RFID button points the shared rfidView and dialog fields at that row
 * and registers this adapter for Bluetooth reads, and onMessageRead fills the field and
 * unregisters.
 */
package com.cysara.android.ui.fragments.adapters;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.staticresources.Breed;
import com.cysara.android.library.model.staticresources.CalfLiveStatus;
import com.cysara.android.library.model.staticresources.CalvingEase;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.validators.CalvingEventDateValidator;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.RFIDNumber;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;

import java.util.Date;
import java.util.List;

/**
 * Typed to EventCalving through the fertility-event base, and also a Bluetooth read listener so
 * that a scanned tag can fill a calf's RFID field.
 */
public class CalvingAdapter extends FertilityEventFragmentAdapter<EventCalving> implements OnBluetoothReadListener {

    private MaterialDesignSpinner calvingEaseView;
    private MaterialDesignSpinner inseminationView;
    private MaterialDesignSpinner stallView;
    private MaterialDesignSpinner boxView;
    private MaterialDesignSpinner workerView;
    /**
     * Loaded once in initializeView and shared by the mother's location spinner and by every
     * calf's location spinner, so it must be set before the first initializeLocationViews call.
     */
    private List<Stall> stalls;

    /**
     * With no event or no animal the lower bound is the epoch; otherwise the calving date
     * validator supplies the earliest allowed date for that animal's id.
     */
    @Override
    public Date getMinDate() {
        if (event == null || event.getAnimal() == null) {
            return new Date(0);
        } else {
            return CalvingEventDateValidator.getInstance().getMinDate(event.getAnimal().getId());
        }
    }

    /**
     * Created lazily on first use and then shared by the add button of every calf row.
     */
    private View.OnClickListener addListener;
    /**
     * rfidView and dialog are set by a calf's RFID button just before a scan and are read by
     * onMessageRead, so only one calf field can be the scan target at a time.
     */
    private MaterialDesignEditText rfidView;
    private ProgressDialog dialog;
    Activity activity;
    /**
     * Children are the calf rows in display order, and each child's tag is its CalfViewModel.
     */
    ViewGroup calfGroupView;
    public CalvingAdapter(EventCalving event, Activity activity) {
        super(event, activity);
        this.activity = activity;
    }

    /**
     * Creating a CalfViewModel is enough to add a row, because its constructor attaches its own
     * view; the remove buttons are refreshed afterwards because going from one row to two must
     * make them visible.
     */
    public View.OnClickListener getListener() {
        if (addListener == null) {
            addListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    new CalfViewModel();
                    enableOrDisableRemoveButton();
                }
            };
        }
        return addListener;
    }


    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.calving, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // Loaded before initializeLocationViews and addCalfView run below, since both fill their
        // location spinners from this list.
        stalls = Components.stall().repo().getObjects();

        calfGroupView = (ViewGroup) mainView.findViewById(R.id.calf_group);

        INamedEntityAdapter calvingEaseAdapter = new INamedEntityAdapter(context);
        calvingEaseAdapter.addAll(CalvingEase.values());
        calvingEaseView = (MaterialDesignSpinner) mainView.findViewById(R.id.calving_ease);
        calvingEaseView.setAdapter(calvingEaseAdapter);

        // For every calf row, the selected insemination's name is split on " - " and the second
        // part becomes a locked sire value. For "A - B - C" there are three parts, so the sire is
        // "B". With no selection (id -1), or with fewer than three parts, the field is cleared and
        // made editable again.
        final AdapterView.OnItemSelectedListener inseminationSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int pos = 0; pos < calfGroupView.getChildCount(); pos++) {
                    ViewGroup calfGroup = (ViewGroup) calfGroupView.getChildAt(pos);
                    MaterialDesignEditText calfSire = (MaterialDesignEditText) calfGroup
                            .findViewById(R.id.calf_sire);
                    String sireName = null;
                    if (inseminationView.getSelectedItemId() != -1) {
                        INamedEntity insemination = (INamedEntity) inseminationView.getSelectedItem();
                        String[] parts = insemination.getName().split(" - ");
                        if (parts.length > 2)
                            sireName = parts[1];
                    }
                    if (sireName != null) {
                        calfSire.setText(sireName);
                        calfSire.setEnabled(false);
                    } else {
                        calfSire.setText("");
                        calfSire.setEnabled(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // Starts empty; initializeInsemination fills it with the inseminations of the event's
        // animal.
        INamedEntityAdapter inseminationAdapter = new INamedEntityAdapter(context);
        inseminationView = (MaterialDesignSpinner) mainView.findViewById(R.id.insemination);
        inseminationView.setAdapter(inseminationAdapter);
        inseminationView.setOnItemSelectedListener(inseminationSelectedListener);

        stallView = (MaterialDesignSpinner) mainView.findViewById(R.id.location);
        boxView = (MaterialDesignSpinner) mainView.findViewById(R.id.box);
        initializeLocationViews(stallView, boxView);

        // After this there is always at least one calf row, which getDataFromModel counts on when
        // it adds only size minus one more rows.
        addCalfView();

        workerView = (MaterialDesignSpinner) mainView.findViewById(R.id.worker);
        INamedEntityAdapter workerAdapter = new INamedEntityAdapter(context);
        mWorkers = Components.worker().repo().getObjects();
        workerAdapter.addAll(mWorkers);
        workerView.setAdapter(workerAdapter);
        // Hands EventBirth the stored life numbers and RFID strings, reloaded each time the view
        // is initialized.
        EventBirth.setAlreadyUsedAnimalIdsAndRfids(Repository.getReadRepositories().readLifeNumber().getLifeNumbers(),
                RFIDNumber.readAsStrings());
    }

    /**
     * The constructor alone inflates, tags and attaches the row.
     */
    private void addCalfView() {
        new CalfViewModel();
    }

    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        // The insemination list is reloaded for the event's animal before any selection is made,
        // so that the stored insemination id can be found in the adapter.
        initializeInsemination(event.getAnimalId());
        calvingEaseView.setSelection(event.getCalvingEaseId());
        stallView.setSelection(event.getStallId());
        boxView.setSelection(event.getBoxId());
        // When no insemination is stored and none is selected, the one with the latest date is
        // chosen. The scan starts at the epoch, so with inseminations on day 1 and day 20 the
        // day-20 id wins; with an empty list the id stays 0.
        if (event.getInseminationId() != 0) {
            inseminationView.setSelection(event.getInseminationId());
        } else {
            if (this.inseminationView.getSelectedItemId() == -1) {
                INamedEntityAdapter adapter =  (INamedEntityAdapter)this.inseminationView.getAdapter();
                Date date = new Date(0);
                int id = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    INamedEntity entity =  adapter.getItem(i);
                    if (entity instanceof InseminationViewModel) {
                        InseminationViewModel insemination = (InseminationViewModel) entity;
                        if (date.before(insemination.getDate())) {
                            date = insemination.getDate();
                            id = insemination.id;
                        }
                    }
                }
                this.inseminationView.setSelection(id);

            }
        }

        // A stored worker id wins; otherwise setWorker picks the worker whose email matches the
        // signed-in account.
        if ( event.getWorkerId() != 0) {
            workerView.setSelection(event.getWorkerId());
        } else {
            setWorker();
        }


        // initializeView already created one row, so only size minus one rows are added. With zero
        // calves nothing is added and the single empty row stays, and the fill loop below does
        // nothing.
        int size = event.getCalves().size();

        for (int i = 0; i < size - 1; i++) {
            addCalfView();
        }

        int pos = 0;
        // Rows are filled by index, so the Nth stored calf goes into the Nth child of
        // calfGroupView.
        for (EventBirth eventBirth : event.getCalves()) {
            ViewGroup calfGroup = (ViewGroup) calfGroupView.getChildAt(pos);
            CalfViewModel viewModel = (CalfViewModel) calfGroup.getTag();
            viewModel.calfIdView.setText(eventBirth.getLifeNumber());
            viewModel.calfRfidView.setText(eventBirth.getRFID());
            viewModel.calfLiveStatusView.setSelection(eventBirth.getLiveStatus().getId());
            viewModel.calfGeneralStatusView.setSelection(eventBirth.getGeneralStatusId());
            viewModel.calfLocationView.setSelection(eventBirth.getStallId());
            viewModel.calfBoxView.setSelection(eventBirth.getBoxId());
            viewModel.calfPartnerView.setSelection(eventBirth.getPartnerId());
            viewModel.calfShortId.setText(eventBirth.getShortId());
            viewModel.calfSire.setText(eventBirth.getSireLifeNumber());
            viewModel.calfBreedView.setSelection(eventBirth.getBreedId());
            pos++;
        }
    }

    /**
     * An id of zero or below counts as no choice (including -1 when nothing is selected) and
     * clears the stall; setBox follows the same rule.
     */
    private void setStall() {
        if (event != null) {
            if (stallView.getSelectedItemId() <= 0) {
                event.setStall(null);
            } else {
                Stall stall = (Stall) stallView.getSelectedItem();
                event.setStall(stall);
            }
        }
    }

    private void setBox() {
        if (event != null) {
            if (boxView.getSelectedItemId() <= 0) {
                event.setBox(null);
            } else {
                Box box = (Box) boxView.getSelectedItem();
                event.setBox(box);
            }
        }
    }

    /**
     * A negative id (no selection) is stored as 0. setInsemination and setWorkerId apply the same
     * mapping.
     */
    private void setCalvingEase() {
        if (event != null) {

            event.setCalvingEaseId(
                    calvingEaseView.getSelectedItemId() < 0 ?
                            0 :
                            calvingEaseView.getSelectedItemId()
            );
        }
    }

    private void setInsemination() {
        if (event != null) {
            event.setInseminationId(inseminationView.getSelectedItemId() < 0 ?
                            0 :
                            inseminationView.getSelectedItemId());
        }
    }

    private void setWorkerId() {
        if (event != null) {
            event.setWorkerId(workerView.getSelectedItemId() < 0 ?
                            0 :
                            workerView.getSelectedItemId());
        }
    }

    /**
     * The calves list is cleared and rebuilt from the rows on screen. Each row's validate first
     * copies its views into its EventBirth, and a row that fails is left out, so the event holds
     * only the calves that passed, while the failing fields show their error texts.
     */
    @Override
    public void setDataToModel() {
        super.setDataToModel();
        setStall();
        setBox();
        setCalvingEase();
        setInsemination();
        setWorkerId();
        event.calves.clear();
        for (int pos = 0; pos < calfGroupView.getChildCount(); pos++) {
            ViewGroup calfGroup = (ViewGroup) calfGroupView.getChildAt(pos);
            CalfViewModel viewModel = (CalfViewModel) calfGroup.getTag();
            if (viewModel.validate()) {
                EventBirth item = viewModel.getCalvingItem();
                event.calves.add(item);
            }


        }


    }

    /**
     * The && short-circuits: if the base validation fails, or a row fails, validate is not called
     * on the later rows. Those rows therefore show no errors, and their items are not refreshed
     * from their views.
     */
    @Override
    public boolean validate() {
        boolean isValid = super.validate();
        for (int pos = 0; pos < calfGroupView.getChildCount(); pos++) {
            ViewGroup calfGroup = (ViewGroup) calfGroupView.getChildAt(pos);
            CalfViewModel viewModel = (CalfViewModel) calfGroup.getTag();
            if (isValid && viewModel.validate()) {
                isValid = true;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Used for the mother's pair and for each calf's pair. Each call builds its own box adapter,
     * so each pair keeps its own box list. Choosing a Stall refills the boxes from that stall and
     * hides the box spinner when the stall has none. Any selection whose class is not exactly
     * Stall hides the box spinner.
     */
    public void initializeLocationViews(MaterialDesignSpinner locationView, MaterialDesignSpinner boxView) {
        INamedEntityAdapter locationAdapter = new INamedEntityAdapter(context);
        locationAdapter.addAll(stalls);
        locationView.setAdapter(locationAdapter);
        final INamedEntityAdapter boxAdapter = new INamedEntityAdapter(context);
        boxView.setAdapter(boxAdapter);

        locationView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!Stall.class.equals(locationView.getSelectedItem().getClass())) {
                    boxView.setVisibility(View.GONE);
                } else {
                    Stall stall = (Stall) locationView.getSelectedItem();
                    boxAdapter.clear();
                    boxAdapter.addAll(stall.getBoxes());
                    if (stall.getBoxes().size() == 0) {
                        boxView.setVisibility(View.GONE);
                        // Resetting keeps an earlier box choice from another stall from staying
                        // selected while the spinner is hidden.
                        boxView.resetSelection();
                    } else {
                        boxView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces the list with the animal's inseminations for the current cycle. It runs on load and
     * on every animal change. Calf sire fields change only when the selection listener fires.
     */
    public void initializeInsemination(int animalId) {
        List<InseminationViewModel> events = InseminationViewModel.readForCurrentCycle(animalId);
        INamedEntityAdapter adapter = (INamedEntityAdapter) inseminationView.getAdapter();
        adapter.clear();
        adapter.addAll(events);
    }

    /**
     * The remove button is hidden when exactly one row is left, so the form cannot be emptied of
     * calf rows, and shown on every row otherwise.
     */
    private void enableOrDisableRemoveButton() {
        int count = calfGroupView.getChildCount();
        for (int pos = 0; pos < count; pos++) {
            ViewGroup calfGroup = (ViewGroup) calfGroupView.getChildAt(pos);
            CalfViewModel viewModel = (CalfViewModel) calfGroup.getTag();
            ImageButton removeButton = (ImageButton) viewModel.calfMainView.findViewById(R.id.remove);
            if (count == 1) {
                removeButton.setVisibility(View.GONE);
            } else {
                removeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the animal changes, its own inseminations must replace the previous animal's list.
     */
    @Override
    public void notifyAnimalChanged() {
        super.notifyAnimalChanged();
        initializeInsemination(event.getAnimalId());
    }

    /**
     * A parsed value of "0" is ignored. If no animal has the scanned tag, it goes into the current
     * target field and scanning stops. If an animal already has it, a toast names that animal's
     * life number and the listener stays registered, so another tag can be scanned while the
     * dialog is open.
     */
    @Override
    public void onMessageRead(byte[] readBuf, int bytes) {

        String rfid = AnimalMobileIdentificationManager.parseRFID(readBuf, bytes);
        if(!rfid.equals("0")) {
            Animal animal = Repository.getReadRepositories().readAnimal().getSpecificAnimalByRFID(rfid);


            if (animal == null) {
                rfidView.setText(rfid);
                unregisterAsBluetoothObserver();
                dialog.dismiss();
            } else {
                Toast.makeText(context, String.format(context.getResources().getString(R.string.errors_rfidTagAlreadyAssignedTo), animal.getLifeNumber()), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Registration lives on the application object, so it outlives this view until
     * unregisterAsBluetoothObserver is called.
     */
    @Override
    public void registerAsBluetoothObserver() {
        ((CysaraHerdManagementApplication) context.getApplicationContext()).setOnReadListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver() {
        ((CysaraHerdManagementApplication) context.getApplicationContext()).removeOnReadListener(this);
    }

    @Override
    public void makeFocusedObserver() {

    }

    /**
     * Filled in initializeView, which must therefore run before setWorker.
     */
    List<Worker> mWorkers;


    /**
     * Reads the "Email" user data of the application's account and selects the first worker with
     * an equal email. If there is no match, the current selection is left as it is.
     */
    public void setWorker() {
        final AccountManager mAccountManager;
        mAccountManager = AccountManager.get(context.getApplicationContext());
        String email = mAccountManager.getUserData(CysaraHerdManagementApplication.mAccount, "Email");
        for (Worker technician : mWorkers) {
            if (email.equals(technician.getEmail())) {
                workerView.setSelection(technician.getId());
                break;
            }
        }

    }

    /**
     * One per calf row. The row view is inflated when the field is initialized, and the
     * constructor then tags it, attaches it, creates its EventBirth from the event's date and
     * wires the views, so event must be set before any row is created.
     */
    private class CalfViewModel {
        MaterialDesignEditText calfIdView;
        ImageButton addButton;
        ImageButton removeButton;
        MaterialDesignEditText calfRfidView;
        MaterialDesignEditText calfShortId;
        MaterialDesignEditText calfSire;
        MaterialDesignSpinner calfBoxView;
        MaterialDesignSpinner calfLiveStatusView;
        MaterialDesignSpinner calfGeneralStatusView;
        MaterialDesignSpinner calfLocationView;
        MaterialDesignSpinner calfBreedView;
        MaterialDesignSpinner calfPartnerView;
        Button calfRfidButton;
        /**
         * Inflated against calfGroupView without attaching, so the container's layout params
         * apply. The constructor adds the view itself, after setting the tag that the other
         * methods read back.
         */
        ViewGroup calfMainView = (ViewGroup) inflater.inflate(R.layout.calving_calf, calfGroupView, false);
        EventBirth item;

        private CalfViewModel() {
            calfMainView.setTag(this);
            calfGroupView.addView(calfMainView);
            // Created once per row and reused. getCalvingItem overwrites its fields on every call,
            // and this same object is what gets added to event.calves.
            item= new EventBirth(event.getDate());
            initializeCalfView();
        }

        /**
         * Text fields are trimmed before they are stored, so "  NL12 " is saved as "NL12".
         */
        private void setAnimalId() {
            item.setLifeNumber(calfIdView.getText().trim());
        }

        private void setRfid() {
            item.setRFID(calfRfidView.getText().trim());
        }

        private void setShortId() {
            item.setShortId(calfShortId.getText().trim());
        }

        /**
         * Spinner ids below zero (no selection) are stored as 0, as in the other id setters of
         * this class.
         */
        private void setLiveStatusId() {
            item.setLiveStatusId(
                    calfLiveStatusView.getSelectedItemId() < 0 ?
                            0 :
                            calfLiveStatusView.getSelectedItemId()
            );

        }

        private void setPartnerId() {
            item.setPartnerId(
                    calfPartnerView.getSelectedItemId() < 0 ?
                            0 :
                            calfPartnerView.getSelectedItemId()
            );
        }


        private void setGeneralStatusId() {
            item.setGeneralStatusId(
                    calfGeneralStatusView.getSelectedItemId() < 0 ?
                            0 :
                            calfGeneralStatusView.getSelectedItemId()
            );
        }

        private void setSire() {
            String sire = calfSire.getText().trim();
            item.setSireLifeNumber(sire);
        }

        private void setBreedId() {
            item.setBreedId(
                    calfBreedView.getSelectedItemId() < 0 ?
                            0 :
                            calfBreedView.getSelectedItemId()
            );
        }

        /**
         * Only -1 counts as no stall here, unlike the mother's setStall, which also treats 0 as
         * none.
         */
        private void setLocation() {
            if (calfLocationView.getSelectedItemId() == -1) {
                item.setStall(null);
            } else {
                Stall stall = (Stall) calfLocationView.getSelectedItem();
                item.setStall(stall);
            }
        }


        private void setBox() {
            if (calfBoxView.getSelectedItemId() == -1) {
                item.setBox(null);
            } else {
                Box box = (Box) calfBoxView.getSelectedItem();
                item.setBox(box);
            }
        }

        /**
         * Checks run in order and only the first failing one sets an error: empty, then already
         * used, then shorter than two characters.
         */
        private void validateAnimalId() {
            if (item.isAnimalIdEmpty()) {
                calfIdView.setError(activity.getResources().getString(R.string.errors_animalIdEmpty));
            } else if (item.isAnimalIdAlreadyUsed()) {
                calfIdView.setError(activity.getResources().getString(R.string.errors_animalIdAlreadyUsed));
            } else if(!item.isAnimalIdAtLeast2Characters()) {
                calfIdView.setError("Animal ID must contain at least 2 characters.");
            }
        }


        /**
         * No check is made for an empty RFID, so the field can stay blank; setRequired(false) in
         * initializeCalfView matches this.
         */
        private void validateRfid() {
            if (item.isAnimalRfidAlreadyUsed()) {
                calfRfidView.setError(activity.getResources().getString(R.string.errors_animalRfidAlreadyUsed));
            }
        }

        private void validateLiveStatus() {
            if (!item.isLiveStatusValid()) {
                calfLiveStatusView.setError(activity.getResources().getString(R.string.errors_liveStatusInvalid));
            }
        }

        private void validatePartner() {
            if (!item.isPartnerValid()) {
                calfPartnerView.setError(activity.getResources().getString(R.string.errors_partnerInvalid));
            }
        }


        private void validateGeneralStatus() {
            if (!item.isGeneralStatusValid()) {
                calfGeneralStatusView.setError(activity.getResources().getString(R.string.errors_generalStatusInvalid));
            }
        }

        private void validateLocationView() {
            if (!item.isStallValid()) {
                calfLocationView.setError(activity.getResources().getString(R.string.errors_stallInvalid));
            }
        }

        private void validateBoxView() {
            if (!item.isBoxValid()) {
                calfBoxView.setError(activity.getResources().getString(R.string.errors_boxInvalid));
            }
        }

        /**
         * Copies every view value into the row's EventBirth. validate calls this first, so its
         * checks always see the current input.
         */
        private EventBirth getCalvingItem() {
                setAnimalId();
                setRfid();
                setShortId();
                setLiveStatusId();
                setPartnerId();
                setGeneralStatusId();
                setSire();
                setBreedId();
                setLocation();
                setBox();
                return item;

        }

        /**
         * The field checks run one after another without stopping, so every invalid field gets its
         * own error text. The overall result comes from the item itself, not from those checks.
         */
        private boolean validate() {
            getCalvingItem();

            validateAnimalId();
            validateRfid();
            validateLiveStatus();
            validatePartner();
            validateGeneralStatus();
            validateLocationView();
            validateBoxView();

            return item.isValid();

        }

        protected void initializeCalfView() {
            calfIdView = (MaterialDesignEditText) calfMainView.findViewById(R.id.calf_id);
            calfIdView.setRequired(true);

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            // When the "NUMERIC_KEYBOARD" preference is on, the calf ID field opens a number
            // keyboard. It defaults to off.
            boolean numericInputKeyboard = settings.getBoolean("NUMERIC_KEYBOARD", false);
            if (numericInputKeyboard) {
                calfIdView.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            calfRfidView = (MaterialDesignEditText) calfMainView.findViewById(R.id.calf_rfid);
            calfRfidView.setRequired(false);
            calfRfidButton = (Button) calfMainView.findViewById(R.id.calf_rfid_assign);
            // Registers for Bluetooth reads, makes this row's RFID field the scan target and shows
            // a waiting dialog. Both the cancel button and cancelling by back press or an outside
            // touch unregister, so the listener does not outlive the dialog.
            calfRfidButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    registerAsBluetoothObserver();

                    rfidView = calfRfidView;
                    dialog = new ProgressDialog(context);
                    dialog.setMessage(context.getResources().getString(R.string.waiting_for_rfid_scan));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unregisterAsBluetoothObserver();
                            dialog.dismiss();
                        }
                    });

                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            unregisterAsBluetoothObserver();
                            dialog.dismiss();

                        }
                    });

                    dialog.show();
                }
            });
            INamedEntityAdapter calfLiveStatusAdapter = new INamedEntityAdapter(context);
            calfLiveStatusAdapter.addAll(CalfLiveStatus.values());
            calfLiveStatusView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_live_status);
            calfLiveStatusView.setAdapter(calfLiveStatusAdapter);
            calfLiveStatusView.setRequired(true);
            // A Live calf requires a location. A Sold calf shows the partner spinner and makes it
            // required. Any other status hides the partner spinner but leaves its required flag as
            // it was.
            calfLiveStatusView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int liveStatusId = (int) id;
                    CalfLiveStatus liveStatus = CalfLiveStatus.GetValue(liveStatusId);
                    if (liveStatus == CalfLiveStatus.Live) {
                        calfLocationView.setRequired(true);
                    } else {
                        calfLocationView.setRequired(false);
                    }
                    if (liveStatus == CalfLiveStatus.Sold) {
                        calfPartnerView.setVisibility(View.VISIBLE);
                        calfPartnerView.setRequired(true);
                    } else {
                        calfPartnerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            INamedEntityAdapter partnerAdapter = new INamedEntityAdapter(context);
            partnerAdapter.addAll(Repository.getReadRepositories().readPartner().getObjects());
            calfPartnerView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_partner);
            calfPartnerView.setAdapter(partnerAdapter);

            INamedEntityAdapter calfGeneralStatusAdapter = new INamedEntityAdapter(context);
            // Calves are offered only these two general statuses.
            calfGeneralStatusAdapter.add(GeneralStatus.CALF_F);
            calfGeneralStatusAdapter.add(GeneralStatus.CALF_M);
            calfGeneralStatusView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_general_status);
            calfGeneralStatusView.setAdapter(calfGeneralStatusAdapter);
            calfGeneralStatusView.setRequired(true);

            calfLocationView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_location);
            calfBoxView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_box);
            // Uses the same shared stalls list as the mother's location, with a separate box
            // adapter for this row.
            initializeLocationViews(calfLocationView, calfBoxView);


            calfShortId = (MaterialDesignEditText) calfMainView.findViewById(R.id.calf_short_id);
            calfSire = (MaterialDesignEditText) calfMainView.findViewById(R.id.calf_sire);
            // The initial sire comes from the insemination already selected: "A - B" is enough to
            // fill in "B". The field is locked whenever an insemination is selected, even if its
            // name has no second part.
            if (inseminationView.getSelectedItemId() == -1) {
                calfSire.setEnabled(true);
                calfSire.setText("");
            } else {
                calfSire.setEnabled(false);
                INamedEntity insemination = (INamedEntity) inseminationView.getSelectedItem();
                String[] parts = insemination.getName().split(" - ");
                if (parts.length > 1) {
                    calfSire.setText(parts[1]);
                }
            }
            INamedEntityAdapter calfBreedAdapter = new INamedEntityAdapter(context);
            calfBreedAdapter.addAll(Breed.values());
            calfBreedView = (MaterialDesignSpinner) calfMainView.findViewById(R.id.calf_breed);
            calfBreedView.setAdapter(calfBreedAdapter);

            addButton = (ImageButton) calfMainView.findViewById(R.id.add);
            addButton.setOnClickListener(getListener());
            removeButton = (ImageButton) calfMainView.findViewById(R.id.remove);
            // Removing the view also drops its CalfViewModel, since the model is reachable only
            // through the view's tag. The buttons are then refreshed, so that a single remaining
            // row hides its remove button.
            removeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewGroup parent = (ViewGroup) calfMainView.getParent();
                    parent.removeView(calfMainView);
                    enableOrDisableRemoveButton();
                }
            });
            // Run after this row is attached, so that every row, including the earlier ones, shows
            // its remove button once there are two or more.
            enableOrDisableRemoveButton();
        }
    }

}
