/*
 * Records events for every scheduled task of one animal on a background thread, with a horizontal
 * progress dialog and a spoken summary at the end. onPreExecute builds the dialog. doInBackground
 * sorts tasks into already recorded and pending, then builds and saves an event for each pending
 * task inside one repository transaction, reporting progress through onProgressUpdate. Its
 * per-task outcome map goes to onPostExecute, which closes the dialog and hands the map to an
 * AudioMessageBuilder. The dialog appears only when the first progress update of type 3 arrives.
 */
package com.cysara.android.persistance.asynctasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.util.SimpleArrayMap;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.services.CreateTemporaryEventService;
import com.cysara.android.library.ui.builders.AudioMessageBuilder;
import com.cysara.android.ui.builders.EventRecordingFragmentBuilder;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Automatically records a set of Events for the list of tasks.
 */
public class AutoRecordEventsForTasksTask extends AsyncTask<Void, Object, SimpleArrayMap<BasicScheduledTask, Integer>> {

    /**
     * Outcome codes stored in the result map; every scheduled task ends up with exactly one of
     * them.
     */
    public static int ALREADY_DONE = -1;
    public static int SUCCEEDED = 1;
    public static int FAILED = 2;
    protected VetCheckAnimal vetCheckAnimal;
    Activity context;
    protected AudioMessageBuilder messageBuilder;
    ProgressDialog dialog;

    public AutoRecordEventsForTasksTask(Activity context, VetCheckAnimal animal) {
        this.context = context;
        vetCheckAnimal = animal;
        messageBuilder = new AudioMessageBuilder(animal.getAnimal());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built here but not shown; onProgressUpdate shows it once the number of
        // pending tasks is known, and the user cannot dismiss it because cancelable is false.
        dialog = new ProgressDialog(context);
        dialog.setTitle(context.getResources().getString(R.string.recording_events));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // values[0] is an update type: 3 starts the bar with values[1] as its maximum, anything
        // above 3 sets values[1] as the current progress, and lower values are ignored.
        int updateType = (int) values[0];
        switch (updateType) {
            case 3:
                // Setting max and progress to zero first clears any earlier values before the new
                // maximum is applied.
                dialog.setMax(0);
                dialog.setProgress(0);
                dialog.setMax((int) values[1]);
                dialog.show();
                break;
            default:
                if (updateType > 3)
                    dialog.setProgress((int) values[1]);
                break;
        }
    }

    @Override
    protected void onPostExecute(SimpleArrayMap<BasicScheduledTask, Integer> result) {
        super.onPostExecute(result);
        dialog.cancel();
        AudioMessageBuilder mb = new AudioMessageBuilder(vetCheckAnimal.getAnimal());
        mb.speakRecording(vetCheckAnimal, result);
    }

    @Override
    protected SimpleArrayMap<BasicScheduledTask, Integer> doInBackground(Void... voids) {
        // Example: of five scheduled tasks, two already soft-recorded get ALREADY_DONE and three
        // are queued as FAILED. The bar gets maximum 3 and advances 1, 2, 3, and a task is raised
        // to SUCCEEDED only when its service call returns true.
        SimpleArrayMap<BasicScheduledTask, Integer> result = new SimpleArrayMap<>();
        List<BasicScheduledTask> toSave = new Vector<>();
        List<BasicScheduledTask> successfullySaved = new ArrayList<>();
        //Tasks that are already soft-recorded are skipped
        for (BasicScheduledTask t : vetCheckAnimal.getScheduledTasks()) {
            if (vetCheckAnimal.isTaskSoftRecorded(t.getTaskId())) {
                result.put(t, ALREADY_DONE);
                continue;
            }
            toSave.add(t);
            // FAILED is the default, so any task skipped later in the loop, or left unprocessed
            // after an exception, keeps it.
            result.put(t, FAILED);
        }

        try {
            // All pending events are saved in one transaction. The finally block commits and ends
            // it even when an exception stops the loop, which keeps whatever was saved before, and
            // then notifies observers of the temporary repository.
            Repository.startTransaction();
            publishProgress(3, toSave.size());
            int processed = 0;
            for (BasicScheduledTask t : toSave) {

                // The second value counts every attempted task, so skipped or failed tasks
                // advance it too. The bar is shown with its maximum before the loop.
                publishProgress(4, ++processed);
                EventFragment fr = EventRecordingFragmentBuilder.createFragment(vetCheckAnimal.getAnimalId(),
                        t.getTaskId(),
                        t.getTaskTypeId(),
                        null, true);

                // With no fragment for this task there is no event to build, so the task stays
                // FAILED.
                if (fr == null)
                    continue;
                fr.initializeEvent();
                Event e = fr.getEvent();
                e.setOriginTaskId(t.getTaskId());
                e.setAnimal(vetCheckAnimal.getAnimal());

                if (t.getItem() != null)
                    e.setEventData(t.getItem().getEventData()); //Assign the corresponding event data

                CreateTemporaryEventService service;
                service = new CreateTemporaryEventService(context, e);

                // The event is saved only if both the animal check and the general validity check
                // pass.
                if (!service.isValidAnimal())
                    continue;
                if (!service.isValid())
                    continue;
                if (service.execute()) {
                    successfullySaved.add(t);
                    result.put(t, SUCCEEDED);
                }
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        } finally {
            Repository.commitTransaction();
            Repository.endTransaction();
            ObservableRepository.getTemporaryObservable().notifyObservers();
        }
        return result;
    }
}
