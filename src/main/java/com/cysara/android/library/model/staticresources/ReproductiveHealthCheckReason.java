/*
 * Lists thirteen reasons for a reproductive health check, with ids 1 to 13 in declaration order,
 * each tied to a localized label. getValue, lowercase here unlike several sibling enums, maps a
 * stored id back to a reason. getName and toString supply the text shown for each constant.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum  ReproductiveHealthCheckReason implements INamedEntity {
    Check(1, R.string.events_reasons_check),
    OK(2, R.string.events_reasons_ok),
    Pregnancy(3, R.string.events_reasons_pregnancy),
    RecheckPregnancy(4, R.string.events_reasons_recheck_pregnancy),
    ConfirmPregnancy(5, R.string.events_reasons_confirm_pregnancy),
    Overdue(6, R.string.events_reasons_overdue),
    Abortion(7, R.string.events_reasons_abortion),
    Cystic(8, R.string.events_reasons_cystic),
    NoHeat(9, R.string.events_reasons_no_heat),
    Problem(10, R.string.events_reasons_problem),
    TimesBred(11, R.string.events_reasons_times_bred),
    Heifers(12, R.string.events_reasons_heifers),
    DryConfirm(13, R.string.events_reasons_dry_confirm);

    int mKey;
    int mId;

    ReproductiveHealthCheckReason(int id, int key) {
        mId = id;
        mKey = key;
    }

    public int getId() {
        return mId;
    }

    public String getName() {

        // A zero key is swapped for R.string.no_value before the lookup, and the swap persists on
        // the constant, so later calls skip this branch.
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

    /**
     * Linear search that returns null for ids outside 1 to 13.
     */
    public static ReproductiveHealthCheckReason getValue(int id){
        for (ReproductiveHealthCheckReason reason : ReproductiveHealthCheckReason.values()) {
            if (reason.mId == id) {
                return reason;
            }
        }
        return null;
    }
}
