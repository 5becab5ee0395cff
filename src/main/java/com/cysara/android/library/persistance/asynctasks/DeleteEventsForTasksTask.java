/*
 * Deletes temporary event data for a batch of scheduled tasks inside one database transaction,
 * while a horizontal progress dialog tracks how many tasks have been handled. Each progress
 * message carries a type code first: 1 announces the total and 2 reports the running count. After
 * the loop, the temporary-data observable is notified once for the whole batch.
 */
package com.cysara.android.library.persistance.asynctasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cysara.android.library.R;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;

public class DeleteEventsForTasksTask extends AsyncTask<BasicScheduledTask, Object, Integer>
{
    ProgressDialog dialog;
    Context context;

    public DeleteEventsForTasksTask(Context context) {
        this.context = context;
    }

    @Override
    protected Integer doInBackground(BasicScheduledTask... params) {
        // The returned value counts only the tasks whose delete reported removed rows, so it can
        // be lower than the number of tasks processed.
        publishProgress(1, params.length);
        int deleted = 0;

        try {
            int total = 0;
            Repository.startTransaction();
            for (BasicScheduledTask task : params) {
                if(Repository
                        .getWriteRepositories()
                        .writeTemporaryEventData()
                        .delete(task.getTaskId())) {
                    deleted++;
                }

                total++;
                publishProgress(2, total);
            }
        } finally {
            // Commit, end and notify run in the finally block, so they also happen when a delete
            // throws. The exception still propagates after these steps.
            Repository.commitTransaction();
            Repository.endTransaction();
            ObservableRepository.getTemporaryObservable().notifyObservers();
        }

        return deleted;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(context);
        dialog.setTitle(context.getResources().getString(R.string.deleting_events));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        //noinspection deprecation
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        dialog.cancel();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        int updateType = (Integer) values[0];
        int value = (Integer) values[1];

        // With three tasks the updates arrive as (1,3), (2,1), (2,2), (2,3): the first sets the
        // bar maximum to 3 and the rest move it forward. A type-1 update for a single task falls
        // through to setProgress instead.
        if(updateType == 1 && value > 1) {
            dialog.setMax(0);
            dialog.setProgress(0);
            dialog.setMax((Integer) values[1]);
        } else {
            dialog.setProgress((Integer)values[1]);
        }
    }
}
