/*
 * Describes a material, with its code, name, unit, withholding periods and bull links, and the
 * storage units that hold it. Units are added one by one or set as a list. The lookup methods scan
 * that list linearly, either to find one unit or to collect the distinct types, locations or
 * batches in first-seen order. storageUnitIds is kept apart from storageUnits, and nothing here
 * keeps the two in step.
 */
package com.cysara.android.library.model.materials;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.MaterialType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Material implements INamedEntity {
    /**
     * Stored independently of storageUnits; addStorageUnit does not touch it.
     */
    List<Integer> storageUnitIds = new ArrayList<>();
    List<StorageUnit> storageUnits = new ArrayList<>();
    int id;
    int groupId;
    String code;
    String name;
    String measurementUnit;
    List<Integer> milkWitholdingPeriods;
    List<Integer> meatWitholdingPeriods;
    int bullId;
    int globalBullId;

    public Material() {
    }

    /**
     * storageUnits becomes a new empty Vector, replacing the initializer's list. The withholding
     * lists are kept by reference, so the zero entries the getters add show through to the
     * caller's list.
     */
    public Material(int id, int groupId, String code, String name, String measurementUnit, List<Integer> milkWitholdingPeriods, List<Integer> meatWitholdingPeriods, int bullId, int globalBullId) {
        this.id = id;
        this.groupId = groupId;
        this.code = code;
        this.name = name;
        this.measurementUnit = measurementUnit;
        this.storageUnits = new Vector<>();
        this.milkWitholdingPeriods = milkWitholdingPeriods;
        this.meatWitholdingPeriods = meatWitholdingPeriods;
        this.bullId = bullId;
        this.globalBullId = globalBullId;
    }

    public int getId() {
        return this.id;
    }

    public int getGlobalBullId() {
        return this.globalBullId;
    }

    public void setGlobalBullId(int globalBullId) {
        this.globalBullId = globalBullId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getCode() {
        return this.code;
    }

    public String getOnlyName() {
        return this.name;
    }

    /**
     * With both set, code "A1" and name "Vial" give "A1 - Vial". With an empty or null code the
     * result is the name alone. With an empty or null name it is the code, which may itself be
     * null.
     */
    public String getName() {
        if (this.name != null && !this.name.equals("")) {
            return this.code != null && !this.code.equals("") ? this.code + " - " + this.name : this.name;
        } else {
            return this.code;
        }
    }

    public String getMeasurementUnit() {
        return this.measurementUnit;
    }

    /**
     * An empty list gets a single 0 added in place before it is returned, so callers see at least
     * one period.
     */
    public List<Integer> getMilkWitholdingPeriods() {
        if (this.milkWitholdingPeriods.size() == 0) {
            this.milkWitholdingPeriods.add(0);
        }

        return this.milkWitholdingPeriods;
    }

    /**
     * Same rule as the milk periods: an empty list is given one 0 entry in place.
     */
    public List<Integer> getMeatWitholdingPeriods() {
        if (this.meatWitholdingPeriods.size() == 0) {
            this.meatWitholdingPeriods.add(0);
        }

        return this.meatWitholdingPeriods;
    }

    /**
     * Plain concatenation with "-" and no spaces; unlike getName, a null part appears as the text
     * "null".
     */
    public String getCodeAndName() {
        return this.code + "-" + this.name;
    }

    public String toString() {
        return this.getName();
    }

    public void addStorageUnit(StorageUnit storageUnit) {
        this.storageUnits.add(storageUnit);
    }

    /**
     * Returns the first unit whose id matches, or null when none does or the list is empty.
     */
    public StorageUnit getStorageUnit(int id) {
        Iterator<StorageUnit> iterator = this.storageUnits.iterator();

        StorageUnit storageUnit;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            storageUnit = iterator.next();
        } while (storageUnit.getId() != id);

        return storageUnit;
    }

    /**
     * A unit must match all three values at once, or the result is null. For example, asking for
     * (2, 1, 0) skips a unit at (2, 1, 5) because its batch differs.
     */
    public StorageUnit getStorageUnit(int storageLocationId, int materialTypeId, int materialBatchId) {
        Iterator<StorageUnit> iterator = this.storageUnits.iterator();

        StorageUnit storageUnit;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            storageUnit = iterator.next();
        } while (storageLocationId != storageUnit.locationId || materialTypeId != storageUnit.materialTypeId || materialBatchId != storageUnit.materialBatchId);

        return storageUnit;
    }

    public List<StorageUnit> getStorageUnits() {
        return this.storageUnits;
    }

    /**
     * Two units of type id 1 and one of type id 3 yield two entries, in the order first seen.
     */
    public List<MaterialType> getAvailableMaterialTypes() {
        List<MaterialType> materialTypes = new Vector<>();
        Iterator<StorageUnit> iterator = this.storageUnits.iterator();

        while (iterator.hasNext()) {
            StorageUnit storageUnit = iterator.next();
            int materialTypeId = storageUnit.materialTypeId;
            MaterialType materialType = MaterialType.GetValue(materialTypeId);
            if (!materialTypes.contains(materialType)) {
                materialTypes.add(materialType);
            }
        }

        return materialTypes;
    }

    /**
     * Uses each unit's StorageLocation object, so a unit whose location was never set contributes
     * null. Repeats are dropped through StorageLocation.equals, which compares id, code and name.
     */
    public List<StorageLocation> getAvailableStorageLocationsForType(int materialTypeId) {
        List<StorageLocation> storageLocations = new Vector<>();
        Iterator<StorageUnit> iterator = this.storageUnits.iterator();

        while (iterator.hasNext()) {
            StorageUnit storageUnit = iterator.next();
            StorageLocation storageLocation = storageUnit.getLocation();
            if (materialTypeId == storageUnit.materialTypeId && !storageLocations.contains(storageLocation)) {
                storageLocations.add(storageLocation);
            }
        }

        return storageLocations;
    }

    /**
     * Keeps units that match both the type id and the location id. Their batch objects are
     * collected without repeats through MaterialBatchControl.equals, and an unset batch shows up
     * as null.
     */
    public List<MaterialBatchControl> getAvailableBatchesForTypeAndLocation(int materialTypeId, int storageLocationId) {
        List<MaterialBatchControl> materialBatches = new Vector<>();
        Iterator<StorageUnit> iterator = this.storageUnits.iterator();

        while (iterator.hasNext()) {
            StorageUnit storageUnit = iterator.next();
            MaterialBatchControl batch = storageUnit.getBatch();
            if (materialTypeId == storageUnit.materialTypeId && storageLocationId == storageUnit.locationId && !materialBatches.contains(batch)) {
                materialBatches.add(batch);
            }
        }

        return materialBatches;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public int getBullId() {
        return this.bullId;
    }

    public void setBullId(int bullId) {
        this.bullId = bullId;
    }

    public List<Integer> getStorageUnitIds() {
        return this.storageUnitIds;
    }

    public void setStorageUnitIds(List<Integer> storageUnitIds) {
        this.storageUnitIds = storageUnitIds;
    }

    /**
     * Every lookup above reads the list stored here, kept by reference.
     */
    public void setStorageUnits(List<StorageUnit> storageUnits) {
        this.storageUnits = storageUnits;
    }

    public void setMilkWitholdingPeriods(List<Integer> milkWitholdingPeriods) {
        this.milkWitholdingPeriods = milkWitholdingPeriods;
    }

    public void setMeatWitholdingPeriods(List<Integer> meatWitholdingPeriods) {
        this.meatWitholdingPeriods = meatWitholdingPeriods;
    }
}
