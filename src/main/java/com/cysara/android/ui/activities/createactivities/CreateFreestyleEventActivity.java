/*
 * Records a freestyle event on a screen that also accepts Bluetooth RFID reads and turns each read
 * into an animal loaded into the recording fragment. The activity registers with the application's
 * read listeners when created, moves itself to the top of them on each resume, and removes itself
 * when destroyed. A click on save either saves directly or, when the event's protocol template can
 * finish automatically, first asks for confirmation. A long press on the same button saves and
 * then swaps in a new fragment built from the saved event, so the user stays on this screen.
 */
package com.cysara.android.ui.activities.createactivities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CreateEventService;
import com.cysara.android.library.services.ICreateEventService;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.ui.builders.EventRecordingFragmentBuilder;

public class CreateFreestyleEventActivity extends CreateEventActivity
        implements OnBluetoothReadListener, AnimalMobileIdentificationManager.IAnimalIDListener, View.OnLongClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens once per creation and onDestroy removes the same listener, so the
        // activity stays a read listener for its whole life, not only while it is visible.
        registerAsBluetoothObserver();
        Toolbar toolbar = (Toolbar) findViewById(com.cysara.android.R.id.toolbar);
        ImageButton saveButton = (ImageButton) toolbar.findViewById(R.id.save_button);
        saveButton.setOnLongClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks the application to bring this listener to the top again, so this screen
        // gets its position back after returning from another screen.
        makeFocusedObserver();
    }

    @Override
    public void onMessageRead(byte[] readBuf, int length) {
        // Raw Bluetooth bytes are passed on without parsing, with this activity as both context
        // and listener; a resolved animal comes back through onAnimalFound.
        AnimalMobileIdentificationManager.analyzeRFID(readBuf, length, this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // The cancel action from the parent menu is hidden here, while the parent's return value
        // is kept.
        menu.findItem(R.id.action_cancel).setVisible(false);
        return result;
    }

    @Override
    public ICreateEventService getService(Event event) {
        return new CreateEventService(this, event);
    }

    @Override
    public void registerAsBluetoothObserver()
    {
        CysaraHerdManagementApplication application =
                (CysaraHerdManagementApplication)(getApplication());
        application.setOnReadListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver()
    {
        CysaraHerdManagementApplication application =
                (CysaraHerdManagementApplication)(getApplication());
        application.removeOnReadListener(this);
    }

    @Override
    public void makeFocusedObserver()
    {
        CysaraHerdManagementApplication application =
                (CysaraHerdManagementApplication)(getApplication());
        application.bringOnReadListenerToTop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAsBluetoothObserver();
    }

    @Override
    public void onAnimalFound(Animal animal) {
        // Only the id is passed on; the fragment loads the animal itself.
        this.mFragment.loadAnimalFromId(animal.getId());
    }

    @Override
    public void onClick(View v) {
        final Event event = this.mFragment.getEvent();
        // A protocol template id of 0 skips the template lookup and goes straight to a plain save.
        if (event != null && event.getProtocolTemplateId() != 0) {
            ProtocolTemplateHeader template = Repository.getReadRepositories()
                    .readProtocolTemplateHeader().getById(event.getProtocolTemplateId());

            // When the template can finish automatically the user must confirm first; the return
            // below stops the plain save from also running, so in this case saving happens only
            // from the dialog's listener.
            if (template != null && template.getCanAutoFinish()) {
                CysaraDialogBuilder.buildConfirmationDialog(this,
                        getString(R.string.dialogs_titles_autoFinishRun),
                        getString(R.string.dialogs_messages_autoFinishRunDescriptionEvent),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                boolean success = mFragment.saveData();
                                if (success)
                                    finish();
                                else
                                    saveButton.setOnClickListener(CreateFreestyleEventActivity.this);
                            }
                        }).show();
                return;
            }

        }
        // Detaching the click listener before saving stops a second tap from starting another
        // save; on failure the listener is put back so the user can retry, while success closes
        // the screen.
        saveButton.setOnClickListener(null);
        boolean success = mFragment.saveData();
        if (success)
            finish();
        else
            saveButton.setOnClickListener(CreateFreestyleEventActivity.this);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press saves and, only if the save succeeds, replaces the fragment with a new one
        // built from the saved event's action type and the event itself, keeping the user on this
        // screen instead of finishing it.
        if(mFragment.saveData()){
            Event event=mFragment.getEvent();
            FragmentManager manager = getSupportFragmentManager();
            mFragment=EventRecordingFragmentBuilder.createFragment(0,0
            ,event.getActionTypeId(),event,true);
            // The new fragment gets its activity before the transaction is committed.
            mFragment.setActivity(this);
            manager.beginTransaction().replace(R.id.fragmentContainer,
                    mFragment).commit();


        }
        // Returning true consumes the long press, so no ordinary click, and so no second save,
        // follows it.
        return true;
    }
}
