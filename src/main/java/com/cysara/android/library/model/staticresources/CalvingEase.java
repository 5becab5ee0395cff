/*
 * Grades calving difficulty from NoProblem (1) to ExtremeDifficulty (5), with each constant
 * carrying a string resource for its label. GetValue turns a stored id back into a constant, and
 * getName or toString give the localized text.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum CalvingEase implements INamedEntity {
    NoProblem(1, R.string.events_calvingEase_noProblem),
    SlightProblem(2, R.string.events_calvingEase_slightProblem),
    NeedAssistance(3, R.string.events_calvingEase_needAssistance),
    ConsiderableForce(4, R.string.events_calvingEase_considerableForce),
    ExtremeDifficulty(5, R.string.events_calvingEase_extremeDifficulty);

    int mId;
    int mKey;

    CalvingEase(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Returns null for ids outside 1 to 5, e.g. GetValue(6), so callers reading stored values must
     * handle that case.
     */
    public static CalvingEase GetValue(int id){
        for(CalvingEase value : CalvingEase.values()){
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
        // A key of 0 is swapped for the no_value resource before the lookup, and the swap stays in
        // the field.
        if (mKey == 0) mKey = R.string.no_value;
        String string = CysaraApplication.getInstance().getResources().getString(this.mKey);
        return string;
    }

    @Override
    public String toString(){
        return getName();
    }
}
