/*
 * A batch of a material, identified by id, code and material id; its display name is its code.
 * Equality and hash both use all three fields. So the duplicate check in Material's batch list
 * treats two separately built instances with equal values as one batch.
 */
package com.cysara.android.library.model.materials;

import com.cysara.android.library.model.INamedEntity;

public class MaterialBatchControl implements INamedEntity {
    int Id;
    String Code;
    int MaterialId;

    public MaterialBatchControl() {
    }

    public MaterialBatchControl(int id, String code, int materialId) {
        this.Id = id;
        this.Code = code;
        this.MaterialId = materialId;
    }

    /**
     * Standard 31-multiplier combination over code, id and material id, with a null code counting
     * as 0. It uses the same fields as equals, so equal batches hash alike.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.Code == null ? 0 : this.Code.hashCode());
        result = 31 * result + this.Id;
        result = 31 * result + this.MaterialId;
        return result;
    }

    /**
     * Requires the exact same class. A null code matches only another null code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            MaterialBatchControl other = (MaterialBatchControl) obj;
            if (this.Code == null) {
                if (other.Code != null) {
                    return false;
                }
            } else if (!this.Code.equals(other.Code)) {
                return false;
            }

            if (this.Id != other.Id) {
                return false;
            } else {
                return this.MaterialId == other.MaterialId;
            }
        }
    }

    public int getId() {
        return this.Id;
    }

    public String getCode() {
        return this.Code;
    }

    public int getMaterialId() {
        return this.MaterialId;
    }

    public String getName() {
        return this.getCode();
    }

    public String toString() {
        return this.getName();
    }

    /**
     * Builds a placeholder batch with id 0 whose code is the material's code, so it displays as
     * the material. For example, material 7 with code "A1" gives (0, "A1", 7).
     */
    public static MaterialBatchControl getNoBatch(int materialId, String materialCode) {
        return new MaterialBatchControl(0, materialCode, materialId);
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setMaterialId(int materialId) {
        this.MaterialId = materialId;
    }
}
