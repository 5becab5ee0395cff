/*
 * Hosts an event form fragment beneath a panel for a queue of animals, fed by the shared record
 * queue manager and by mobile identification. Each queue change, scan or Bluetooth status change
 * reruns notifyQueueChanged, which refills the list backing the adapter, updates the last scanned,
 * next and pending labels, and opens or closes the panel. Opening the panel raises the fragment's
 * bottom margin by the panel's height, and closing it restores the saved margin. Tapping the panel
 * toggles a list of queued animals shown with an action mode for clearing the queue. Saving the
 * form or picking a queued animal returns the animal id and finishes.
 */
package com.cysara.android.ui.activities.createactivities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.bluetooth.OnBluetoothStatusChangedListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.services.CreateTemporaryEventService;
import com.cysara.android.library.services.ICreateEventService;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.model.AnimalQueueManager;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.adapters.QueueRecyclerAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class CreateTemporaryEventActivity extends CreateEventActivity
        implements AnimalQueueManager.IQueueChangeListener,
        AnimalMobileIdentificationManager.ILastAnimalIDedListener,
        ActionMode.Callback,
        OnBluetoothStatusChangedListener {
    TextView mLastScannedAnimal;
    TextView mPendingAnimals;
    TextView mNextAnimal;
    QueueRecyclerAdapter mQueueAdapter;
    RelativeLayout mQueue;
    AnimalQueueManager mAnimalQueueManager;
    ViewGroup.MarginLayoutParams layoutParams;
    int defaultBottomMargin;
    /**
     * The list the adapter shows; it is cleared and refilled in place rather than replaced, so
     * each adapter built in createQueue sees the current data.
     */
    List<Animal> animalsInQueue;
    /**
     * Set when the action mode starts and used by closeQueueList to finish it.
     */
    ActionMode mActionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mQueue = (RelativeLayout) mCoordinatorLayout.findViewById(R.id.queue);
        mPendingAnimals = (TextView) mQueue.findViewById(R.id.pending);
        TextView mLastScannedAnimalLabel = (TextView) mQueue.findViewById(R.id.last_scanned);
        mLastScannedAnimal = (TextView) mQueue.findViewById(R.id.last_scanned_animal_life_number);
        mNextAnimal = (TextView) mQueue.findViewById(R.id.next_animal_in_queue_life_number);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the id of the last identified animal, or null when none is known,
                // in which case the tap does nothing.
                if (mLastScannedAnimal.getTag() != null) {
                    int animalId = (int) mLastScannedAnimal.getTag();
                    Intent animalProfileIntent = new Intent(CreateTemporaryEventActivity.this, AnimalProfileActivity.class);
                    animalProfileIntent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
                    startActivity(animalProfileIntent);
                }
            }
        };
        mLastScannedAnimalLabel.setOnClickListener(onClickListener);
        mLastScannedAnimal.setOnClickListener(onClickListener);

        animalsInQueue = new Vector<>();
        mAnimalQueueManager = AnimalQueueManager.getRecordQueueInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();

            // The fragment's bottom margin is read once, before the queue first opens. openQueue
            // adds the queue height on top of this value, and closeQueue restores it.
            if (layoutParams == null) {
                layoutParams = (ViewGroup.MarginLayoutParams) mFragment.getView().getLayoutParams();
                defaultBottomMargin = layoutParams.bottomMargin;
            }

        // The adapter and the margin values must exist before notifyQueueChanged runs, because it
        // uses both.
        createQueue();
        notifyQueueChanged();

        // The queue and identification listeners stay registered until onDestroy, while the
        // Bluetooth status listener is dropped in onPause.
        mAnimalQueueManager.addListener(this);
        AnimalMobileIdentificationManager.addLastIDedListener(this);

        CysaraHerdManagementApplication application = (CysaraHerdManagementApplication) getApplication();
        application.setOnStatusChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        CysaraHerdManagementApplication application = (CysaraHerdManagementApplication) getApplication();
        application.removeOnStatusChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnimalQueueManager.removeListener(this);
        AnimalMobileIdentificationManager.removeLastIDedListener(this);
    }

    /**
     * A new adapter is built on each resume over the same animalsInQueue list. Picking an animal
     * returns it to the caller as SELECTED_ANIMAL_ID and closes this screen; deleting one only
     * removes it from the queue manager.
     */
    private void createQueue() {
        mQueueAdapter =
                new QueueRecyclerAdapter(
                        this,
                        animalsInQueue,
                        new QueueRecyclerAdapter.IAnimalSelectedListener() {
                            @Override
                            public void onAnimalSelected(int animalId) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("SELECTED_ANIMAL_ID", animalId);
                                setResult(Activity.RESULT_OK, resultIntent);
                                finish();
                            }

                            @Override
                            public void onAnimalDeleted(int animalId) {
                                if (mAnimalQueueManager != null) {
                                    mAnimalQueueManager.removeAnimalFromQueue(animalId);
                                }
                            }
                        });
        mQueueList.setAdapter(mQueueAdapter);
    }

    @Override
    public void notifyQueueChanged() {
        mAnimalQueueManager.addListener(this);
        // The queue is copied and reversed, so the manager's last entry shows first: a queue of A,
        // B, C is listed as C, B, A, while getFirstInQueue still feeds the next animal label.
        animalsInQueue.clear();
        animalsInQueue.addAll(mAnimalQueueManager.getQueue());
        Collections.reverse(animalsInQueue);
        mQueueAdapter.notifyDataSetChanged();

        if (mAnimalQueueManager.getQueue().size() > 0) {
            openQueue();
        }

        if (AnimalMobileIdentificationManager.getLastIDedAnimal() != null) {
            final Animal animal = AnimalMobileIdentificationManager.getLastIDedAnimal();
            mLastScannedAnimal.setText(animal.getLifeNumber());
            // The id goes into the tag that the click handler set in onCreate reads.
            mLastScannedAnimal.setTag(animal.getId());
        } else {
            mLastScannedAnimal.setText(R.string.no_value);
            mLastScannedAnimal.setTag(null);
        }

        if (mAnimalQueueManager.getFirstInQueue() != null) {
            mNextAnimal.setText(mAnimalQueueManager.getFirstInQueue().getLifeNumber());
        } else {
            mNextAnimal.setText(R.string.no_value);
        }
        mPendingAnimals.setText(String.valueOf(mAnimalQueueManager.getCount()));

        // The queue stays open while it has animals or the Bluetooth service is in state 3
        if (mAnimalQueueManager.getQueue().size() > 0
                || BluetoothService.getState() == BluetoothService.STATE_CONNECTED) {
            openQueue();
        } else {
            closeQueue();
        }

        // The panel toggles the list only while animals are queued; with an empty queue the
        // listener is removed and the list hidden, even if Bluetooth keeps the panel open.
        if (mAnimalQueueManager.getQueue().size() > 0) {
            mQueue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mQueueList.getVisibility() == View.VISIBLE) {
                        closeQueueList();
                    } else {
                        openQueueList();
                    }
                }
            });
        } else {
            mQueue.setOnClickListener(null);
            closeQueueList();
        }
    }

    @Override
    public void notifyLastScannedAnimalChanged() {
        // Unlike notifyQueueChanged, a null animal leaves the previous label and tag in place.
        if (AnimalMobileIdentificationManager.getLastIDedAnimal() != null) {
            final Animal animal = AnimalMobileIdentificationManager.getLastIDedAnimal();
            mLastScannedAnimal.setText(animal.getLifeNumber());
            mLastScannedAnimal.setTag(animal.getId());
        }
    }

    public void openQueue() {
        mQueue.setVisibility(View.VISIBLE);
        // Measuring with 0 specs (unspecified size) gives the panel's wanted height right after it
        // becomes visible, before a layout pass has set its real height.
        mQueue.measure(0, 0);
        int queueHeight = mQueue.getMeasuredHeight();

        // Built from the saved default, so repeated calls do not stack: a default of 16 and a
        // panel height of 120 give 136 on every call.
        layoutParams.bottomMargin = defaultBottomMargin + queueHeight;
        mFragment.getView().setLayoutParams(layoutParams);
    }

    public void openQueueList() {
        mQueueList.setVisibility(View.VISIBLE);
        // Starting the action mode calls onCreateActionMode, which stores the mode for
        // closeQueueList.
        actionBarToolBar.startActionMode(this);
    }

    public void closeQueue() {
        mQueue.setVisibility(View.GONE);
        layoutParams = (ViewGroup.MarginLayoutParams) mFragment.getView().getLayoutParams();
        layoutParams.bottomMargin = defaultBottomMargin;
        mFragment.getView().setLayoutParams(layoutParams);
    }

    public void closeQueueList() {
        mQueueList.setVisibility(View.GONE);
        if (mActionMode != null) {
            // Finishing the mode calls onDestroyActionMode, which calls this method again.
            mActionMode.finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Removing the listener during the save keeps a second tap from saving twice; it is put
        // back only when saving fails.
        saveButton.setOnClickListener(null);
        boolean saved = mFragment.saveData();
        if (saved) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SELECTED_ANIMAL_ID", mFragment.getAnimalId());
            resultIntent.putExtra("COMPLETED_TASK_ID_FROM_RECORDING_SCREEN", mFragment.getTaskId());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            saveButton.setOnClickListener(this);
        }
    }

    @Override
    public ICreateEventService getService(Event event) {
        return new CreateTemporaryEventService(this, event);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mActionMode = mode;
        mode.setTitle(getResources().getString(R.string.queue_header));
        mode.getMenuInflater().inflate(R.menu.vet_check_queue_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework that the menu needed no update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean processed = false;

        if (item.getItemId() == R.id.action_clear_queue) {
            // The queue is cleared only after the user confirms; the item counts as handled as
            // soon as the dialog is shown.
            CysaraDialogBuilder.buildConfirmationDialog(
                    this,
                    getString(R.string.dialogs_titles_queueClear),
                    getString(R.string.dialogs_messages_queueClear),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAnimalQueueManager.clearQueue();
                            closeQueueList();
                            notifyQueueChanged();
                        }
                    }).show();
            processed = true;
        }

        return processed;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Closing the mode by other means, such as its close button, also hides the list.
        closeQueueList();
    }

    @Override
    public void onBluetoothStatusChanged(int status) {
        // The connected state alone can keep the panel open, so a status change reruns the full
        // refresh.
        notifyQueueChanged();
    }

    @Override
    public void registerAsBluetoothObserver() {

    }

    @Override
    public void unregisterAsBluetoothObserver() {

    }
}
