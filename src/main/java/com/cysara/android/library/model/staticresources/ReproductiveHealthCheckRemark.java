/*
 * Lists the remarks that can accompany a reproductive health check result. Each remark carries an
 * id, a label resource and the id of the result it belongs to. getRemarksForResult filters the
 * constants by that result id, so a screen can offer only the remarks that fit the chosen result.
 * getValue maps a stored remark id back to a constant.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum ReproductiveHealthCheckRemark implements INamedEntity {
    Heifer(1, R.string.events_remarks_heifer, 3),
    Bull(2, R.string.events_remarks_bull, 3),
    TwinsHB(3, R.string.events_remarks_twins_heifer_bull, 3),
    TwinsHH(4, R.string.events_remarks_twins_heifer_heifer, 3),
    TwinsBB(5, R.string.events_remarks_twins_bull_bull, 3),
    Triplets(6, R.string.events_remarks_triplets, 3),
    Dead(7, R.string.events_remarks_dead, 3),
    FollicularCystOnTheLeftOvary(8, R.string.events_remarks_folicleCystLeftOvary, 5),
    FollicularCystOnTheRightOvary(9, R.string.events_remarks_folicleCystRightOvary, 5),
    LutealCystOnTheLeftOvary(10, R.string.events_remarks_lutealCystLeftOvary, 5),
    LutealCystOnTheRightOvary(11, R.string.events_remarks_lutealCystRightOvary, 5),
    Cystic(12, R.string.events_results_cystic, 2);


    int mKey;
    int mId;
    /**
     * Result grouping key: the values 3, 5 and 2 used here match the ids of Pregnant, Cystic and
     * Open in ReproductiveHealthCheckResult.
     */
    int mResultId;

    ReproductiveHealthCheckRemark(int id, int titleId, int resultId) {
        mId = id;
        mResultId = resultId;
        mKey = titleId;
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
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }
    @Override
    public String toString() {
        return getName();
    }

    public int getResultId() {
        return mResultId;
    }

    public static ReproductiveHealthCheckRemark getValue(int id){
        for (ReproductiveHealthCheckRemark remark : ReproductiveHealthCheckRemark.values()) {
            if (remark.mId == id) {
                return remark;
            }
        }
        return null;
    }

    /**
     * Returns a new Vector in declaration order. For example, 5 yields the four cyst remarks and 2
     * yields only Cystic. An id with no remarks gives an empty list, never null.
     */
    public static List<ReproductiveHealthCheckRemark> getRemarksForResult(int resultId){
        List<ReproductiveHealthCheckRemark> result = new Vector<>();
        for (ReproductiveHealthCheckRemark remark : ReproductiveHealthCheckRemark.values()) {
            if (remark.getResultId() == resultId) {
                result.add(remark);
            }
        }
        return result;
    }
}
