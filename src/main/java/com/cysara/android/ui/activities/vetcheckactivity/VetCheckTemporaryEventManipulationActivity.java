/*
 * Turns a checkbox toggle on an animal's list row into a background task. Checking starts an
 * auto-record task for the animal, and unchecking starts a delete task for the events of its
 * scheduled tasks, then shows a toast with the number of deleted rows. The activity registers
 * itself as the adapter's checkbox listener right after super.onCreate. isCompletionPossible is
 * offered to subclasses; the toggle path here never calls it.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.bluetooth.AutomaticFinishingPreferences;
import com.cysara.android.library.persistance.asynctasks.DeleteEventsForTasksTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.persistance.asynctasks.AutoRecordEventsForTasksTask;
import com.cysara.android.ui.adapters.VetCheckAnimalAdapter;

import java.util.List;

/**
 * Base for VetCheck activities that record or delete events for an animal's tasks when its list checkbox is toggled.
 */
public abstract class VetCheckTemporaryEventManipulationActivity extends VetCheckQueueActivity implements VetCheckAnimalAdapter.IClickCheckBoxListener {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Without this registration onListCheckboxClick is never reached, and toggles do nothing
        // in this class.
        mAnimalAdapter.setOnItemListCheckBoxClickListener(this);
    }

    @Override
    public void onListCheckboxClick(final VetCheckAnimal vetCheckAnimal, boolean isChecked) {
        // Only the boolean picks the path: true records, false deletes. No check of
        // isCompletionPossible happens on either path.
        if (isChecked)
            completeTasks(vetCheckAnimal);
        else
            uncompletedTasks(vetCheckAnimal);
    }

    /**
     * Returns false as soon as one scheduled task has a type missing from the saved preference
     * list or is not auto-recordable. An animal with no scheduled tasks returns true, because the
     * loop never runs. The preferences are read again on every call.
     */
    protected boolean isCompletionPossible(final VetCheckAnimal viewModel) {
        AutomaticFinishingPreferences prefs = new AutomaticFinishingPreferences(this);
        List<Integer> autoCompletableEventTypes = prefs.getEventTypeIds();
        for (BasicScheduledTask task : viewModel.getScheduledTasks()) {
            if (!autoCompletableEventTypes.contains(task.getTaskTypeId()) || !task.isCanBeAutoRecorded())
                return false;
        }
        return true;
    }

    protected void completeTasks(final VetCheckAnimal vetCheckAnimal) {
        // Runs asynchronously, and its outcome is handled inside the task class, so this returns
        // before anything is recorded.
        new AutoRecordEventsForTasksTask(this, vetCheckAnimal).execute();
    }

    protected void uncompletedTasks(final VetCheckAnimal vetCheckAnimal)
    {
        List<BasicScheduledTask> animalScheduledTaskList = vetCheckAnimal.getScheduledTasks();
        // An array presized to the list lets toArray fill it in place. An empty task list still
        // starts the delete task, with an empty array.
        BasicScheduledTask[] tasks = new BasicScheduledTask[animalScheduledTaskList.size()];
        tasks = animalScheduledTaskList.toArray(tasks);
        new DeleteEventsForTasksImpl(this).execute(tasks);
    }

    /**
     * Non-static so onPostExecute can use the enclosing activity's resources.
     */
    private class DeleteEventsForTasksImpl extends DeleteEventsForTasksTask {
        public DeleteEventsForTasksImpl(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Integer affectedRows) {
            // The base task's own post-processing runs before the toast is built.
            super.onPostExecute(affectedRows);
            String toastText;
            Resources resources = VetCheckTemporaryEventManipulationActivity.this.getResources();
            int key;
            // Only a count of exactly 1 uses the singular text. Zero or larger counts use the
            // plural format string filled with the number, so 0 deleted rows gives the plural text
            // formatted with 0.
            if (affectedRows == 1) {
                key = R.string.successes_eventDeletedSingle;
                toastText = resources.getString(key);
            } else {
                key = R.string.successes_eventDeletedMultiple;
                toastText = resources.getString(key);
                toastText = String.format(toastText, affectedRows);
            }
            Toast toast = Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
