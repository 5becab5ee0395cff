/*
 * Enumerates calf live statuses, mapping ids 1 to 4 to labels that are resolved through the
 * application's resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum CalfLiveStatus implements INamedEntity {
    Live(1, R.string.animals_liveStatuses_live),
    Stillborn(2, R.string.animals_liveStatuses_stillborn),
    Died(3, R.string.animals_liveStatuses_died),
    Sold(4, R.string.animals_liveStatuses_sold);

    int mId;
    int mKey;

    CalfLiveStatus(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Returns the constant whose id matches, or null for any id outside 1 to 4.
     */
    public static CalfLiveStatus GetValue(int id){
        for(CalfLiveStatus value : CalfLiveStatus.values()){
            if (value.mId == id) return value;
        }
        return null;
    }

    @Override
    public int getId() {
        return this.mId;
    }

    @Override
    public String getName() {
        // A zero key falls back to the no_value resource, and that change persists in the field.
        if (mKey == 0) mKey = R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(this.mKey);
    }

    /**
     * The text shown for a constant comes from the current resources, so it needs the application
     * instance.
     */
    @Override
    public String toString(){
        return getName();
    }
}
