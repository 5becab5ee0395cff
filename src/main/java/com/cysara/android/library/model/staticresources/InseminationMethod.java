/*
 * Two insemination methods, Artificial with id 1 and Natural with id 2, each paired with a string
 * resource key.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public enum InseminationMethod
{
    Artificial(1, R.string.ai),
    Natural(2, R.string.nm);

    int mId;
    int mKey;

    private InseminationMethod(int id, int key)
    {
        this.mId = id;
        this.mKey = key;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public static InseminationMethod GetValue(int id)
    {
        for(InseminationMethod value : InseminationMethod.values())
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

    public String getName()
    {
        // A zero key is replaced with no_value and stored on the constant. With no toString
        // override, string conversion yields the constant name, not this text.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }
}
