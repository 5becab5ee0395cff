/*
 * Turns the event filter choices stored in the app's default SharedPreferences, under keys defined
 * by FilterProfileEventsActivity, into a list of event type ids and a date range. Each call reads
 * the stored values afresh, so a change saved by the filter screen shows up on the next call
 * without rebuilding this object.
 */
package com.cysara.android.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.FilterProfileEventsActivity;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ProfileEventsPreferences {
    SharedPreferences sp;
    /**
     * Replaced by a new Vector on each getEventTypeIds call, so a list returned earlier is never
     * changed by a later call.
     */
    List<Integer> eventTypeIds = new Vector<Integer>();

    public ProfileEventsPreferences(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public List<Integer> getEventTypeIds() {
        // Flags are checked in a fixed order and each true flag adds one id, so the list order
        // follows these checks, not the order the user picked them; a missing key counts as false.
        eventTypeIds = new Vector<Integer>();

        if (sp.getBoolean(FilterProfileEventsActivity.BIRTH, false)) {
            eventTypeIds.add(EventType.BIRTH.getId());
        }

        if (sp.getBoolean(FilterProfileEventsActivity.CALVING, false)) {
            eventTypeIds.add(EventType.CALVING.getId());
        }

        if (sp.getBoolean(FilterProfileEventsActivity.INSEMINATION, false)) {
            eventTypeIds.add(EventType.INSEMINATION.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.RHC, false)) {
        	eventTypeIds.add(EventType.REPRODUCTIVE_HEALTH_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.SYNC_ACTION, false)) {
        	eventTypeIds.add(EventType.SYNC_ACTION.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.ABORTION, false)) {
        	eventTypeIds.add(EventType.ABORTION.getId());
        }

        if (sp.getBoolean(FilterProfileEventsActivity.HEAT, false)) {
            eventTypeIds.add(EventType.HEAT.getId());
        }

        if (sp.getBoolean(FilterProfileEventsActivity.DO_NOT_BREED, false)) {
            eventTypeIds.add(EventType.DO_NOT_BREED.getId());
        }

        // Some keys map to differently named types: MOVEMENTS adds MIGRATION, CULLING adds CULL
        // and GSC adds GENERAL_STATUS_CHANGED.
        if (sp.getBoolean(FilterProfileEventsActivity.MOVEMENTS, false)) {
            eventTypeIds.add(EventType.MIGRATION.getId());
        }

        if (sp.getBoolean(FilterProfileEventsActivity.DRY_OFF, false)) {
            eventTypeIds.add(EventType.DRY_OFF.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.CULLING, false)) {
        	eventTypeIds.add(EventType.CULL.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.WEIGHING, false)) {
        	eventTypeIds.add(EventType.WEIGHING.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.GSC, false)) {
        	eventTypeIds.add(EventType.GENERAL_STATUS_CHANGED.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.HEALTH_CHECK, false)) {
        	eventTypeIds.add(EventType.HEALTH_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.VACCINATION, false)) {
        	eventTypeIds.add(EventType.VACCINATION.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.HOOF_CHECK, false)) {
        	eventTypeIds.add(EventType.HOOF_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.QUARANTINE_START, false)) {
        	eventTypeIds.add(EventType.QUARANTINE_START.getId());
        }
        
        if (sp.getBoolean(FilterProfileEventsActivity.QUARANTINE_END, false)) {
        	eventTypeIds.add(EventType.QUARANTINE_END.getId());
        }
        
        // With no flag set the filter means everything, so all ids from EventType.getIds() are
        // returned. Example: only HEAT and CULLING true gives [HEAT, CULL]; none true gives the
        // full id list.
        if (eventTypeIds.size() == 0) {
            eventTypeIds.addAll(EventType.getIds());
        }

        return eventTypeIds;
    }

    public Date getStartDate() {
        // A missing start date defaults to the epoch, formatted and parsed back through
        // DateFormatter, so it takes the same path as a stored value.
        return DateFormatter.stringToDate(sp.getString(FilterProfileEventsActivity.START_DATE, DateFormatter.dateToString(new Date(0))));
    }

    public Date getEndDate() {
        // A missing end date defaults to today, so an untouched filter covers everything from the
        // epoch up to today.
        return DateFormatter.stringToDate(sp.getString(FilterProfileEventsActivity.END_DATE, DateFormatter.dateToString(GeneralUtilClass.getToday())));
    }
}
