/*
 * Enumerates the event types a record can carry, each with a numeric id, a string resource for its
 * name and the EventTypeGroup it falls under. The static helpers scan values() in declaration
 * order: getIds lists every id, get finds a type by its id, and getGroupForTypeId goes from an id
 * straight to its group. Names are looked up again through the application instance's resources on
 * each call.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public enum EventType implements INamedEntity
{

    /**
     * The ids have gaps (2, 5 and 7 are unused, for example), so an id cannot serve as a position
     * in values().
     */
    BIRTH(1, R.string.events_types__cattle_birth, EventTypeGroup.FERTILITY),
    GENERAL_STATUS_CHANGED(3, R.string.events_types_cattle_status_changed, EventTypeGroup.PRODUCTION),
    HEALTH_CHECK(4, R.string.events_types_veterinary, EventTypeGroup.HEALTH),
    CALVING(6, R.string.events_types_cattle_calving , EventTypeGroup.FERTILITY),
    MIGRATION(9, R.string.events_types_object_changed, EventTypeGroup.PRODUCTION),
    QUARANTINE_START(17, R.string.events_types_cattle_quarantine_start, EventTypeGroup.HEALTH),
    WEIGHING(19, R.string.events_types_cattle_weighing, EventTypeGroup.PRODUCTION),
    HOOF_CHECK(21, R.string.events_types_hoofCheck, EventTypeGroup.HEALTH),
    QUARANTINE_END(26, R.string.events_types_cattle_quarantine_end, EventTypeGroup.HEALTH),
    HEAT(35, R.string.events_types_heat, EventTypeGroup.FERTILITY),
    SYNC_ACTION(37, R.string.events_types_prostaglandin_treatment, EventTypeGroup.FERTILITY),
    PREG_CHECK(38, R.string.events_types_pregnancy_check, EventTypeGroup.FERTILITY),
    NOT_SEEN_IN_HEAT(39,R.string.events_types_not_seen_in_heat, EventTypeGroup.FERTILITY),
    DO_NOT_BREED(40,R.string.events_types_do_not_breed, EventTypeGroup.FERTILITY),
    ABORTION(41, R.string.events_types_abortion, EventTypeGroup.FERTILITY),
    VACCINATION(42, R.string.events_types_vaccination, EventTypeGroup.HEALTH),
    DRY_OFF(43, R.string.events_types_dry_off, EventTypeGroup.PRODUCTION),
    CULL(44, R.string.events_types_cull, EventTypeGroup.PRODUCTION),
    INSEMINATION(48, R.string.events_types_cattle_insemination, EventTypeGroup.FERTILITY),
    DEATH(50, R.string.events_types_cattle_death, EventTypeGroup.PRODUCTION),
    TREATMENT(51, R.string.treatment, EventTypeGroup.HEALTH),
    REPRODUCTIVE_HEALTH_CHECK(53, R.string.events_types_reproductive_health_check, EventTypeGroup.FERTILITY),
    HOOF_TREATMENT(56, R.string.events_types_hoof_check_treatment, EventTypeGroup.HEALTH);


    EventType(int id, int key, EventTypeGroup group)
    {
        mId = id;
        mKey = key;
        mGroup = group;
    }

    int mId;
    int mKey;
    EventTypeGroup mGroup;

    /**
     * The result follows declaration order, starting 1, 3, 4, 6, and is a new Vector on each call.
     */
    public static List<Integer> getIds(){
        List<Integer> ids = new Vector<>();
        for(EventType t : EventType.values())
        {
            ids.add(t.getId());
        }
        return ids;
    }

    /**
     * Returns null for undeclared ids such as 2.
     */
    public static EventType get(int id)
    {
        for(EventType t : EventType.values())
        {
            if(t.mId == id)
                return t;
        }
        return null;
    }

    /**
     * Gives the same result as get(typeId).getGroup() but returns null instead of throwing when
     * the id is unknown. For example, 44 (CULL) yields PRODUCTION and 2 yields null.
     */
    public static EventTypeGroup getGroupForTypeId(int typeId)
    {
        EventTypeGroup result = null;
        EventType[] et = EventType.values();
        for(EventType t : et)
        {
            if(t.mId == typeId)
            {
                result = t.getGroup();
                break;
            }
        }
        return result;
    }


    @Override
    public int getId()
    {
        return mId;
    }
    @Override
    public String getName()
    {
        // The replacement is stored in the shared constant, so it persists for all later calls.
        if(mKey==0)
            mKey=R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    public EventTypeGroup getGroup()
    {
        return mGroup;
    }

    @Override
    public String toString()
    {
        return getName();
    }


}
