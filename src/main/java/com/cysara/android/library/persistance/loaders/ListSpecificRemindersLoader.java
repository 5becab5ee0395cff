/*
 * Loads the reminders with the given ids on a background thread, through the reminder repository
 * from Components. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.List;

public class ListSpecificRemindersLoader extends AsyncTaskLoader<List<Reminder>>
{
	public static final int ID = 442206;

	List<Integer> mIds;

	public ListSpecificRemindersLoader(Context context, List<Integer> ids)
	{
		super(context);
		mIds = ids;
	}

	@Override
	public List<Reminder> loadInBackground()
	{
		// The id list is handed on unchanged to getByIds.
		return Components.reminder().repo().getByIds(mIds);
	}

	@Override
	protected void onStartLoading()
	{
		forceLoad();
	}

	@Override
	protected void onStopLoading()
	{
		cancelLoad();
	}
}
