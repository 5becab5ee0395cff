/*
 * Reads the default shared preferences and turns the boolean switches stored under
 * SettingsAutomaticFinishingActivity's keys into a list of event type ids. Each switch that is on
 * adds one id. A key that was never written counts as off, because false is the default. The list
 * is rebuilt from nothing on each call, so it matches the preferences at that moment.
 */
package com.cysara.android.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.ui.activities.settingsactivities.SettingsAutomaticFinishingActivity;

import java.util.List;
import java.util.Vector;

/**
 * Encapsulates access to event types preferences.  Allowing to retreive event type ids by preference name.
 */
public class AutomaticFinishingPreferences {
    /**
     * Default shared preferences of the context passed to the constructor, fetched once and reused
     * by every call.
     */
    SharedPreferences sp;
    /**
     * Reassigned to a new Vector on each call, so a list returned earlier is not changed by a
     * later call.
     */
    List<Integer> eventTypeIds = new Vector<>();



    public AutomaticFinishingPreferences(Context context){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }



    /**
     * Ids appear in the order of the checks below. For example, with insemination and cull
     * switched on the result is the INSEMINATION id followed by the CULL id. With every switch off
     * the result is an empty list, not null.
     */
    public List<Integer> getEventTypeIds(){
        eventTypeIds = new Vector<>();
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.INSEMINATION,false)){
            eventTypeIds.add(EventType.INSEMINATION.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.SYNC_ACTION,false)){
            eventTypeIds.add(EventType.SYNC_ACTION.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.ABORTION,false)){
            eventTypeIds.add(EventType.ABORTION.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.HEAT,false)){
            eventTypeIds.add(EventType.HEAT.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.DO_NOT_BREED,false)){
            eventTypeIds.add(EventType.DO_NOT_BREED.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.DRY_OFF,false)){
            eventTypeIds.add(EventType.DRY_OFF.getId());
        }
        // The location-change switch adds the MIGRATION event type id.
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.LOCATION_CHANGE,false)){
            eventTypeIds.add(EventType.MIGRATION.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.CULL,false)){
            eventTypeIds.add(EventType.CULL.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.HEALTH_CHECK,false)){
            eventTypeIds.add(EventType.HEALTH_CHECK.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.VACCINATION,false)){
            eventTypeIds.add(EventType.VACCINATION.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.HOOF_CHECK,false)){
            eventTypeIds.add(EventType.HOOF_CHECK.getId());
        }
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.QUARANTINE_START,false) &&
                sp.getBoolean(SettingsAutomaticFinishingActivity.QUARANTINE_START,false)
                ) {
            eventTypeIds.add(EventType.QUARANTINE_START.getId());
        }
        // The last check, so the QUARANTINE_END id is always at the end of the list when present.
        if(sp.getBoolean(SettingsAutomaticFinishingActivity.QUARANTINE_END,false) ) {
            eventTypeIds.add(EventType.QUARANTINE_END.getId());
        }
        return eventTypeIds;
    }
}
