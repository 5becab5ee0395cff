/*
 * Moves the selected animals to a chosen stall, and to a box when that stall has boxes, by
 * recording a location change event for each animal. loadData reads all stalls into the stall
 * spinner; choosing a stall refills the box spinner with its boxes and shows that spinner only
 * when there are any. The move action checks these choices, then runs a background task that
 * creates every event inside one repository transaction, commits only if all of them succeed, and
 * only then notifies event observers.
 */
package com.cysara.android.ui.activities.createactivities;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CreateEventService;
import com.cysara.android.library.ui.adapters.INamedEntityAdapter;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;

public class CreateMovementActivity extends AbstractAnimalListActivity
{
    MaterialDesignSpinner stallView;

    MaterialDesignSpinner boxView;

    /**
     * All stalls, read in loadData before the spinners are filled.
     */
    private List<Stall> stalls;

    private void initializeLocationViews() {
        final INamedEntityAdapter locationAdapter = new INamedEntityAdapter(this);
        locationAdapter.addAll(this.stalls);
        stallView.setAdapter(locationAdapter);

        final INamedEntityAdapter boxAdapter = new INamedEntityAdapter(this);
        // The box adapter starts empty and is filled by the stall listener below.
        boxView.setAdapter(boxAdapter);

        stallView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An exact class match is required, so a selected item that is not exactly a Stall
                // hides the box spinner without changing its contents.
                if (!Stall.class.equals(stallView.getSelectedItem().getClass())) {
                    boxView.setVisibility(View.GONE);
                } else {
                    Stall stall = (Stall)(stallView.getSelectedItem());
                    // Boxes of the previous stall are cleared before the new stall's boxes are
                    // added.
                    boxAdapter.clear();
                    boxAdapter.addAll(stall.getBoxes());
                    if (stall.getBoxes().size() == 0) {
                        boxView.setVisibility(View.GONE);
                        // With no boxes the spinner is hidden and its selection reset, so a box
                        // from an earlier stall is not left selected.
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

    @Override
    protected void onResume()
    {
        super.onResume();
        // Each time the screen comes to the front, the location filter in the identification
        // manager is removed.
        AnimalMobileIdentificationManager.removeFilterLocation();
    }

    @Override
    public void loadData() {
        // stallView and boxView must already be set by initializeFooter, because
        // initializeLocationViews gives them their adapters.
        this.stalls = Components.stall().repo().getObjects();
        this.initializeLocationViews();
    }

    @Override
    protected void removeSelectedLocationData() {
        stallView.resetSelection();
    }

    @Override
    protected void initializeFooter() {
        bottom = LayoutInflater.from(this).inflate(R.layout.event_location_change_group, selectedListView, false);
        selectedListView.addFooterView(bottom);
        stallView = (MaterialDesignSpinner) findViewById(R.id.stall_view);
        boxView = (MaterialDesignSpinner) findViewById(R.id.box_view);
    }

    @Override
    protected void initializeHeader() { }

    @Override
    protected void OnMoveClick() {
        // Checks run in order: a Stall must be chosen; if it has boxes a Box must be chosen as
        // well; a stall with no boxes and no box chosen saves with a null box; every other case
        // uses the chosen box.
        if(!(stallView.getSelectedItem() instanceof Stall))
        {
            Toast.makeText(this, R.string.errors_animalStallNotSelected, Toast.LENGTH_SHORT).show();
        }else if(((Stall)stallView.getSelectedItem()).getBoxCount() > 0 &&
              !(boxView.getSelectedItem() instanceof Box))
        {
            Toast.makeText(this, R.string.errors_animalBoxNotSelected, Toast.LENGTH_SHORT).show();
        }else if(((Stall)stallView.getSelectedItem()).getBoxCount() == 0 &&
              !(boxView.getSelectedItem() instanceof Box) )
        {
            getSavingTask().execute(selectedAnimalList, stallView.getSelectedItem(),null);
        }
        else
        {
            getSavingTask().execute(selectedAnimalList, stallView.getSelectedItem(), boxView.getSelectedItem());
        }

    }

    AsyncTask<Object, Integer, Boolean> getSavingTask() {
        return new AsyncTask<Object,Integer,Boolean>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is zeroed and then sized to one step per animal.
                dialog.setMax(0);
                dialog.setProgress(0);
                dialog.setMax(selectedAnimalList.size());
                dialog.setProgress(0);
                dialog.show();
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                dialog.cancel();
                if(success){
                    Toast.makeText(getApplicationContext(), R.string.successes_animalMovement, Toast.LENGTH_SHORT).show();
                    selectedAnimalList.clear();
                    setElementVisibility();
                    finish();
                }else{
                    Toast.makeText(getApplicationContext(), R.string.errors_animalMovementFailure, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                dialog.setProgress(values[0]);
            }

            @Override
            protected void onCancelled(Boolean result) {
                super.onCancelled(result);
                dialog.cancel();
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                dialog.cancel();
            }

            @Override
            protected Boolean doInBackground(Object... params) {
                List<Animal> animals = (List<Animal>) params[0];
                Stall stall = (Stall) params[1];
                // Casting null to Box is allowed, so a stall without boxes gives every event a
                // null box.
                Box box=(Box)params[2];
                boolean success = true;
                try {
                    // All events share one transaction: a failure breaks the loop and skips the
                    // commit, and the finally block ends the transaction whether it was committed,
                    // left uncommitted or interrupted by an exception.
                    Repository.startTransaction();
                    for(int i = 0; i < animals.size(); i++){
                        Animal animal = animals.get(i);
                        // Each event is dated today and carries the animal, stall and box, and is
                        // saved through a service built from this activity and the event.
                        EventLocationChange event = new EventLocationChange(animal.getId(), 0, GeneralUtilClass.getToday());
                        event.setAnimal(animal);
                        event.setStall(stall);
                        event.setBox(box);
                        CreateEventService service = new CreateEventService(CreateMovementActivity.this, event);
                        boolean result = service.execute();
                        // Progress is reported before the result check, so a failing animal still
                        // counts; with 4 animals and a failure at the third, the dialog reaches 3.
                        publishProgress(i + 1);
                        if (!result) {
                            success = false;
                            break;
                        }
                    }
                    if (success)
                    {
                        Repository.commitTransaction();
                    }
                }
                finally{
                    Repository.endTransaction();
                }
                if(success){
                    // Observers are notified only after a run that was committed.
                    CreateEventService.notifyObservers();
                }
                return success;
            }
        };
    }
}
