/*
 * Loads animals together with their stall, box, feeding group and gynecological status through one
 * joined query, turning each result row into a linked Animal. getQuery builds the joined
 * SelectQuery. The filter methods add a where clause and generate the SQL, and getObjects runs it
 * and assembles the objects. All five read mappers read the same cursor row, so each one sets its
 * column indices from that cursor before any row is mapped.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class AnimalReadRepository extends GenericEntityReadRepository<Animal, AnimalSource> {
    /**
     * Each source and mapper pair below covers one joined table: the source names the table and
     * columns for getQuery, and the mapper reads those columns in getObjects.
     */
    StallSource _stallSource;
    IReadMapper<Stall> _stallMapper;

    BoxSource _boxSource;
    IReadMapper<Box> _boxMapper;

    CustomFeedingGroupSource _customFeedingGroupSource;
    IReadMapper<FeedingGroup> _customFeedingGroupMapper;

    AnimalGynecologicalStatusSource _gynecologicalStatusSource;
    IReadMapper<GynecologicalStatus> _gynecologicalStatusMapper;


    @Inject
    public AnimalReadRepository(
            SQLiteDatabase db
            , AnimalSource source
            , IReadMapper<Animal> mapper
            , StallSource stallSource
            , IReadMapper<Stall> stallMapper
            , BoxSource boxSource
            , IReadMapper<Box> boxMapper
            , CustomFeedingGroupSource customFeedingGroupSource
            , IReadMapper<FeedingGroup> customFeedingGroupMapper
            , AnimalGynecologicalStatusSource gynecologicalStatusSource
            , IReadMapper<GynecologicalStatus> gynecologicalStatusMapper
            ) {

        super(db, source, mapper);

        _stallSource = stallSource;
        _stallMapper = stallMapper;

        _boxSource = boxSource;
        _boxMapper = boxMapper;

        _customFeedingGroupSource = customFeedingGroupSource;
        _customFeedingGroupMapper = customFeedingGroupMapper;

        _gynecologicalStatusSource = gynecologicalStatusSource;
        _gynecologicalStatusMapper = gynecologicalStatusMapper;
    }

    @Override
    public List<Animal> getObjects(String query) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        // No selection arguments are passed, so any filter values must already be in the query
        // text.
        Cursor cursor = _db.rawQuery(query, null);
        try {
        // Indices are set once per query from this cursor's columns, before the first row is read,
        // and reused for every row.
        _mapper.setIndices(cursor);
        _stallMapper.setIndices(cursor);
        _boxMapper.setIndices(cursor);
        _customFeedingGroupMapper.setIndices(cursor);
        _gynecologicalStatusMapper.setIndices(cursor);

        List<Animal> animals = new ArrayList<>();

        while (cursor.moveToNext()){
            // The stall and box may map to null when the left join found no match, as the checks
            // below allow; the animal is used without a null check.
            FeedingGroup feedingGroup = _customFeedingGroupMapper.map(cursor);
            Stall stall = _stallMapper.map(cursor);
            Box box = _boxMapper.map(cursor);
            Animal animal = _mapper.map(cursor);
            GynecologicalStatus gynecologicalStatus = _gynecologicalStatusMapper.map(cursor);

            // The single feeding group mapped from the row is shared by the box and the stall,
            // whichever of them exist.
            if (box != null)
                box.setFeedingGroup(feedingGroup);

            if (stall != null)
                stall.setFeedingGroup(feedingGroup);

            animal.setStall(stall);
            animal.setBox(box);

            animal.setGynecologicalStatus(gynecologicalStatus);

            animals.add(animal);
        }

        // Logs the number of animals loaded; three rows give "Loaded 3 animals".
        logger.logTime(String.format("Loaded %s animals", animals.size()));

        return animals;
        } finally {
            // Runs on a normal return and on any exception from the mappers, so the cursor is
            // closed on every path.
            cursor.close();
        }
    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        // A status row shares the animal's Id, so this join matches on the same key. Left joins
        // keep animals that lack a status, stall or box, and the missing table's columns come back
        // as SQL NULL.
        query.leftJoin(_gynecologicalStatusSource,
                _gynecologicalStatusSource.Id, _source.Id);
        query.leftJoin(_stallSource, _stallSource.Id, _source.StallId);
        query.leftJoin(_boxSource, _boxSource.Id, _source.BoxId);
        // This join refers to box and stall columns, so it must come after both of those joins;
        // through leftJoinCoalesce it draws its key from the box id and the stall id.
        query.leftJoinCoalesce(_customFeedingGroupSource, _customFeedingGroupSource.Id, _boxSource, _boxSource.Id, _stallSource, _stallSource.Id);
        return query;
    }

    public List<Animal> getBulls(){
        // Keeps only animals whose GeneralStatusId equals the BULL status id.
        return getObjects(getQuery().where(_source, _source.GeneralStatusId, GeneralStatus.BULL.getId()).generate());
    }

    public Animal getSpecificAnimalByRFID(String RFID){

        List<Animal> animals = getObjects(getQuery().where(_source,_source.RFID, RFID).generate());
        // Returns the first animal with that RFID, or null when none matches; if several match,
        // the rest are dropped.
        return animals != null && animals.size() > 0 ? animals.get(0) : null;
    }
}
