/*
 * A storage place with id, name and code; its display text is its name. Equality and hash both
 * compare all three fields, so two locations with the same id but different names count as
 * different. That affects the duplicate check in Material's location list.
 */
package com.cysara.android.library.model.materials;

import com.cysara.android.library.model.INamedEntity;

public class StorageLocation implements INamedEntity {
    int Id;
    String Name;
    String Code;

    public StorageLocation() {
    }

    public StorageLocation(int id, String name, String code) {
        this.Id = id;
        this.Name = name;
        this.Code = code;
    }

    /**
     * Combines code, id and name with multiplier 31, counting nulls as 0, over the same fields
     * equals checks.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.Code == null ? 0 : this.Code.hashCode());
        result = 31 * result + this.Id;
        result = 31 * result + (this.Name == null ? 0 : this.Name.hashCode());
        return result;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a StorageLocation. A null
     * code or name matches only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            StorageLocation other = (StorageLocation) obj;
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
                if (this.Name == null) {
                    if (other.Name != null) {
                        return false;
                    }
                } else if (!this.Name.equals(other.Name)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public String getCode() {
        return this.Code;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    /**
     * Returns the name, which may be null.
     */
    public String toString() {
        return this.getName();
    }
}
