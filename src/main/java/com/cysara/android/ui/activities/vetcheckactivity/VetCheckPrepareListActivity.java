/*
 * Adds a prepare-list mode on top of the vet check list: whenever the inherited filter equals
 * PREPARE_LIST, these overrides take over navigation, title, confirm item, footer, queue choice
 * and exit handling, and otherwise defer to the superclass. The checked animals live in the shared
 * CheckedAnimalRepository, which this activity observes between addAsObserver and
 * removeAsObserver. update copies the repository's membership onto each VetCheckAnimal's checked
 * flag before refreshing the adapter and title. Leaving the mode by back, a new intent or a filter
 * change clears the repository, with a warning dialog first when some tasks are checked.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.MenuItem;

import com.cysara.android.R;
import com.cysara.android.library.new_db.persistance.repositories.CheckedAnimalRepository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.model.AnimalQueueManager;
import com.cysara.android.ui.activities.FilterVetCheckActivity;
import com.cysara.android.ui.activities.listactivities.ListPreparedTasksActivity;

import java.util.List;
import java.util.Observable;

public abstract class VetCheckPrepareListActivity extends VetCheckBluetoothActivity
{
    /**
     * Request code for ListPreparedTasksActivity; onActivityResult here does not match it, so that
     * result falls through to the superclass.
     */
    protected final int REQUEST_CODE_PREPARE = 9517;

    @Override
    protected void startNextStepActivity(VetCheckAnimal animal)
    {
        // In prepare mode a tapped animal opens its scheduled tasks for preparation instead of the
        // superclass's next step.
        if (filter == PREPARE_LIST)
        {
            startPrepareListProtocolTasksActivity(animal.getAnimalId(), animal.getScheduledTaskIds());
        }
        else
        {
            super.startNextStepActivity(animal);
        }
    }
    
    protected void startPrepareListProtocolTasksActivity(int selectedAnimalId, List<Integer> taskIds)
    {
        Intent intent = new Intent(this, ListPreparedTasksActivity.class);
        intent.putExtra("SELECTED_ANIMAL_ID", selectedAnimalId);

        // Intent extras carry a primitive int[], so the boxed list is copied element by element;
        // ids [4, 7] become {4, 7}, an empty list yields an empty array, and a null element would
        // throw on unboxing.
        int [] array = new int[taskIds.size()];
        for (int i = 0; i < taskIds.size(); i++)
        {
            array[i] = taskIds.get(i);
        }
        intent.putExtra("SELECTED_ANIMAL_TASK_IDS_FROM_PREPARE_LIST", array);
        startActivityForResult(intent, REQUEST_CODE_PREPARE);
    }
    
    @Override
    public void notifyQueueChanged()
    {
        // The queue manager is swapped before the superclass refreshes the queue display, so
        // prepare mode and record mode each show their own queue instance.
        if (filter == VetCheckActivity.PREPARE_LIST)
        {
            mAnimalQueueManager = AnimalQueueManager.getPrepareQueueInstance();
        }
        else
        {
            mAnimalQueueManager = AnimalQueueManager.getRecordQueueInstance();
        }
        super.notifyQueueChanged();
    }

    @Override
    protected void setTitleText(int selectedTasks, int allTasks)
    {
        if (filter == VetCheckActivity.PREPARE_LIST)
        {
            mTitle.setText(this.getResources().getString(R.string.titles_vetCheckSpecific,
                                                         getResources().getString(R.string.titles_prepareList),
                                                         selectedTasks,
                                                         allTasks));
        }
        else
        {
            super.setTitleText(selectedTasks, allTasks);
        }
    }

    @Override
    protected void setConfirmButtonVisibilityAndTitle(int selectedTasks, int allTasks)
    {
        // In prepare mode the confirm item is disabled and hidden and only the title is refreshed;
        // while mConfirm is still null the superclass handles the call even in prepare mode.
        if (mConfirm != null && filter == VetCheckActivity.PREPARE_LIST)
        {
            mConfirm.setEnabled(false);
            mConfirm.setVisible(false);
            setTitleText(selectedTasks, allTasks);
        }
        else
        {
            super.setConfirmButtonVisibilityAndTitle(selectedTasks, allTasks);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only a changed filter result is handled here. Outside prepare mode the filter resets to
        // 0; in prepare mode the checked set is cleared, which the dialogs in
        // onOptionsItemSelected warn about. update(null, null) then reapplies the now-empty
        // checked flags.
        if (requestCode == FilterVetCheckActivity.REQUEST_CODE
            && resultCode == FilterVetCheckActivity.RESULT_CHANGED_CODE)
        {
            if (filter != PREPARE_LIST)
            {
                filter = 0;
            } else
            {
                CheckedAnimalRepository.getInstance().clear();
            }
            update(null, null);
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    protected void setData()
    {
        // The footer count is checked before adding or removing, so the footer is never added
        // twice or removed when absent: leaving prepare mode with 0 footers adds one, entering it
        // with 1 removes it.
        mAnimalAdapter.setPrepareList(filter == PREPARE_LIST);

        if (filter == PREPARE_LIST && mListView.getFooterViewsCount() > 0)
        {
            mListView.removeFooterView(footer);
        }
        else if (filter != PREPARE_LIST && mListView.getFooterViewsCount() == 0)
        {
            mListView.addFooterView(footer);
        }

        super.setData();
    }
    
    @Override
    public void onLoadTaskFinished(SparseArray<List<BasicScheduledTask>> schedTaskDict)
    {
        // Runs after the superclass so the loaded tasks are in place before check marks are
        // reapplied from the repository.
        super.onLoadTaskFinished(schedTaskDict);
        if (filter == PREPARE_LIST)
        {
            update(CheckedAnimalRepository.getInstance(), null);
        }
    }
    
    @Override
    public void update(Observable observable, Object data)
    {
        // A null observable is accepted so this class can force a refresh itself; any other
        // observable skips the check-mark pass and goes straight to the superclass.
        if (filter == PREPARE_LIST && 
            (observable instanceof CheckedAnimalRepository || 
             observable == null))
        {
            // runOnUiThread runs the block at once when already on the UI thread and otherwise
            // posts it there, so flags, adapter and title are touched only on the UI thread;
            // super.update below may run before a posted block.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    for (VetCheckAnimal vetCheckAnimal : vetCheckAnimals)
                    {
                        vetCheckAnimal.setIsChecked(CheckedAnimalRepository.getInstance().hasAnimalId(vetCheckAnimal.getAnimalId()));
                    }
                    if (mAnimalAdapter != null)
                        {
                        mAnimalAdapter.notifyDataSetChanged();
                        setTitleText(getTotalNumberOfCheckedTasks(), getTotalNumberOfTasks());
                    }
                }
            });
        }
        super.update(observable, data);
    }
    
    @Override
    protected void addAsObserver()
    {
        super.addAsObserver();
        // Paired with removeAsObserver so repository changes reach update only while the
        // superclass keeps this activity registered.
        CheckedAnimalRepository.getInstance().addObserver(this);
    }
    
    @Override
    protected void removeAsObserver()
    {
        super.removeAsObserver();
        CheckedAnimalRepository.getInstance().deleteObserver(this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        final int oldFilter = filter;
        final int newFilter = intent.getIntExtra(VetCheckActivity.FILTER_KEY, 0);
        // A warning appears only when leaving prepare mode with at least one checked task; the new
        // filter comes from FILTER_KEY and defaults to 0.
        if (oldFilter == VetCheckActivity.PREPARE_LIST && newFilter != VetCheckActivity.PREPARE_LIST &&
            getTotalNumberOfCheckedTasks() > 0)
        {
            DialogInterface.OnClickListener onConfirmPrepareListListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Confirming clears the checked set, applies the new filter directly and
                    // rebuilds the list with setData; on this path the intent is not handed to
                    // super.onNewIntent.
                    VetCheckPrepareListActivity.this.filter = newFilter;
                    CheckedAnimalRepository.getInstance().clear();
                    setData();
                }
            };
            DialogInterface.OnClickListener onNegativePrepareListListener = new DialogInterface.OnClickListener()
            {
                /**
                 * Stays on the prepare list.
                 */
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    VetCheckPrepareListActivity.this.filter = VetCheckActivity.PREPARE_LIST;
                }
            };

            int id = R.string.dialogs_messages_prepareListStartedNavigation;
            // With 5 of 5 tasks checked the completed message is chosen, with 3 of 5 the started
            // one.
            if (getTotalNumberOfCheckedTasks() == getTotalNumberOfTasks())
            {
                id = R.string.dialogs_messages_prepareListCompletedNavigation;
            }
            CysaraDialogBuilder.buildConfirmationDialog(this, R.string.dialogs_titles_warning, id, 
                                                          onConfirmPrepareListListener,
                                                          onNegativePrepareListListener).show();
        }
        else
        {
            // Even without a pending prepare list the checked set is cleared before the superclass
            // handles the intent.
            CheckedAnimalRepository.getInstance().clear();
            super.onNewIntent(intent);
        }

    }

    @Override
    public void onBackPressed()
    {
        if (filter == VetCheckActivity.PREPARE_LIST && getTotalNumberOfCheckedTasks() > 0)
        {
            DialogInterface.OnClickListener onConfirmPrepareListListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    CheckedAnimalRepository.getInstance().clear();
                    // The qualified super call skips this override and goes straight to the
                    // inherited back handling once the checked set is cleared.
                    VetCheckPrepareListActivity.super.onBackPressed();
                }
            };
            
            int id = R.string.dialogs_messages_prepareListStartedOnBack;
            if (getTotalNumberOfCheckedTasks() ==  getTotalNumberOfTasks())
            {
                id = R.string.dialogs_messages_prepareListCompletedOnBack;
            }
            // No negative listener is passed, so declining runs no action of this class and the
            // checked tasks remain.
            CysaraDialogBuilder.buildConfirmationDialog(this, R.string.dialogs_titles_warning, id, 
                                                          onConfirmPrepareListListener,
                                                          null).show();
        }
        else
        {
            CheckedAnimalRepository.getInstance().clear();
            super.onBackPressed();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean answer = false;
        int id = item.getItemId();

        // Only the filter action in prepare mode with checked tasks is intercepted; any other item
        // first clears the checked set and is then handed to the superclass.
        if (filter == VetCheckActivity.PREPARE_LIST && id == R.id.action_filter
            && getTotalNumberOfCheckedTasks() > 0)
        {
            int message;

            // The two branches differ only in wording: a non-empty queue selects messages that
            // also mention queued animals. Confirming in either starts FilterVetCheckActivity,
            // whose changed result is handled in onActivityResult.
            if (mAnimalQueueManager.getCount() > 0)
            {
                message = R.string.dialogs_messages_prepareListStartedFilterChangeAndAnimalInQueue;
                if (getTotalNumberOfCheckedTasks() == getTotalNumberOfTasks())
                {
                    message=R.string.dialogs_messages_prepareListCompletedFilterChangeAndAnimalInQueue;
                }
                CysaraDialogBuilder.buildConfirmationDialog(this,
                                                              R.string.dialogs_titles_warning,
                                                              message,
                                                     new DialogInterface.OnClickListener()
                                                     {
                                                         @Override
                                                         public void onClick(DialogInterface dialog, int which)
                                                         {
                                                             Intent filterIntent = new Intent(VetCheckPrepareListActivity.this, FilterVetCheckActivity.class);
                                                             startActivityForResult(filterIntent, FilterVetCheckActivity.REQUEST_CODE);
                                                         }
                                                     }).show();
            }
            else
            {
                message = R.string.dialogs_messages_prepareListStartedFilterChange;
                if (getTotalNumberOfCheckedTasks() == getTotalNumberOfTasks())
                {
                    message=R.string.dialogs_messages_prepareListCompletedFilterChange;
                }
                CysaraDialogBuilder.buildConfirmationDialog(this,
                                                          R.string.dialogs_titles_warning,
                                                          message,
                                                 new DialogInterface.OnClickListener()
                                                 {
                                                     @Override
                                                     public void onClick(DialogInterface dialog, int which)
                                                     {
                                                         Intent filterIntent = new Intent(VetCheckPrepareListActivity.this, FilterVetCheckActivity.class);
                                                         startActivityForResult(filterIntent, FilterVetCheckActivity.REQUEST_CODE);
                                                     }
                                                 }).show();
            }
            answer = true;
        }
        else
        {
            CheckedAnimalRepository.getInstance().clear();
            answer = super.onOptionsItemSelected(item);
        }
        return answer;
    }
}
