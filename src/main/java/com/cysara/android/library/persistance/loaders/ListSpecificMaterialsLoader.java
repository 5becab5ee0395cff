/*
 * Loads the materials with the given ids through the read repository on a background thread. Each
 * start forces a fresh load, with no cached result reused, and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificMaterialsLoader extends AsyncTaskLoader<List<Material>>
{
	public static final int ID = 442207;

	List<Integer> mIds;

	public ListSpecificMaterialsLoader(Context context, List<Integer> ids)
	{
		super(context);
		mIds = ids;
	}

	@Override
	public List<Material> loadInBackground()
	{
		// The id list is passed on unchanged.
		return Repository.getReadRepositories().readMaterial().getByIds(mIds);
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
