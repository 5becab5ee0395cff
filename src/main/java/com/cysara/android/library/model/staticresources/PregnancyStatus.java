/*
 * Pairs each pregnancy status with the integer id it is stored under, and GetValue maps an id back
 * by scanning values().
 */
package com.cysara.android.library.model.staticresources;

public enum PregnancyStatus {
    PDPlus(2),
    PDMinus(4),
    /**
     * Unknown is a real constant with id 0, so GetValue(0) returns it rather than null.
     */
    Unknown(0);

    int id;
    PregnancyStatus(int id) {
        this.id = id;
    }

    public static PregnancyStatus GetValue(int id){
        for (PregnancyStatus pregnancyStatus : PregnancyStatus.values()) {
            if (pregnancyStatus.id == id) {
                return pregnancyStatus;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
