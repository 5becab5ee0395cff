/*
 * Offers the two heat options for an insemination record, heat recorded or not seen in heat, as
 * INamedEntity constants with ids 1 and 2. getName reads the localized label from the application
 * resources, and toString delegates to it so the constants display directly as text.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum RecordHeatInsemination implements INamedEntity {
    RecordHeat(1, R.string.events_inseminationHeatOptions_recordHeat),
    RecordNotSeenInHeat(2, R.string.events_inseminationHeatOptions_recordNotSeenInHeat);

    int mKey;
    int mId;

    RecordHeatInsemination(int id, int key) {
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
     * Any id other than 1 or 2 yields null.
     */
    public static RecordHeatInsemination GetValue(int id){
        for (RecordHeatInsemination recordHeat : RecordHeatInsemination.values()) {
            if (recordHeat.mId == id) {
                return recordHeat;
            }
        }
        return null;
    }
}
