/*
 * Carries a farm's calving offset, dry-off offset, separate heifer dry-off offset and
 * pregnancy-check offset, plus an id. Each value is exposed both as a public field and through a
 * getter and setter, so writes through either path are seen by the other.
 */
package com.cysara.android.library.model;

public class FarmSettings {
    public int id;
    public int calvingOffset;
    public int dryOffOffset;
    public int dryOffOffsetHeifer;
    public int pregCheckOffset;

    public FarmSettings() {
    }

    /**
     * This constructor does not set id, which stays 0 until setId or a direct assignment sets it.
     */
    public FarmSettings(int calvingOffset, int dryOffOffset, int dryOffOffsetHeifer, int pregCheckOffset) {
        this.calvingOffset = calvingOffset;
        this.dryOffOffset = dryOffOffset;
        this.dryOffOffsetHeifer = dryOffOffsetHeifer;
        this.pregCheckOffset = pregCheckOffset;
    }

    public int getCalvingOffset() {
        return calvingOffset;
    }

    public int getDryOffOffset() {
        return dryOffOffset;
    }

    public int getDryOffOffsetHeifer() {
        return dryOffOffsetHeifer;
    }

    public int getPregCheckOffset() {
        return pregCheckOffset;
    }

    public void setPregCheckOffset(int pregCheckOffset) {
        this.pregCheckOffset = pregCheckOffset;
    }

    public void setDryOffOffsetHeifer(int dryOffOffsetHeifer) {
        this.dryOffOffsetHeifer = dryOffOffsetHeifer;
    }

    public void setDryOffOffset(int dryOffOffset) {
        this.dryOffOffset = dryOffOffset;
    }

    public void setCalvingOffset(int calvingOffset) {
        this.calvingOffset = calvingOffset;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
