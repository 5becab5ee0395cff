/*
 * Shows the user's reminders in a RecyclerView and keeps them current. onCreate builds a
 * ListRemindersActivity_LoaderHandler_Reminders with loader id 1, hands the handler's reminder
 * list to a ReminderAdapter, then calls update to start the first load. The handler refills that
 * list in place and calls onRemindersLoaded, which only notifies the adapter. The activity
 * registers with the reminder observable, so each change notification repeats this reload. Adapter
 * callbacks drive the actions: delete after a confirmation dialog, mark a reminder finished, or
 * open CreateReminderActivity prefilled from a pressed reminder.
 */
package com.cysara.android.ui.activities.listactivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.services.CompleteReminderService;
import com.cysara.android.library.services.DeleteReminderService;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationFloatingButtonActivity;
import com.cysara.android.ui.activities.createactivities.CreateReminderActivity;
import com.cysara.android.ui.adapters.ReminderAdapter;

import java.util.Observable;

public class ListRemindersActivity extends NavigationFloatingButtonActivity implements
        ReminderAdapter.IReminderCheckedListener,
        ReminderAdapter.IDeleteClickedListener,
        ReminderAdapter.OnReminderPressedListener
{
    /**
     * Created in onCreate before initializeReminderList runs, because that method reads the
     * handler's list to build the adapter.
     */
    private ListRemindersActivity_LoaderHandler_Reminders loaderHandler;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The id 1 is kept by the handler and reused for every restart, so repeated reloads
        // replace one loader instead of adding new ones.
        loaderHandler = new ListRemindersActivity_LoaderHandler_Reminders(
            1,
            this);

        initializeReminderList();
        // Runs after the adapter exists, so onRemindersLoaded has an adapter to notify when the
        // first load finishes.
        update(null, null);
    }

    @Override
    protected void onFloatingButtonClick()
    {
        // Starts the create screen with no extras, unlike onReminderPressed, which passes text and
        // visibility.
        Intent intent = new Intent(this,CreateReminderActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_list_reminders;
    }

    @Override
    protected int getItemId()
    {
        return R.id.reminders;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Selecting this screen's own navigation entry is consumed here and does not navigate; all
        // other items go to the base class.
        if (id == R.id.reminders)
            return true;


        return super.onNavigationItemSelected(item);
    }

    private ReminderAdapter adapter;

    public void initializeReminderList()
    {
        RecyclerView reminderListView = (RecyclerView)findViewById(R.id.reminderListView);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(this);

        assert reminderListView != null;
        reminderListView.setLayoutManager(mLayoutManager);
        adapter = new ReminderAdapter(this, loaderHandler.getReminders(), this, this, this);

        reminderListView.setAdapter(adapter);
    }

    @Override
    public void onDeleteClicked(final Reminder reminder)
    {
        // Deletion runs only from the positive button; building and showing the dialog changes
        // nothing. The boolean from DeleteReminderService.execute picks the success or error
        // toast, and the list is not touched here.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.confirm_delete));
        alertDialog.setMessage(getResources().getString(R.string.dialogs_messages_confirmDeleteReminder));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                                    getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if(new DeleteReminderService(reminder).execute())
                        Toast.makeText(
                                getApplicationContext(),
                              R.string.successes_reminderDeletion
                                ,Toast.LENGTH_SHORT).show();

                        else
                            Toast.makeText(
                                    getApplicationContext(),
                                    R.string.errors_reminderDeletion
                                    ,Toast.LENGTH_SHORT).show();
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                                getResources().getString(R.string.no),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Declining just closes the dialog; no service is called.
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    @Override
    public void onReminderChecked(Reminder reminder)
    {
        // The finished flag is set on the passed reminder object before CompleteReminderService
        // runs, and execute's boolean chooses between the success and error toast.
        reminder.setFinished(true);
        if(new CompleteReminderService(reminder).execute())
        Toast.makeText(
                getApplicationContext(),
                R.string.successes_reminderCompletion
                ,Toast.LENGTH_SHORT).show();

        else
            Toast.makeText(
                    getApplicationContext(),
                    R.string.errors_reminderCompletion
                    ,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onReminderPressed(Reminder reminder)
    {
        // Only the reminder's text and public flag are passed, under the reuse keys defined by
        // CreateReminderActivity; no identifier of the pressed reminder is sent.
        Intent createReminderIntent = new Intent(this,CreateReminderActivity.class);
        createReminderIntent.putExtra(CreateReminderActivity.REMINDER_REUSE_TEXT,reminder.getText());
        createReminderIntent.putExtra(CreateReminderActivity.REMINDER_REUSE_PUBLIC,reminder.isPublic());
        startActivity(createReminderIntent);
    }

    @Override
    protected void addAsObserver()
    {
        super.addAsObserver();
        // Registering here is what makes update run when the reminder observable reports a change;
        // removeAsObserver undoes it.
        ObservableRepository.getReminderObservable().addObserver(this);
    }

    @Override
    protected void removeAsObserver()
    {
        super.removeAsObserver();
        ObservableRepository.getReminderObservable().deleteObserver(this);
    }

    public void onRemindersLoaded()
    {
        // Called by the loader handler after it has refilled and sorted the list this adapter was
        // given.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update(Observable observable, Object data)
    {
        super.update(observable, data);
        // Each change starts a fresh query through restartLoader with the same id, on the main
        // thread, as observers may be notified off it.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                loaderHandler.reloadAsync();
            }
        });
    }
}
