/*
 * Builds a display label for the genetic resource used in each given insemination event and
 * returns the results as id-label pairs. The id list is joined into a raw SQL IN clause and run on
 * the shared database. Each row's id and label are copied out before the cursor is closed.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.Pair;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class ListSpecificCalvingGeneticResourcesLoader extends AsyncTaskLoader<List<Pair<Integer, String>>> {
    public static final int ID = 442208;

    /**
     * COALESCE picks the first non-null value in this order: the resource animal's name or animal
     * id, the bull's name or animal id, the name or animal id of the bull behind the material, and
     * finally a label made of the material's code, name and unit. Left joins keep events with no
     * matching rows.
     */
    private static final String query = "SELECT ei.Id, " +
            "COALESCE( a.Name, " +
            "a.AnimalId, " +
            "b.Name, " +
            "b.AnimalId, " +
            "bfm.Name, " +
            "bfm.AnimalId, " +
            "m.Code || ' - ' || m.Name || ' (' || m.MeasurementUnit || ')' ) AS GeneticResource " +
            "FROM EventInsemination ei " +
            "LEFT JOIN Animals a ON ei.AnimalResourceId = a.Id " +
            "LEFT JOIN Bulls b ON ei.BullId = b.Id " +
            "LEFT JOIN Materials m ON m.Id = ei.MaterialID " +
            "LEFT JOIN Bulls bfm ON m.BullId = bfm.Id " +
            "WHERE ei.Id IN (%s)";
    List<Integer> mIds;

    public ListSpecificCalvingGeneticResourcesLoader(Context context, List<Integer> ids) {
        super(context);

        mIds = ids;
    }

    @Override
    public List<Pair<Integer, String>> loadInBackground() {
        Cursor c = null;
        List<Pair<Integer, String>> genericResourcePair = new Vector<>();
        String expression = String.format(query, GeneralUtilClass.join(mIds, ","));
        try {
            c = Repository.getDatabase().rawQuery(expression, null);
            while (c.moveToNext()) {
                genericResourcePair.add(new Pair<>(c.getInt(0), c.getString(1)));
            }
        } finally {
            // Closing the cursor in finally releases it even when the query or a row read throws.
            if (c != null) c.close();
        }
        return genericResourcePair;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
