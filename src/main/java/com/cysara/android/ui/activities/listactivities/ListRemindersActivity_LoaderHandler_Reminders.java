/*
 * Loads all reminders through the loader framework and keeps them in one list that is created in
 * the constructor and handed out by getReminders. onLoadFinished refills that same list in place.
 * Each reloadAsync call restarts the loader under the stored id. When a result arrives, it is
 * copied into the list and sorted: unfinished reminders come before finished ones, and each group
 * runs by ascending date. The activity is then told to redraw.
 */
package com.cysara.android.ui.activities.listactivities;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.persistance.loaders.GenericAllLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListRemindersActivity_LoaderHandler_Reminders implements
        LoaderManager.LoaderCallbacks<List<Reminder>>
{
    private int _id;

    public ListRemindersActivity_LoaderHandler_Reminders(int id, ListRemindersActivity activity)
    {
        _id = id;
        _activity = activity;
        _reminders = new ArrayList<>();
    }

    private ListRemindersActivity _activity;
    private List<Reminder> _reminders;


    @Override
    public Loader<List<Reminder>> onCreateLoader(int id, Bundle args)
    {
        // Ignores id and args; every load reads all objects of the reminder repository obtained
        // from Components.
        return new GenericAllLoader<>(_activity, Components.reminder().repo());
    }

    @Override
    public void onLoadFinished(Loader<List<Reminder>> loader, List<Reminder> data)
    {
        // Clearing and refilling keeps the same list object the adapter holds; a null result would
        // make addAll throw.
        _reminders.clear();
        _reminders.addAll(data);
        // Equivalent to ordering by finished flag first, then by date. Example: unfinished A dated
        // day 5 and finished B dated day 1 give compare(B, A) = 1, because B is earlier but
        // finished, so A is listed first. Equal dates with equal status return 0, and
        // Collections.sort is stable, so such pairs keep the loader's order.
        Comparator<Reminder> comparator = new Comparator<Reminder>()
        {
            @Override
            public int compare(Reminder lhs, Reminder rhs)
            {
                int result = 0;

                if (lhs.equals(rhs))
                    result = 0;

                else if (lhs.getDate().before(rhs.getDate()))
                {
                    if (lhs.isFinished() && !rhs.isFinished())
                        result = 1;
                    else
                        result = -1;
                } else if (rhs.getDate().before(lhs.getDate()))
                {
                    if (rhs.isFinished() && !lhs.isFinished())
                        result = -1;
                    else
                        result = 1;
                } else // equal dates
                {
                    if (rhs.isFinished() && ! lhs.isFinished())
                        result = -1;
                    else if (lhs.isFinished() && ! rhs.isFinished())
                        result = 1;
                }


                return result;
            }
        };

        Collections.sort(_reminders,comparator);
        _activity.onRemindersLoaded();
    }

    @Override
    public void onLoaderReset(Loader<List<Reminder>> loader)
    {

    }

    public List<Reminder> getReminders()
    {
        return _reminders;
    }

    public void reloadAsync()
    {
        LoaderManager lm = _activity.getSupportLoaderManager();
        // args is null because onCreateLoader does not read them.
        lm.restartLoader(_id,null,this);
    }
}
