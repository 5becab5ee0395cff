/*
 * Fixed set of the three result groups, NonInfectious, Infectious and Other, with ids 1 to 3, used
 * by HoofCheckResult constants; GetValue maps an id back and getName reads the resource text.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum HoofCheckResultGroup implements INamedEntity
{


    NonInfectious(1, R.string.events_resultGroups_nonInfectious),
    Infectious(2, R.string.events_resultGroups_infectious),
    Other(3, R.string.events_resultGroups_other);
   
    int mId;
    int mKey;

    HoofCheckResultGroup(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }
   
    public int getId()
    {
        return mId;
    }
    
    public int getKey() {
		return mKey;
	}
    
    public String getName() {        
        // A zero key is swapped for no_value and stored, so getKey returns no_value from then on.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        String name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
	}

    /**
     * Any id other than 1, 2 or 3 yields null.
     */
    public static HoofCheckResultGroup GetValue(int id) {
        for(HoofCheckResultGroup value : HoofCheckResultGroup.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }
    public String toString()
    {
		return getName();
	}

}
