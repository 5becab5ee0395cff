/*
 * Lists the built-in breeding codes, each pairing a numeric id with a string resource for its
 * display name; GetValue maps an id back to its constant by scanning all values.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum DefaultBredCode implements BredCode.IBredCode
{

    Uncoded(1, R.string.events_bredCodes_uncoded),
    GNRHAtBreeding(2, R.string.events_bredCodes_gnrhAtBreeding),
    StandingHeat(3, R.string.events_bredCodes_standingHeat),
    TimedBreeding(4, R.string.events_bredCodes_timedBreeding),
    Prostaglandin(5, R.string.events_bredCodes_prostaglandin),
    VeterinarianSuggested(6, R.string.events_bredCodes_veterinarianSuggested),
    Cidr(7, R.string.events_bredCodes_cidr),
    ActivityMonitor(8, R.string.events_bredCodes_activityMonitor),
    /**
     * The ids are not contiguous: they run 1 to 8, then 98.
     */
    ChalkPaint(98, R.string.events_bredCodes_chalk_Paint);

    private DefaultBredCode(int id, int key) {
        mId = id;
        mKey = key;
    }

    int mId;
    int mKey;

    public int getId()
    {
        return mId;
    }
    /**
     * Returns null for any id not declared, such as 9 or 0.
     */
    public static DefaultBredCode GetValue(int id) {

        for (DefaultBredCode bc : DefaultBredCode.values()) {
            if (bc.mId == id)
                return bc;
        }
        return null;
    }

    public String getName()
    {
        // Constants are singletons, so replacing a zero key here lasts for every later caller.
        if(mKey==0) mKey=R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    public String toString()
    {
        return getName();
    }
}
