/*
 * Loads the stalls with the given ids on a background thread, through the stall repository from
 * Components. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.List;

public class ListSpecificLocationsLoader extends AsyncTaskLoader<List<Stall>>
{
	public static final int ID = 442203;

	List<Integer> mIds;

	public ListSpecificLocationsLoader(Context context, List<Integer> ids)
	{
		super(context);
		mIds = ids;
	}

	@Override
	public List<Stall> loadInBackground()
	{
		// Which ids come back, and in what order, is decided by the repository's getByIds.
		return Components.stall().repo().getByIds(mIds);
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
