/*
 * Fixed set of hoof check remarks, each carrying an id, a string resource key and the
 * HoofCheckRemarkGroup it belongs to, which getGroup exposes. Ids 1 to 4 are Hoove remarks, 5 to
 * 17 Zone remarks and 18 to 20 Severity remarks. Stored ids come back through get or GetValue,
 * which run the same search, and getGroupForTypeId resolves an id straight to its group; all three
 * return null for an unknown id.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.IGroupedEntity;

public enum HoofCheckRemark implements IGroupedEntity
{
    LeftFront(1, R.string.events_remarks_leftFront, HoofCheckRemarkGroup.Hoove),
    RightFront(2, R.string.events_remarks_rightFront, HoofCheckRemarkGroup.Hoove),
    LeftRear(3, R.string.events_remarks_leftRear, HoofCheckRemarkGroup.Hoove),
    RightRear(4, R.string.events_remarks_rightRear, HoofCheckRemarkGroup.Hoove),

    /**
     * Zone constants are offset from their labels by five: Z0 has id 5 and Z12 has id 17.
     */
    Z0(5, R.string.events_remarks_0, HoofCheckRemarkGroup.Zone),
    Z1(6, R.string.events_remarks_1, HoofCheckRemarkGroup.Zone),
    Z2(7, R.string.events_remarks_2, HoofCheckRemarkGroup.Zone),
    Z3(8, R.string.events_remarks_3, HoofCheckRemarkGroup.Zone),
    Z4(9, R.string.events_remarks_4, HoofCheckRemarkGroup.Zone),
    Z5(10, R.string.events_remarks_5, HoofCheckRemarkGroup.Zone),
    Z6(11, R.string.events_remarks_6, HoofCheckRemarkGroup.Zone),
    Z7(12, R.string.events_remarks_7, HoofCheckRemarkGroup.Zone),
    Z8(13, R.string.events_remarks_8, HoofCheckRemarkGroup.Zone),
    Z9(14, R.string.events_remarks_9, HoofCheckRemarkGroup.Zone),
    Z10(15, R.string.events_remarks_10, HoofCheckRemarkGroup.Zone),
    Z11(16, R.string.events_remarks_11, HoofCheckRemarkGroup.Zone),
    Z12(17, R.string.events_remarks_12, HoofCheckRemarkGroup.Zone),

    Mild(18, R.string.events_remarks_mild, HoofCheckRemarkGroup.Severity),
    Moderate(19, R.string.events_remarks_moderate, HoofCheckRemarkGroup.Severity),
    Severe(20, R.string.events_remarks_severe, HoofCheckRemarkGroup.Severity)

    ;

    int mId;
    int mKey;
    /**
     * Group assigned per constant in the declarations above; getGroup returns it unchanged.
     */
    HoofCheckRemarkGroup mGroup;

    HoofCheckRemark(int id, int key, HoofCheckRemarkGroup group)
    {
        this.mId = id;
        this.mKey = key;
        this.mGroup = group;
    }
   
    public int getId()
    {
        return mId;
    }
    
    public int getKey() {
		return mKey;
	}
    
    public static HoofCheckRemark get(int id) {
        for(HoofCheckRemark value : HoofCheckRemark.values())
        {
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    /**
     * Searches by id and returns that constant's group: id 7 finds Z2 and returns Zone, while id
     * 21 matches nothing and returns null.
     */
    public static HoofCheckRemarkGroup getGroupForTypeId(int id)
    {
        HoofCheckRemarkGroup group;

        for (HoofCheckRemark type : HoofCheckRemark.values())
        {
            if (type.mId == id)
            {
                group = type.getGroup();
                return group;
            }
        }

        return null;
    }

    @Override
    public String getName()
    {
        // A zero key is replaced with no_value and written back onto the constant, so getKey
        // reports no_value afterwards.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        String name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    @Override
    public HoofCheckRemarkGroup getGroup()
    {
        return mGroup;
    }

    public String toString()
    {
        return getName();
    }

    /**
     * Same search and result as get.
     */
    public static HoofCheckRemark GetValue(int id) {
        for(HoofCheckRemark value : HoofCheckRemark.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

}
