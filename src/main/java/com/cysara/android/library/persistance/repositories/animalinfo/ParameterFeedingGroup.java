/*
 * Resolves the name of an animal's feeding group. Its stall and box ids come from the Animals row,
 * each the first non-null of its _m and _o columns. A positive box id looks the group up in Boxes;
 * otherwise Stalls is used. The resulting group id is matched against the full feeding group list,
 * read through a Dagger RepositoryReadComponent built over the current database. The matching name
 * is returned, or null when nothing matches.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.List;

public class ParameterFeedingGroup extends InfoParameter{

    private static final ParameterFeedingGroup instance = new ParameterFeedingGroup();

    public static ParameterFeedingGroup getInstance() {
        return instance;
    }

    private ParameterFeedingGroup() {
    }

    @Override
    public int getId() {
        return 100040;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c){
        return null;
    }

    @Override
    public String read(int animalId){
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        String query = "SELECT COALESCE(StallId_m, StallId_o), COALESCE(BoxId_m, BoxId_o) FROM Animals WHERE Id = ?;";
        // The animal id is bound through the inherited setParameters helper, as are the box and
        // stall ids below.
        Cursor c = Repository.getDatabase().rawQuery(query, setParameters(animalId));
        int stallId = 0;
        int boxId = 0;
        // If no Animals row is found, both ids stay 0, which sends the lookup to Stalls with id 0.
        while(c.moveToNext()){
            stallId = c.getInt(0);
            boxId = c.getInt(1);
        }
        c.close();
        int feedingGroupId = 0;
        // A box assignment takes precedence over the stall; the stall is consulted only when the
        // box id is 0 or less.
        if(boxId > 0){
            query = "SELECT FeedingGroupId FROM Boxes WHERE Id = ?;";
            c = Repository.getDatabase().rawQuery(query, setParameters(boxId));
            while(c.moveToNext()){
                feedingGroupId = c.getInt(0);
            }
            c.close();
        }else{
            query = "SELECT FeedingGroupId FROM Stalls WHERE Id = ?;";
            c = Repository.getDatabase().rawQuery(query, setParameters(stallId));
            while(c.moveToNext()){
                feedingGroupId = c.getInt(0);
            }
            c.close();
        }
        String result = null;
        // The component is built anew on every call, and the whole group list is scanned. A later
        // group with the same id would overwrite an earlier match, and a feeding group id of 0
        // with no such group leaves the result null.
        RepositoryReadComponent component = DaggerRepositoryReadComponent.builder()
                .databaseModule(new DatabaseModule(Repository.getDatabase()))
                .build();
        List<FeedingGroup> feedingGroupList = component.readFeedingGroup().getObjects();
        for(FeedingGroup g : feedingGroupList){
            if(g.getId() == feedingGroupId){
                result = g.getName();
            }
        }
        logger.logTime();
        return result;

    }


}
