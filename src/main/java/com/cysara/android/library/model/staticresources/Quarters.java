/*
 * Identifies the four quarters (left front, left rear, right front and right rear) by ids 1 to 4
 * and exposes them through INamedEntity, so code written against that interface gets the numeric
 * id and the localized name. toString returns the name, so views that render objects as text show
 * the translated label.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum  Quarters implements INamedEntity {
    LeftFrontQuarter(1, R.string.events_quarters_leftFrontQuarter),
    LeftRearQuarter(2, R.string.events_quarters_leftRearQuarter),
    RightFrontQuarter(3, R.string.events_quarters_rightFrontQuarter),
    RightRearQuarter(4, R.string.events_quarters_rightRearQuarter);

    int mKey;
    int mId;

    Quarters(int id, int key) {
        mId = id;
        mKey = key;
    }
    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }
    @Override
    public String toString() {
        return getName();
    }

    /**
     * Returns null for ids outside 1 to 4.
     */
    public static Quarters GetValue(int id){
        for (Quarters quarters : Quarters.values()) {
            if (quarters.mId == id) {
                return quarters;
            }
        }
        return null;
    }
}
