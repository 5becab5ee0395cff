/*
 * Fixed set of heat observation outcomes with ids 1 to 6 and string resource keys; GetValue turns
 * a stored id back into a constant, and getName or toString gives its resource text.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum HeatDetails
{
    MilkProgesteron(1, R.string.diagnoses_milkProgesteron),
    Mounting(2, R.string.diagnoses_mounting),
    NoHeat(3, R.string.diagnoses_no_heat),
    NotStanding(4, R.string.diagnoses_notStanding),
    Standing(5, R.string.diagnoses_standing),
    TooEarly(6, R.string.diagnoses_tooEarly);

    int mId;
    int mKey;

    HeatDetails(int id, int key)
    {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Linear search; any id outside 1 to 6 returns null.
     */
    public static HeatDetails GetValue(int id) {
        for(HeatDetails value : HeatDetails.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    public int getId() {
        return mId;
    }

    /**
     * Needs CysaraApplication.getInstance() to be available. The text follows the current
     * resources.
     */
    public String getName() {
        // A zero key is replaced with no_value and saved on the shared constant, so the fallback
        // sticks for later calls.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public String toString()
    {
        // Returning the display text means string concatenation of a constant shows its localized
        // name rather than the constant name.
        return getName();
    }
}
