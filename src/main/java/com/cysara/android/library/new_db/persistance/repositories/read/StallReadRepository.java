package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Loads stalls with their boxes, and the feeding group of each box or of a stall that has no
 * boxes.
 */
public class StallReadRepository extends GenericEntityReadRepository<Stall, StallSource> {

    BoxSource _boxSource;
    IReadMapper<Box> _boxMapper;

    CustomFeedingGroupSource _customFeedingGroupSource;
    IReadMapper<FeedingGroup> _feedingGroupMapper;

    public StallReadRepository(SQLiteDatabase _db, StallSource _source,
                               IReadMapper<Stall> _mapper,
                               BoxSource _boxSource,
                               CustomFeedingGroupSource _customFeedingGroupSource,
                               IReadMapper<Box> _boxMapper,
                               IReadMapper<FeedingGroup> _feedingGroupMapper) {
        super(_db, _source, _mapper);
        this._boxSource = _boxSource;
        this._customFeedingGroupSource = _customFeedingGroupSource;
        this._boxMapper = _boxMapper;
        this._feedingGroupMapper = _feedingGroupMapper;
    }

    @Override
        /*
         * Loads the stalls, gets all their boxes, assigns the
         * feeding group (to either the stall or the box)
         * and returns the stalls with their lists of boxes
         */
    public List<Stall> getObjects(String query)
    {
        Cursor cursor = _db.rawQuery(query, null);
        _mapper.setIndices(cursor);
        _boxMapper.setIndices(cursor);
        _feedingGroupMapper.setIndices(cursor);

        List<Stall> stalls = new ArrayList<Stall>();

        // The join yields one row per stall-box pair. A stall without boxes gives a single row
        // whose box columns are empty.
        while(cursor.moveToNext())
        {
            Stall currentStall = _mapper.map(cursor);
            Box box = _boxMapper.map(cursor);
            FeedingGroup feedingGroup = _feedingGroupMapper.map(cursor);

            // if no box was loaded, assign the feeding group to the stall
            // otherwise assign the feeding group to the loaded box
            if(box != null) box.setFeedingGroup(feedingGroup);
            else currentStall.setFeedingGroup(feedingGroup);

            // check if the loaded stall is a duplicate, if it is not, add it to the list
            int indexOfCurrentStall = stalls.indexOf(currentStall);
            // indexOf relies on Stall.equals to recognise the same stall across rows. The first
            // instance is kept, and boxes from later rows are added to it. Stalls keep the order
            // in which they first appear.
            if(indexOfCurrentStall > -1) currentStall = stalls.get(indexOfCurrentStall);
            else stalls.add(currentStall);

            // if the box is not empty, add it to the stall
            if(box != null) currentStall.getBoxes().add(box);
        }

        cursor.close();
        return stalls;
    }

    @Override
    public SelectQuery getQuery() {

        SelectQuery query = new SelectQuery();

        query.from(_source);

        // select the boxes out of stalls
        query.leftJoin(_boxSource, _boxSource.StallId, _source.Id);

        // check if the boxes contain data about the customfeedinggroup
        // if they do, use it, otherwise use the ids from the stall
        query.leftJoinCoalesce(_customFeedingGroupSource,
                _customFeedingGroupSource.Id,
                _boxSource, _boxSource.Id,
                _source, _source.Id);

        return query;
    }
}
