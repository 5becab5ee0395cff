/*
 * Lists the four protocol activity areas with ids 1 to 4 and localized names. GetValue reverses
 * the id mapping. getName reads the resources on each call, so toString follows the resources
 * active at call time.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum ProtocolActivityArea {
    Health(1, R.string.protocols_areas_health),
    Fertility(2, R.string.protocols_areas_fertility),
    Production(3, R.string.protocols_areas_production),
    Weighing(4, R.string.protocols_areas_weighing);

    int mKey;
    int mId;
    private ProtocolActivityArea(int id, int key) {
        mId = id;
        mKey = key;
    }

    public static ProtocolActivityArea GetValue(int id){
        for (ProtocolActivityArea activityArea : ProtocolActivityArea.values()) {
            if (activityArea.mId == id) {
                return activityArea;
            }
        }
        // Unknown ids, including 0, give null rather than a default area.
        return null;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    public String toString() {
        return getName();
    }
}
