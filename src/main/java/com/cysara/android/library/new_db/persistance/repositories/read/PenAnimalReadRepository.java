/*
 * Answers questions about which pens an animal is in by querying the pen-animal link rows. One
 * method checks a single animal and pen pair through the inherited mapper. The other joins to the
 * pen table and maps pens with a second mapper. Both count only link rows whose IsActive is not 0.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class PenAnimalReadRepository extends GenericReadRepository<PenAnimal, PenAnimalSource> {
    PenSource _penSource;
    IReadMapper<Pen> _penMapper;

    @Inject
    public PenAnimalReadRepository(SQLiteDatabase _db, PenAnimalSource _source, IReadMapper<PenAnimal> _mapper, PenSource _penSource, IReadMapper<Pen> _penMapper) {
        super(_db, _source, _mapper);
        this._penSource = _penSource;
        this._penMapper = _penMapper;
    }

    /**
     * True when at least one active link row matches both ids. An IsActive of 0 excludes a row;
     * any other value keeps it.
     */
    public boolean isAnimalInPen(int animalId, int penId) {
        List<PenAnimal> penAnimals = getObjects(getQuery().where(_source, _source.AnimalId, animalId).
                and().equal(_source, _source.PenId, penId).
                and().notEqual(_source, _source.IsActive, 0).generate());
        return penAnimals.size() != 0;
    }

    /**
     * Builds its own SelectQuery that left-joins pens on PenId, so each row carries pen columns.
     * _penMapper.setIndices must see the cursor before map is called on each row. Returns an empty
     * list when the animal has no active links.
     */
    public List<Pen> getPensForAnimal(int animalId) {
        SelectQuery query = new SelectQuery();
        query.from(_source, Collections.singletonList(_source.AnimalId));
        query.leftJoin(_penSource, _penSource.Id, _source.PenId);
        query.where(_source, _source.AnimalId, animalId);
        query.and();
        query.notEqual(_source, _source.IsActive, 0);
        Cursor c = _db.rawQuery(query.generate(), null);
        _penMapper.setIndices(c);
        List<Pen> pens = new ArrayList<>();
        while (c.moveToNext()) {
            pens.add(_penMapper.map(c));
        }
        c.close();
        return pens;
    }
}
