/*
 * One stock entry of a material: a location, a material type and a batch, each given by id, plus
 * optional StorageLocation and MaterialBatchControl objects. Material matches on the id fields and
 * builds its location and batch lists from the objects. The id and object setters are separate, so
 * nothing keeps them in step.
 */
package com.cysara.android.library.model.materials;

import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.model.staticresources.MaterialType;

import java.util.Date;

public class StorageUnit implements IEntity {
    MaterialBatchControl batch;
    StorageLocation location;
    int id;
    int locationId;
    int materialTypeId;
    int materialBatchId;

    public StorageUnit() {
    }

    /**
     * The updated date is accepted but not stored. batch and location stay null until they are
     * set.
     */
    public StorageUnit(int id, int locationId, int materialTypeId, int materialBatchId, Date updated) {
        this.id = id;
        this.locationId = locationId;
        this.materialTypeId = materialTypeId;
        this.materialBatchId = materialBatchId;
    }

    public int getId() {
        return this.id;
    }

    public int getLocationId() {
        return this.locationId;
    }

    public int getMaterialTypeId() {
        return this.materialTypeId;
    }

    public int getMaterialBatchId() {
        return this.materialBatchId;
    }

    public StorageLocation getLocation() {
        return this.location;
    }

    public void setLocation(StorageLocation location) {
        this.location = location;
    }

    public MaterialBatchControl getBatch() {
        return this.batch;
    }

    public void setBatch(MaterialBatchControl batch) {
        this.batch = batch;
    }

    /**
     * Resolves the type id through MaterialType.GetValue on every call.
     */
    public MaterialType getMaterialType() {
        return MaterialType.GetValue(this.materialTypeId);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setMaterialTypeId(int materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public void setMaterialBatchId(int materialBatchId) {
        this.materialBatchId = materialBatchId;
    }
}
