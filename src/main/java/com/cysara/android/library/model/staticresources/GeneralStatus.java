/*
 * Fixed set of cattle general statuses, each pairing a numeric id with a string resource key whose
 * text is read from the application's resources on demand. Callers turn stored ids or display text
 * back into constants with the two getGeneralStatus lookups. Two list builders return the male
 * statuses and the statuses that can record fertility events, as a new list on every call.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum GeneralStatus  implements INamedEntity
{
    /**
     * Ids are not contiguous: 4 and 6 have no constant, so getGeneralStatus(4) returns null.
     */
    MILK(1, R.string.animals_generalStatuses_cow),
    CALF_F(2, R.string.animals_generalStatuses_calf_F_),
    HEIFER(3, R.string.animals_generalStatuses_heifer),
    DRY_COW(5, R.string.animals_generalStatuses_cowD),
    BULL(7, R.string.animals_generalStatuses_bull),
    CALF_M(8, R.string.animals_generalStatuses_calf_M_),
    DRY_HEIFER(9, R.string.animals_generalStatuses_heiferD),
    STEER_MEAT(10, R.string.animals_generalStatuses_steersMeat),
    BULL_MEAT(11, R.string.animals_generalStatuses_bullMeat);

    int mId;
    int mKey;

    GeneralStatus(int id, int key)
    {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Linear search over values(); returns null rather than throwing when no constant carries the
     * id.
     */
    public static GeneralStatus getGeneralStatus(int id)
    {
        for(GeneralStatus value : GeneralStatus.values())
        {
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches against the localized text from getName, so the result depends on the current
     * resources language; text saved under another language, or null, yields null.
     */
    public static GeneralStatus getGeneralStatus(String data)
    {
        for(GeneralStatus value : GeneralStatus.values())
        {
            if (value.getName().equals(data))
            {
                return value;
            }
        }
        return null;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName()
    {
        // A zero key is replaced with the no_value resource and written back onto the shared
        // constant, so every later call uses that key.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    public static List<GeneralStatus> getMaleStatuses()
    {
        // A fresh list is built on each call, so a caller may change it without affecting other
        // callers.
        List<GeneralStatus> maleStatuses = new Vector<>();
        maleStatuses.add(CALF_M);
        maleStatuses.add(BULL_MEAT);
        maleStatuses.add(BULL);
        maleStatuses.add(STEER_MEAT);
        return maleStatuses;
    }

    public static List<GeneralStatus> getStatusesThatCanRecordFertilityEvents()
    {
        List<GeneralStatus> statuses = new Vector<>();
        statuses.add(HEIFER);
        statuses.add(DRY_HEIFER);
        statuses.add(MILK);
        statuses.add(DRY_COW);
        return statuses;
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
