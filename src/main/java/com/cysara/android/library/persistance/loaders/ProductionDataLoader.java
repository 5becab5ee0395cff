/*
 * Loads one animal's milkings and milk tests on a background thread and returns them together as a
 * pair, milkings first. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.Pair;

import com.cysara.android.library.model.MilkTest;
import com.cysara.android.library.model.Milking;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ProductionDataLoader extends AsyncTaskLoader<Pair<List<Milking>, List<MilkTest>>>
{
	int mAnimalId;

	public ProductionDataLoader(Context context, int animalId)
	{
		super(context);
		mAnimalId = animalId;
	}

	@Override
	public Pair<List<Milking>, List<MilkTest>> loadInBackground()
	{
		// A new read component is built on each load and bound to the database from Repository, so
		// both reads below use the same database.
		RepositoryReadComponent readComponent = DaggerRepositoryReadComponent.builder().databaseModule(new DatabaseModule(Repository.getDatabase())).build();
		List<Milking> milkings = readComponent.readMilking().getByAnimalId(mAnimalId);
		// Runs after the milking read, with the same animal id.
		List<MilkTest> milkTests = readComponent.readMilkTest().getByAnimalId(mAnimalId);
		return new Pair<>(milkings, milkTests);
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
