/*
 * Confirms a vet check's recorded tasks in two background passes. saveEvents copies
 * vetCheckAnimals, and on a worker thread pairs each recorded task with the temporary event stored
 * under its task id, noting whether any event's protocol template can auto-finish. If one can, the
 * user must accept a confirmation dialog before save runs; otherwise save runs straight away on
 * the UI thread. save hands the pairs and the footer comment to HardRecordEventsService.create on
 * another worker thread while showing progress, then reports failures and confirmations in
 * snackbars.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.util.Pair;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.services.HardRecordEventsService;
import com.cysara.android.library.ui.builders.CreateSnackBar;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This is is a base for finishing up protocols.
 */

public abstract class VetCheckConfirmActivity extends VetCheckBaseActivity
{
    @Override
    protected void saveEvents()
    {
        // Plain title-only dialog covering the preparation pass; the worker cancels it once
        // pairing is done.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle(getResources().getString(R.string.dialogs_titles_preparing));
        dialog.show();

        // Snapshot taken on the UI thread, so the worker iterates its own list rather than
        // vetCheckAnimals itself.
        final List<VetCheckAnimal> animals = new ArrayList<>(vetCheckAnimals);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                List<Pair<BasicScheduledTask, Event>> data = new Vector<>();
                boolean willAutoFinishProtocol = false;
                for (VetCheckAnimal taskAnimal : animals)
                {
                    // Animals with no recorded tasks contribute no pairs.
                    if (taskAnimal.getNumberOfRecordedTasks() > 0)
                    {
                        List<BasicScheduledTask> tasks = taskAnimal.getRecordedTasks();
                        for (BasicScheduledTask task : tasks)
                        {
                            Event event = Repository.getReadRepositories()
                                    .readTemporaryEvent()
                                    .getById(task.getTaskId());
                            // Tasks with no temporary event are dropped, so data can hold fewer
                            // pairs than there are recorded tasks.
                            if (event != null)
                            {
                                data.add(new Pair<>(task, event));

                                //check if the task will auto-finish a protocol on save
                                int templateId = event.getProtocolTemplateId();
                                // Only ids above 0 are looked up, and a missing header or one that
                                // cannot auto-finish leaves the flag unchanged. One auto-finishing
                                // event is enough to require the dialog for the whole batch.
                                if (templateId > 0)
                                {
                                    ProtocolTemplateHeader templateHeader = Repository
                                            .getReadRepositories()
                                            .readProtocolTemplateHeader()
                                            .getById(templateId);

                                    if (templateHeader != null)
                                    {
                                        if (templateHeader.getCanAutoFinish())
                                        {
                                            willAutoFinishProtocol = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                dialog.cancel();

                // Both branches call save on the UI thread, because save creates and shows a
                // dialog.
                if (willAutoFinishProtocol)
                {
                    final List<Pair<BasicScheduledTask, Event>> pairs = data;

                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            DialogInterface.OnClickListener mOnclick = new DialogInterface.OnClickListener()
                            {

                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // A click routed to this listener starts the save of the whole
                                    // batch; the pairs are not read again.
                                    save(pairs);
                                }
                            };
                            CysaraDialogBuilder.buildConfirmationDialog(VetCheckConfirmActivity.this,
                                    getString(R.string.dialogs_titles_autoFinishRun),
                                    getString(R.string.dialogs_messages_autoFinishRunDescriptionAction),
                                    mOnclick)
                                    .show();
                        }
                    });

                } else
                {
                    final List<Pair<BasicScheduledTask, Event>> pairs = data;
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            save(pairs);
                        }
                    });
                }
            }
        }).start();
    }

    private void save(List<Pair<BasicScheduledTask, Event>> data)
    {
        // The dialog maximum is the pair count, so progress reported by the service is shown out
        // of that count.
        final int size = data.size();

        final ProgressDialog dialog = new ProgressDialog(VetCheckConfirmActivity.this);
        dialog.setTitle(getResources().getString(R.string.dialogs_titles_confirmingEvents));
        // Not cancelable, so the user cannot dismiss it while events are being written.
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(size);
        dialog.show();

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                HardRecordEventsService.ProgressCallback callback = new HardRecordEventsService.ProgressCallback()
                {
                    @Override
                    public void setProgress(final int current)
                    {
                        // Each progress value is posted to the UI thread, because the dialog
                        // belongs to that thread.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                dialog.setProgress(current);
                            }
                        });
                    }
                };

                String comment = mComment.getText().toString();
                final List<String> failedEvents = HardRecordEventsService.create(data, VetCheckConfirmActivity.this, callback, comment);
                // Example: 5 pairs with 2 failures gives 3 confirmed, so both the multiple-failure
                // error and the multiple-confirmed info messages are shown.
                final int numberOfConfirmed = size - failedEvents.size();

                // Error and success reports are independent: a partly failed batch shows both, and
                // an empty batch shows neither.
                if (failedEvents.size() != 0)
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            String errorMessage;
                            // A count of 1 uses the singular string; any other count is formatted
                            // into the plural one.
                            if (failedEvents.size() == 1)
                            {
                                errorMessage = getResources().getString(R.string.errors_eventFailedSingle);
                            } else
                            {
                                errorMessage = String.format(getResources().getString(R.string.errors_eventFailedMultiple), failedEvents.size());
                            }
                            showErrorMessage(errorMessage);
                        }
                    });
                }

                if (numberOfConfirmed > 0)
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            String message;
                            if (numberOfConfirmed == 1)
                            {
                                message = getResources().getString(R.string.successes_eventConfirmedSingle);
                            } else
                            {
                                message = String.format(getResources().getString(R.string.successes_eventConfirmedMultiple), numberOfConfirmed);
                            }
                            showInfoMessage(message);
                        }
                    });
                }

                // Closed only after both reports are posted, so the progress dialog stays up until
                // create returns.
                dialog.cancel();
            }
        }).start();
    }

    protected void showErrorMessage(String message)
    {
        // Null messages are ignored; the snackbar is attached to the coordinator layout found in
        // onCreate.
        if (message != null)
        {
            new CreateSnackBar(this, this.mCoordinatorLayout, message).showError();
        }
    }

    protected void showInfoMessage(String message)
    {
        if (message != null)
        {
            new CreateSnackBar(this, this.mCoordinatorLayout, message).showInfo();
        }
    }
}
