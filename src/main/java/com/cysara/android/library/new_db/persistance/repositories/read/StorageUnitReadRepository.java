/*
 * Reads storage units with their storage location and material batch attached. getQuery
 * inner-joins the location table and left-joins the batch table onto the unit table. getObjects
 * maps each row into one unit and fills in its location. When a row has no batch it substitutes a
 * placeholder batch. The cursor is closed in a finally block, so it is released even if mapping
 * throws.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.materials.MaterialBatchControl;
import com.cysara.android.library.model.materials.StorageLocation;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class StorageUnitReadRepository extends GenericReadRepository<StorageUnit, StorageUnitSource> {

    StorageLocationSource _storageLocationSource;
    MaterialBatchControlSource _materialBatchSource;

    IReadMapper<StorageLocation> _storageLocationMapper;
    IReadMapper<MaterialBatchControl> _materialBatchMapper;

    public StorageUnitReadRepository(
            SQLiteDatabase _db,
            StorageUnitSource source,
            StorageLocationSource locationSource,
            MaterialBatchControlSource batchSource,
            IReadMapper<StorageUnit> mapper,
            IReadMapper<StorageLocation> locationMapper,
            IReadMapper<MaterialBatchControl> batchMapper)
    {
        super(_db, source, mapper);

        _storageLocationSource = locationSource;
        _materialBatchSource = batchSource;

        _storageLocationMapper = locationMapper;
        _materialBatchMapper = batchMapper;
    }

    @Override
    public List<StorageUnit> getObjects(String query)
    {
        Cursor cursor = _db.rawQuery(query, null);
        try
        {
        // All three mappers resolve their column indices on this one cursor before the loop,
        // because each row holds unit, location and batch columns together.
        _mapper.setIndices(cursor);
        _storageLocationMapper.setIndices(cursor);
        _materialBatchMapper.setIndices(cursor);

        List<StorageUnit> storageUnits = new ArrayList<StorageUnit>();

        while(cursor.moveToNext())
        {
            StorageUnit currentStorageUnit = _mapper.map(cursor);

            // The location is set from the mapper without a null check; the inner join in getQuery
            // only returns rows that have a matching location.
            currentStorageUnit.setLocation(_storageLocationMapper.map(cursor));

            MaterialBatchControl materialBatchControl = _materialBatchMapper.map(cursor);

            // A unit without a batch gets a placeholder built from 0 and the localized
            // no_batch_code string, never null.
            if(materialBatchControl != null) currentStorageUnit.setBatch(materialBatchControl);
            else currentStorageUnit.setBatch(
                    MaterialBatchControl.getNoBatch(0,
                            CysaraApplication.getInstance().getResources()
                                    .getString(R.string.no_batch_code)));

            storageUnits.add(currentStorageUnit);
        }

        return storageUnits;
        }
        finally
        {
            cursor.close();
        }
    }

    @Override
    public SelectQuery getQuery() {
        SelectQuery query = new SelectQuery();

        query.from(_source);

        // Inner join: a unit whose LocationId matches no location row is left out of the results
        // entirely.
        query.innerJoin(_storageLocationSource, _storageLocationSource.Id, _source.LocationId);

        // Left join: units without a matching batch are still returned, and getObjects gives them
        // the placeholder batch.
        query.leftJoin(_materialBatchSource, _materialBatchSource.Id, _source.MaterialBatchId);

        return query;
    }
}
