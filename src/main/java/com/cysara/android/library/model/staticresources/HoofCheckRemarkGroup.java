/*
 * Fixed set of three groups, Hoove, Zone and Severity, with ids 1 to 3, to which HoofCheckRemark
 * constants are assigned; GetValue resolves an id and getName gives the resource text.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum HoofCheckRemarkGroup implements INamedEntity
{


    Hoove(1, R.string.events_remarkGroups_hoove),
    Zone(2, R.string.events_remarkGroups_zone),
    Severity(3, R.string.events_remarkGroups_severity)
    ;
   
    int mId;
    int mKey;

    HoofCheckRemarkGroup(int id, int key) {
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
        // A zero key becomes no_value and is stored on the constant, so later getKey calls return
        // no_value.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        String name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
	}

    /**
     * Linear search; ids other than 1, 2 and 3 return null.
     */
    public static HoofCheckRemarkGroup GetValue(int id) {
        for(HoofCheckRemarkGroup value : HoofCheckRemarkGroup.values())
        {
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
