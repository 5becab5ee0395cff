/*
 * Defines the three event groups (fertility, health and production, ids 1 to 3) that EventType
 * uses to classify each type; lookup and id listing use the same linear scans over values() as
 * EventType.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum EventTypeGroup implements INamedEntity
{

    FERTILITY(1, R.string.events_groups_fertility),
    HEALTH(2, R.string.events_groups_health),
    PRODUCTION(3, R.string.events_groups_production);

    EventTypeGroup(int id, int key)
    {
        mId = id;
        mKey = key;
    }

    int mId;
    int mKey;

    /**
     * Returns [1, 2, 3] in declaration order as a new Vector.
     */
    public static List<Integer> getIds(){
        List<Integer> ids = new Vector<>();
        for(EventTypeGroup t : EventTypeGroup.values())
        {
            ids.add(t.getId());
        }
        return ids;
    }

    /**
     * Any id other than 1, 2 or 3 gives null.
     */
    public static EventTypeGroup get(int id)
    {
        for(EventTypeGroup t : EventTypeGroup.values())
        {
            if(t.mId == id)
                return t;
        }
        return null;
    }

    @Override
    public int getId()
    {
        return mId;
    }
    @Override
    public String getName()
    {
        if(mKey==0)
            mKey=R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public String toString()
    {
        return getName();
    }


}
