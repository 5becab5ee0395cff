/*
 * Base screen for building a list of selected animals, filled from three sources: the autocomplete
 * field over all farm animals, RFID tags read through the Bluetooth service, and a session of
 * scanned tags picked in SessionActivity. Subclasses supply the header, the footer, data loading,
 * the action behind the send button and cleanup when the list becomes empty. onCreate wires the
 * views, the Bluetooth state receiver and the application's read and sent listeners. onResume
 * brings this screen to the front of the read listeners and binds to a reader service that is
 * already connected, and onDestroy undoes the receiver, the listeners and the binding. Each change
 * to the selected list is followed by setElementVisibility, so the footer count and the send
 * button track the list size.
 */
package com.cysara.android.ui.activities.createactivities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.BluetoothBroadcastReceiver;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.bluetooth.OnBluetoothReceiverListener;
import com.cysara.android.library.bluetooth.OnBluetoothSentListener;
import com.cysara.android.library.bluetooth.RFIDValue;
import com.cysara.android.library.bluetooth.Session;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.asynctasks.GetSessionsTask;
import com.cysara.android.library.ui.adapters.AutocompleteAdapter;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.settingsactivities.SessionActivity;
import com.cysara.android.ui.adapters.AnimalInfoAdapter;

import java.util.List;
import java.util.Vector;

public abstract class AbstractAnimalListActivity extends ActionActivity implements OnBluetoothReadListener, OnBluetoothSentListener, OnBluetoothReceiverListener {

    protected ListView selectedListView;
    protected View buttonView;

    protected AnimalInfoAdapter selectedAnimAdapter;
    protected AutocompleteAdapter adapter;
    protected List<Animal> animalsOnFarm;
    protected TextView footersAnimalNumber;
    protected AutoCompleteTextView animalIdAutocomplete;

    /**
     * One instance is kept for the whole activity: it is cleared and refilled but never
     * reassigned, so the reference handed to the adapter stays the one being changed.
     */
    protected List<Animal> selectedAnimalList = new Vector<>();

    protected ImageButton sessionButton;
    private BluetoothBroadcastReceiver mBluetoothReceiver;
    protected ProgressDialog dialog;
    protected View bottom;

    /**
     * True only between a successful onServiceConnected and a disconnect; it stops onResume from
     * binding twice and onDestroy from unbinding a connection that was never bound.
     */
    private boolean mIsBound;
    private BluetoothService mBluetoothService;

    private ServiceConnection mConnection = new ServiceConnection() {

        // The binder is expected to be BluetoothService's LocalBinder; the bound flag is set only
        // when it yields an instance, and the session button is then refreshed from the current
        // reader state.
        public void onServiceConnected(ComponentName className, IBinder service) {
            mBluetoothService = ((BluetoothService.LocalBinder) service).getInstance();
            if(mBluetoothService != null) {
                setBluetoothIconVisibility();
                mIsBound = true;
            }
        }

        // Clearing the reference makes onClickLightsaber do nothing until the next successful
        // bind.
        public void onServiceDisconnected(ComponentName className) {
            mBluetoothService = null;
            mIsBound = false;
        }
    };

    private void bindService() {
        // state 3: reader connected
        if(!mIsBound && BluetoothService.getState() == BluetoothService.STATE_CONNECTED){
            // Flags 0 leave out BIND_AUTO_CREATE, so this only attaches to a service that is
            // already running, which the connected-state check above requires.
            bindService(new Intent(this, BluetoothService.class), mConnection, 0);
        }
    }

    private void unbindService() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the flag check.
        if (mIsBound) {
            unbindService(mConnection);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_list);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Init ListView
        selectedListView = (ListView) findViewById(R.id.list_selected_animals);
        // Header and footer views are added here, before initializeSelectedList calls setAdapter,
        // because older ListView versions reject addHeaderView after an adapter is set.
        initializeCustomHeadersAndFooters();

        sessionButton = (ImageButton) findViewById(R.id.buttonSession);
        sessionButton.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReciever();

        // Order matters: setElementVisibility and notifyDataChanged below use the footer label,
        // the list adapter and the autocomplete adapter that these calls create.
        initializeAutocompleteList();
        initializeSelectedList();

        registerAsBluetoothObserver();
        setElementVisibility();
        notifyDataChanged();

        // A missing extra gives 0, and only positive ids are looked up, so a caller can open the
        // screen with one animal already selected; an id that is not in the repository is ignored.
        int preselectedAnimalId = getIntent().getIntExtra("ANIMAL_ID", 0);
        if (preselectedAnimalId > 0) {
            Animal preselectedAnimal = Repository.getReadRepositories().readAnimal().getById(preselectedAnimalId);
            if (preselectedAnimal != null) {
                addAnimalToSelectedList(preselectedAnimal);
            }
        }

        // Set up once as a non-cancelable horizontal bar with determinate progress, titled for
        // saving movements, so that a save step can show it and report progress.
        dialog = new ProgressDialog(this);
        dialog.setTitle(getString(R.string.dialogs_titles_savingMovements));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

    }

    @Override
    protected void onResume(){
        super.onResume();
        // Each return to the foreground moves this activity to the top of the application's read
        // listeners, then binds if a reader has connected in the meantime.
        makeFocusedObserver();
        bindService();
    }

    @Override
    protected void onDestroy(){
        // Undoes each registration made in onCreate and onResume; because unbindService is
        // guarded, destroying the activity without a binding does not throw.
        super.onDestroy();
        unregisterReceiver(mBluetoothReceiver);
        unregisterAsBluetoothObserver();
        unbindService();
    }

    /**
     * The subclass header comes first, then the list header, then the subclass footer, and finally
     * the shared footer with the count and the button.
     */
    private void initializeCustomHeadersAndFooters() {
        initializeHeader();
        //Init Header footer
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_animal_list, selectedListView, false);
        selectedListView.addHeaderView(headerView);
        //Init Footer
        //Init Main layout footer
        initializeFooter();
        initializeFootersHeaderAndMoveButton();
    }

    abstract protected void initializeHeader();
    abstract protected void initializeFooter();

    /**
     * R.id.dateLayout is looked up in the activity layout as the heading strip, tinted, and its
     * text view becomes the count label that setElementVisibility later updates.
     */
    protected void initializeFootersHeaderAndMoveButton() {
        //Init Buttons and text footer
        View headingLayout = findViewById(R.id.dateLayout);
        headingLayout.setBackgroundColor(getResources().getColor(R.color.move_animals));
        footersAnimalNumber = (TextView) headingLayout.findViewById(R.id.text);
        footersAnimalNumber.setText(R.string.movement_selected_animals);
        buttonView = LayoutInflater.from(this).inflate(R.layout.activity_migrate_button_footer, selectedListView, false);

        // Exact class comparison: only CreateHoldingPenActivity itself, not any subclass of it,
        // gets the add-animals label on the send button.
        if(getClass() == CreateHoldingPenActivity.class){
            Button button = (Button)buttonView.findViewById(R.id.buttonSendToServer);
            button.setText(getString(R.string.add_animals));
        }
        selectedListView.addFooterView(buttonView);
    }

    private void initializeAutocompleteList() {
        animalsOnFarm = new Vector<>();
        adapter = new AutocompleteAdapter(this, animalsOnFarm);
        //Initialize autocompleteList
        animalIdAutocomplete = (AutoCompleteTextView) findViewById(R.id.animalIdAutoCompleteTextView);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to false, which keeps the field's layout input type; when it is
        // set, a number keyboard is shown.
        if(preferences.getBoolean("NUMERIC_KEYBOARD", false)){
            animalIdAutocomplete.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
        }
        animalIdAutocomplete.setAdapter(adapter);
        animalIdAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked suggestion is an Animal from the adapter, and the text is cleared so
                // that the next id can be typed straight away.
                Animal animal = (Animal) parent.getItemAtPosition(position);
                addAnimalToSelectedList(animal);
                animalIdAutocomplete.setText("");
            }
        });
    }

    abstract protected void loadData();

    private void initializeSelectedList() {
        selectedListView = (ListView) findViewById(R.id.list_selected_animals);
        selectedAnimAdapter = new AnimalInfoAdapter(this, selectedAnimalList, new AnimalInfoAdapter.OnDeletePressedListener() {
            @Override
            public void onDeletePressed(Animal animal) {
                // remove matches by Animal.equals, as contains does in addAnimalToSelectedList;
                // deleting the last animal hides the footer and calls removeSelectedLocationData.
                selectedAnimalList.remove(animal);
                selectedAnimAdapter.notifyDataSetChanged();
                setElementVisibility();
            }
        }, new AnimalInfoAdapter.OnProfilePressedListener() { //On Profile pressed
            @Override
            public void onProfilePressed(Animal animal) {
                // Open profile activity
                Intent profileIntent = new Intent(AbstractAnimalListActivity.this, AnimalProfileActivity.class);
                profileIntent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY,animal.getId());
                AbstractAnimalListActivity.this.startActivity(profileIntent);
            }
        });
        selectedListView.setAdapter(selectedAnimAdapter);
    }

    /**
     * Shared entry point for autocomplete picks, RFID reads and the preselected id: an animal that
     * is already present by equals only shows a toast and leaves the list unchanged.
     */
    protected void addAnimalToSelectedList(Animal animal) {
        if (selectedAnimalList.contains(animal)) {
            Toast.makeText(this, R.string.errors_animalAlreadyAddedToTheList, Toast.LENGTH_SHORT).show();
        } else {
            selectedAnimalList.add(animal);
            selectedAnimAdapter.notifyDataSetChanged();
            setElementVisibility();
            Toast.makeText(this, R.string.successes_animalAdded, Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickLightsaber(View v){
        CysaraHerdManagementApplication application = ((CysaraHerdManagementApplication) getApplication());

        // The reference is null when no reader service is bound or Bluetooth was switched off, and
        // then the click does nothing; otherwise GetSessionsTask is started with the service.
        if(mBluetoothService != null) {
            GetSessionsTask task = new GetSessionsTask(mBluetoothService, this);
            task.execute();
        }
    }

    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the SessionActivity launch in onMessageSent; a cancelled pick leaves
        // the current list untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<Animal> liveAnimals = Repository.getReadRepositories().readAnimal().getObjects();
            // Maps each id to its animal for all animals in the repository, so each scanned tag is
            // resolved without a search per tag.
            SparseArray<Animal> idAnimalDictionary = new SparseArray<>();
            for(Animal animal : liveAnimals) {
                idAnimalDictionary.put(animal.getId(), animal);
            }

            Session session =  (Session)data.getExtras().get("session");
            // The session replaces the current selection, so "already selected" below means a
            // duplicate within this session. Example: tags [unregistered A, animal 7, animal 7,
            // animal 99 not in the repository] add one animal. They list A and the tag of 99 as
            // not added, and list animal 7 once among the duplicates.
            selectedAnimalList.clear();

            List<String> newRFIDs = new Vector<>();
            List<Animal> alreadySelectedAnimals = new Vector<>();
            int addedAnimals = 0;
            for (RFIDValue rfidValue : session.rfids) {
                if(!rfidValue.registered) {
                    newRFIDs.add(rfidValue.rfid);
                } else {
                    Animal selectedAnimal = idAnimalDictionary.get(rfidValue.mAnimalId);
                    if (selectedAnimal == null) {
                        newRFIDs.add(rfidValue.rfid);
                    } else if (selectedAnimalList.contains(selectedAnimal)) {
                        alreadySelectedAnimals.add(selectedAnimal);
                    } else {
                        addedAnimals++;
                        selectedAnimalList.add(selectedAnimal);
                    }
                }
            }

            selectedAnimAdapter.notifyDataSetChanged();
            setElementVisibility();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.success);
            // The message is built from partial strings in a fixed order: the added notice, then
            // unknown tags one per line, then duplicates by life number; when none of these apply,
            // it stays empty.
            String message = "";
            if(addedAnimals > 0){
                message += getString(R.string.successes_addedAnimalsWithRfids_partial);
            }
            if(newRFIDs.size() > 0) {
                message += getString(R.string.warnings_someRfidsCouldntBeAdded_partial);
                for (String rfid : newRFIDs) {
                    message += rfid + "\n";
                }
            }
            if(alreadySelectedAnimals.size() > 0) {
                message += getString(R.string.warnings_someAnimalsHaveAlreadyBeenAdded_partial);
                for (Animal animal : alreadySelectedAnimals) {
                    message += "\n" + animal.getLifeNumber();
                }
            }
            builder.setPositiveButton(R.string.ok, null);
            builder.setMessage(message);
            builder.create().show();
        }
     }

    @Override
    public void registerAsBluetoothObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication) getApplication();
        // Both the read and the sent listeners are set for the activity's lifetime, and onDestroy
        // removes both.
        app.setOnReadListener(this);
        app.setOnSentListener(this);

    }

    @Override
    public void unregisterAsBluetoothObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication) getApplication();
        app.removeOnReadListener(this);
        app.removeOnSentListener(this);
    }

    @Override
    public void makeFocusedObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication) getApplication();
        app.bringOnReadListenerToTop(this);
    }

    @Override
    public void onMessageRead(byte[] rfid, int bytes) {
        // The raw bytes and their count go to AnimalMobileIdentificationManager; only a tag that
        // resolves to an animal reaches the list, through the same duplicate check.
        AnimalMobileIdentificationManager.analyzeRFID(rfid, bytes, new AnimalMobileIdentificationManager.IAnimalIDListener() {
            @Override
            public void onAnimalFound(Animal animalFromRFID) {
                addAnimalToSelectedList(animalFromRFID);
            }
        }, this);
    }

    @Override
    public void onMessageSent(final String message) {
        // Open the session list and wait for the chosen session
        Intent sessionIntent = new Intent(this, SessionActivity.class);
        // The sent callback is the cue to pick a session, and the chosen session comes back
        // through onActivityResult under request code 1.
        startActivityForResult(sessionIntent, 1);
    }

    public void notifyDataChanged() {
        // Posted to the UI thread so it can be called from background work. The farm list is
        // cleared and refilled in place, because it is the instance passed to the autocomplete
        // adapter. The subclass then reloads its own data.
        runOnUiThread(new Runnable() {
            public void run() {
                animalsOnFarm.clear();
                animalsOnFarm.addAll(Repository.getReadRepositories().readAnimal().getObjects());
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    public void onClick(View view) {
        if(view.getId() == R.id.buttonSendToServer){
            OnMoveClick();
        }
    }

    abstract protected void removeSelectedLocationData();

    abstract protected void OnMoveClick();

    /**
     * Example: three selected animals show the label followed by " 3" and reveal the bottom area
     * and the send button; zero hides both and asks the subclass to drop its location data. bottom
     * is dereferenced on every call, so it must be assigned before the first call in onCreate.
     */
    protected void setElementVisibility() {
        String footerMessage = getResources().getString(R.string.movement_selected_animals);
        int animalNumber = selectedAnimalList.size();
        footersAnimalNumber.setVisibility(View.GONE);
        if (animalNumber > 0) {
            footersAnimalNumber.setVisibility(View.VISIBLE);
            footersAnimalNumber.setText(footerMessage + " " + animalNumber);
            footersAnimalNumber.invalidate();
            bottom.setVisibility(View.VISIBLE);
            buttonView.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
            buttonView.setVisibility(View.GONE);
            removeSelectedLocationData();
        }
    }

    public void setBluetoothIconVisibility(){
        int state = BluetoothService.getState();
        // state 3: reader connected
        if (state == 3) {
            sessionButton.setVisibility(View.VISIBLE);
        } else {
            sessionButton.setVisibility(View.GONE);
        }
    }

    public void registerReciever(){
        IntentFilter filter = new IntentFilter();
        // Only Bluetooth adapter state changes are listened for, and the receiver gets this
        // activity as its OnBluetoothReceiverListener.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mBluetoothReceiver = new BluetoothBroadcastReceiver(this);
        registerReceiver(mBluetoothReceiver, filter);
    }

    @Override
    public void onAdapterStateOff() {
        setBluetoothIconVisibility();
        mBluetoothService = null;
    }
}
