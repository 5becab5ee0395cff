/*
 * Loads display names for the given material, bull and animal ids on a background thread and
 * returns them as one list of (model class, (id, name)) pairs. Each id list fills the IN clause of
 * its own SQL template, and the three queries run in turn on the database from Repository, so
 * results come as materials, then bulls, then animals. The class tag tells apart equal ids from
 * different tables.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.Pair;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Loading insemination genetic resource names
 */
public class ListSpecificInseminationGeneticResourceLoader extends
		AsyncTaskLoader<List<Pair<Class, Pair<Integer, String>>>>
{
	public static final int ID = 442215;

	/**
	 * The name is the linked bull's Name if non-empty, else its AnimalId if non-empty, else the
	 * material's own text; a material with no bull, Code "A1", Name "Straw" and unit "ml" gives
	 * "A1 - Straw (ml)".
	 */
	private static final String
			queryMaterials =
			"SELECT m.Id, COALESCE( NULLIF(bfm.Name,''), NULLIF(bfm.AnimalId,''), m.Code || ' - ' || m.Name || ' (' || m.MeasurementUnit || ')' ) AS GeneticResource" +
					" FROM Materials m" +
					" LEFT JOIN Bulls bfm ON m.BullId = bfm.Id" +
					" WHERE m.Id IN (%s)";
	/**
	 * Falls back to AnimalId when Name is null or empty; an empty AnimalId is returned as is.
	 */
	private static final String
			queryBulls =
			"SELECT b.Id, COALESCE( NULLIF(b.Name,''), b.AnimalId ) AS GeneticResource" +
					" FROM Bulls b" +
					" WHERE b.Id IN (%s)";
	private static final String
			queryAnimals =
			"SELECT a.Id, COALESCE( NULLIF(a.Name,''), a.AnimalId ) AS GeneticResource" +
					" FROM Animals a" +
					" WHERE a.Id IN (%s)";

	List<Integer> mMaterialIds;
	List<Integer> mBullIds;
	List<Integer> mAnimalIds;

	public ListSpecificInseminationGeneticResourceLoader(
			Context context,
			List<Integer> materialIds,
			List<Integer> bullIds,
			List<Integer> animalIds)
	{
		super(context);
		mMaterialIds = materialIds;
		mBullIds = bullIds;
		mAnimalIds = animalIds;
	}

	@Override
	public List<Pair<Class, Pair<Integer, String>>> loadInBackground()
	{
		Cursor c = null;
		List<Pair<Class, Pair<Integer, String>>> genericResourcePair = new Vector<>();
		// Ids go straight into the SQL text, so [3, 7] gives "WHERE m.Id IN (3,7)".
		String materialExpression = String.format(queryMaterials, GeneralUtilClass.join(mMaterialIds, ","));
		String bullExpression = String.format(queryBulls, GeneralUtilClass.join(mBullIds, ","));
		String animalExpression = String.format(queryAnimals, GeneralUtilClass.join(mAnimalIds, ","));

		SQLiteDatabase db;
		try
		{

			db = Repository.getDatabase();
			c = db.rawQuery(materialExpression, null);

			while (c.moveToNext())
			{
				genericResourcePair.add(new Pair(Material.class, new Pair<>(c.getInt(0), c.getString(1))));
			}
			// Each cursor is closed before the variable is reused, since the finally block reaches
			// only the last one.
			c.close();
			c = db.rawQuery(bullExpression, null);

			while (c.moveToNext())
			{
				genericResourcePair.add(new Pair(Bull.class, new Pair<>(c.getInt(0), c.getString(1))));
			}
			c.close();
			c = db.rawQuery(animalExpression, null);

			while (c.moveToNext())
			{
				genericResourcePair.add(new Pair(Animal.class, new Pair<>(c.getInt(0),c.getString(1))));
			}

		}
		finally
		{
			// Closes the current cursor whether the loops finished or a query threw.
			if (c != null)
			{
				c.close();
			}
		}
		return genericResourcePair;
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
