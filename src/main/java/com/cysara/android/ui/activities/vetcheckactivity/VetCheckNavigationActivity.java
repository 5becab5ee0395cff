/*
 * Handles taps on vet-check animals. It speaks the animal's tasks, then opens the recording screen
 * directly when there is one task, or a task picker when there are several. Both screens are
 * started with REQUEST_CODE_RECORD, so onActivityResult handles both returns. The result extras
 * decide the next step: record a picked task, continue after a completed one, or restart the flow
 * for an animal.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.ui.activities.createactivities.CreateTemporaryEventActivity;
import com.cysara.android.ui.activities.listactivities.ListProtocolTasksActivity;
import com.cysara.android.ui.adapters.VetCheckAnimalAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public abstract class VetCheckNavigationActivity extends VetCheckAudioCuesActivity
        implements VetCheckAnimalAdapter.IItemListClickListener, AnimalMobileIdentificationManager.IAnimalIDListener {

    /**
     * Keys read from the result intent in onActivityResult.
     */
    public final static String SELECTED_ANIMAL_ID = "SELECTED_ANIMAL_ID";
    public final static String SELECTED_TASK_ID_FROM_DIALOG =   "SELECTED_TASK_ID_FROM_DIALOG";
    public final static String SELECTED_ANIMAL_TASK_IDS_FROM_PREPARE_LIST =   "SELECTED_ANIMAL_TASK_IDS_FROM_PREPARE_LIST";
    public final static String COMPLETED_TASK_FROM_RECORDING_SCREEN =   "COMPLETED_TASK_ID_FROM_RECORDING_SCREEN";

    /**
     * Filter values compared against filter to choose menu items, titles and preset templates.
     */
    public static int TODAY_TASKS = 1;
    public static int FERTILITY_TASKS = 3;
    public static int PRODUCTION_TASKS = 5;
    public static int HEALTH_TASKS = 7;
    public static int PREPARE_LIST = 8;

    protected final int REQUEST_CODE_RECORD = 9516;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnimalAdapter.setOnItemListClickListener(this);
    }

    @Override
    public void onListItemClick(VetCheckAnimal viewModel) {
        speakInfoAboutAnimal(viewModel);
        startNextStepActivity(viewModel);
    }

    public void speakInfoAboutAnimal(VetCheckAnimal viewModel) {
        Animal animal = viewModel.getAnimal();
        if (animal != null) {
            // speak receives a copy of the animal's task list.
            List<BasicScheduledTask> tasksForAnimal = new Vector<>(viewModel.getScheduledTasks());
            speak(animal, tasksForAnimal);
        }
    }

    /**
     * The extras use literal string keys, which are separate from the constants declared above.
     */
    protected void startEventRecordingActivity(int animalId, int taskId, int eventTypeId) {

        Intent intent = new Intent(this, CreateTemporaryEventActivity.class);
        intent.putExtra("ANIMAL_ID", animalId);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("EVENT_TYPE_ID", eventTypeId);
        startActivityForResult(intent, REQUEST_CODE_RECORD);
    }

    protected void startNextStepActivity(VetCheckAnimal vetCheckAnimal) {
        // An animal with no scheduled tasks starts nothing.
        if(vetCheckAnimal.getScheduledTasks().size() == 1) {
            startEventRecordingActivity(vetCheckAnimal.getAnimalId(), vetCheckAnimal.getScheduledTasks().get(0).getTaskId()
                    ,vetCheckAnimal.getScheduledTasks().get(0).getTaskTypeId());
        }
        else if (vetCheckAnimal.getScheduledTasks().size() > 1){
            startTaskSelectionActivity(vetCheckAnimal.getAnimalId());
        }
    }

    protected void startTaskSelectionActivity(int animalId) {
        Intent intent = new Intent(this, ListProtocolTasksActivity.class);
        intent.putExtra("ANIMAL_ID_KEY", animalId);
        startActivityForResult(intent, REQUEST_CODE_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only OK results from the recording or picker screen. A missing extra reads as 0,
        // meaning absent.
        if (requestCode == REQUEST_CODE_RECORD && resultCode == Activity.RESULT_OK) {

            int animalId = data.getIntExtra(SELECTED_ANIMAL_ID, 0);
            int taskId = data.getIntExtra(SELECTED_TASK_ID_FROM_DIALOG, 0);
            int completedTaskId = data.getIntExtra(COMPLETED_TASK_FROM_RECORDING_SCREEN, 0);

            VetCheckAnimal selectedAnimal = null;
            // The animal is looked up in the current list. If a reload has dropped it, the method
            // returns without action.
            for(VetCheckAnimal vetCheckAnimal : getVetCheckAnimals()) {
                if(vetCheckAnimal.getAnimalId() == animalId) {
                    selectedAnimal = vetCheckAnimal;
                    break;
                }
            }

            if(selectedAnimal == null) return;

            // Picker path: a chosen task id is matched without a break, so the last match wins.
            // Only that task is spoken before recording starts.
            if(taskId != 0) {
                BasicScheduledTask selectedTask = null;
                for(BasicScheduledTask task : selectedAnimal.getScheduledTasks()) {
                    if(task.getTaskId() == taskId) {
                        selectedTask = task;
                    }
                }

                if(selectedTask != null) {
                    speak(selectedAnimal.getAnimal(), Collections.singletonList(selectedTask));
                    startEventRecordingActivity(selectedAnimal.getAnimalId(), selectedTask.getTaskId(), selectedTask.getTaskTypeId());
                }
            } else if (completedTaskId != 0) {
                // Continues only while some task other than the completed one is not
                // soft-recorded. For example, with tasks 5, 6 and 7, where 5 was just completed
                // and 6 is soft-recorded, 7 remains and the flow goes on. startNextStepActivity
                // still counts all of the animal's tasks.
                List<BasicScheduledTask> scheduledTasks = new Vector<>();
                for(BasicScheduledTask task : selectedAnimal.getScheduledTasks()) {
                    if(task.getTaskId() != completedTaskId && !selectedAnimal.isTaskSoftRecorded(task.getTaskId()))
                        scheduledTasks.add(task);
                }

                if(scheduledTasks.size() > 0){
                    startNextStepActivity(selectedAnimal);
                }
            } else {
                // Only an animal id was returned, so all of its tasks are spoken and the normal
                // one-or-many choice runs again.
                if(animalId != 0) {
                    speak(selectedAnimal.getAnimal(), selectedAnimal.getScheduledTasks());
                    startNextStepActivity(selectedAnimal);
                }
            }
        }
    }
}
