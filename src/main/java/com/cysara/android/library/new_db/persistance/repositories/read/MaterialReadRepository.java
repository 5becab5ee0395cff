/*
 * Reads materials and fills in the storage units each one refers to. Every SQL load of materials
 * also loads all storage units and attaches each unit whose id is in a material's storage-unit id
 * list. The group helpers pass fixed group ids to the group lookup.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class MaterialReadRepository extends GenericEntityReadRepository<Material, MaterialSource> {

    StorageUnitReadRepository _storageUnitRepository;

    public MaterialReadRepository(SQLiteDatabase _db,
                                  StorageUnitReadRepository _storageUnitRepository,
                                  MaterialSource _source,
                                  IReadMapper<Material> _mapper) {
        super(_db, _source, _mapper);

        this._storageUnitRepository = _storageUnitRepository;
    }

    @Override
    public List<Material> getObjects(String sql) {
        List<Material> materials = super.getObjects(sql);

        // All storage units are loaded on every call, even when the material list is empty.
        List<StorageUnit> storageUnits = _storageUnitRepository.getObjects();

        // Checks every unit against every material; for example a material with unit ids [2, 5]
        // and units 1, 2 and 5 gets units 2 and 5 added, in the order the units were loaded.
        for (Material material : materials) {
            for (StorageUnit storageUnit : storageUnits) {
                if (material.getStorageUnitIds().contains(storageUnit.getId())) {
                    material.addStorageUnit(storageUnit);
                }
            }
        }

        return materials;

    }

    public List<Material> getByGroupId(List<Integer> groupIds) {
        // Uses the base class's lookup by column and list of values on the GroupId column.
        return getObjects(_source.GroupId, groupIds);
    }

    public List<Material> getForInsemination() {
        List<Integer> groups = new Vector<>();
        // Two fixed group ids are used here, and one fixed id in each of the next two helpers.
        groups.add(63); groups.add(70);
        return getByGroupId(groups);
    }

    public List<Material> getForSyncActionAndHealthCheck() {
        List<Integer> groups = new Vector<>();
        groups.add(62);
        return getByGroupId(groups);
    }

    public List<Material> getForVaccination() {
        List<Integer> groups = new Vector<>();
        groups.add(69);
        return getByGroupId(groups);
    }

}
