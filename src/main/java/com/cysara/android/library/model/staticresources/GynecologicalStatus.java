/*
 * Fixed set of reproductive states, each tied to a numeric id and a string resource key, with an
 * id lookup and display text read from the application's resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum GynecologicalStatus
{
    /**
     * NONE holds id 0; ids 5 and 6 have no constant, so getValue returns null for them.
     */
    NONE(0, R.string.na),
    INSEMINATED(1, R.string.animals_gynecologicalStatuses_inseminated),
    PREGNANT(2, R.string.animals_gynecologicalStatuses_pregnant),
    OPEN(3, R.string.animals_gynecologicalStatuses_open),
    FRESH(4, R.string.animals_gynecologicalStatuses_fresh),
    BIRTH(7, R.string.animals_gynecologicalStatuses_birth);

    int mId;
    int mKey;

    GynecologicalStatus(int id, int key)
    {
        this.mId = id;
        this.mKey = key;
    }

    public static GynecologicalStatus getValue(int id)
    {
        for(GynecologicalStatus value : GynecologicalStatus.values())
        {
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    public int getId()
    {
        return mId;
    }

    /**
     * Checks the id against EventType through EventType.get, not against this enum's ids, and
     * reports whether that lookup found a value.
     */
    public static boolean isEventTypeIdValid(int id)
    {
        EventType type = EventType.get(id);
        return type != null;
    }

    public String getName()
    {
        // A zero key is swapped for no_value and stored on the constant for later calls;
        // CysaraApplication.getInstance() must be available when this runs.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
