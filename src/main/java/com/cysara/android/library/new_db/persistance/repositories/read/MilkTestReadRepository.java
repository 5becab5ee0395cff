/*
 * Reads milk tests joined with their stall, so each test carries its Stall. The overridden
 * getObjects runs the SQL and sets indices on both mappers, then fills each test's stall from the
 * same row. getByAnimalId keeps only the tests dated after the animal's last lactation change.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.MilkTest;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBaseValues;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class MilkTestReadRepository extends GenericReadRepository<MilkTest, MilkTestSource> {

    StallSource _stallSource;
    IReadMapper<Stall> _stallMapper;

    public MilkTestReadRepository(SQLiteDatabase _db,
                                  MilkTestSource _source,
                                  IReadMapper<MilkTest> _mapper,
                                  StallSource _stallSource,
                                  IReadMapper<Stall> _stallMapper) {
        super(_db, _source, _mapper);
        this._stallSource = _stallSource;
        this._stallMapper = _stallMapper;
    }

    /**
     * Both mappers read the same joined row, so their indices are set against this cursor before
     * the loop starts.
     */
    @Override
    public List<MilkTest> getObjects(String sql) {
        Cursor c = _db.rawQuery(sql, null);
        _mapper.setIndices(c);
        _stallMapper.setIndices(c);

        List<MilkTest> milkTests = new ArrayList<>();
        while (c.moveToNext()) {
            MilkTest milkTest = _mapper.map(c);
            milkTest.setStall(_stallMapper.map(c));
            milkTests.add(milkTest);
        }

        c.close();
        return milkTests;

    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();
        query.from(_source);
        // The inner join drops milk tests with no matching stall from every query built from this
        // base.
        query.innerJoin(_stallSource, _stallSource.Id, _source.StallId);
        return query;
    }

    public List<MilkTest> getByAnimalId(int animalId) {
        List<MilkTest> result = new Vector<>();
        // Reads the animal's last lactation change date from the ParameterBaseValues singleton.
        Date lastLactationChangeDate = ParameterBaseValues.getInstance().readLactationChange(animalId);
        List<MilkTest> milkTests = getObjects(_source.AnimalId, animalId);
        for (MilkTest milkTest : milkTests) {
            // The comparison is strict, so a test dated exactly at the change date is excluded;
            // with a change on the 10th, tests on the 10th are dropped and those on the 11th are
            // kept.
            if (milkTest.getDate().after(lastLactationChangeDate)) {
                result.add(milkTest);
            }
        }
        return result;
    }
}
