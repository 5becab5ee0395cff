/*
 * Fixed set of reasons for a hoof check, with ids 1 to 11 in declaration order, each with a string
 * resource key. GetValue maps a stored id back to a constant and getIds lists every id. getName,
 * which toString also returns, reads the text from the application's resources.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum HoofCheckReason implements INamedEntity
{
    /**
     * RoutineTrim, Ok and Injury also appear in HoofCheckResult under other ids, so an id must be
     * resolved with the enum it belongs to.
     */
    RoutineTrim(1, R.string.events_reasons_routineTrim),
    Check(2, R.string.events_reasons_check),
    Recheck(3, R.string.events_reasons_recheck),
    Ok(4, R.string.events_reasons_ok), 
    LeftFrontLame(5, R.string.events_reasons_leftFrontLame),
    RightFrontLame(6, R.string.events_reasons_rightFrontLame),
    LeftRearLame(7, R.string.events_reasons_leftRearLame),
    RightRearLame(8, R.string.events_reasons_rightRearLame),
    MultipleLame(9, R.string.events_reasons_multipleLame),
    Injury(10, R.string.events_reasons_injury),
    BandageRemoval(11, R.string.events_reasons_bandageRemoval)
	;
    int mId;
    int mKey;

    HoofCheckReason(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }
   
    public int getId()
    {
        return mId;
    }
    
    /**
     * Returns the current key, which is no_value rather than zero once getName has run on a
     * constant built with key 0.
     */
    public int getKey() {
		return mKey;
	}
    
    public String getName() {        
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        String name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
	}
    
    public static HoofCheckReason GetValue(int id) {
        for(HoofCheckReason value : HoofCheckReason.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }

    /**
     * Collects ids in declaration order, giving [1, 2, ..., 11]; a new list is built on each call.
     */
    public static List<Integer>getIds()
    {
        List<Integer> ids = new Vector<>();
        for (HoofCheckReason type : HoofCheckReason.values())
        {
            ids.add(type.getId());
        }
        return ids;
    }

    public String toString(){
		return getName();
	}
}
