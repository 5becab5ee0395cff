/*
 * Stores and reads the vet check filter in the app's default SharedPreferences, using keys defined
 * by FilterVetCheckActivity. getEventTypeIds and the date getters turn the stored values into
 * query inputs, filling gaps with defaults, while saveFromTemplate and loadCurrentTemplate move
 * the whole filter to and from a VetCheckFilterTemplate. A template saved here is what the other
 * getters read afterwards, since all of them share the same keys.
 */
package com.cysara.android.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.FilterVetCheckActivity;
import com.cysara.android.ui.activities.vetcheckactivity.VetCheckFilterTemplate;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * This class read the preferences
 * for event type ids and date range
**/
public class VetCheckPreferences {
    SharedPreferences sp;
    /**
     * Rebuilt on every getEventTypeIds call; the value set here only lasts until the first call.
     */
    List<Integer> eventTypeIds = new Vector<Integer>();

    public VetCheckPreferences(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * read the event type ids from saved preferences, if not found, use all of them
     *
     * @return list of event type ids
     */
    public List<Integer> getEventTypeIds() {
        eventTypeIds = new Vector<Integer>();

        // Unlike the profile filter there is no birth flag here; each true flag adds its id in
        // this fixed order and a missing key counts as false.
        if (sp.getBoolean(FilterVetCheckActivity.CALVING, false)) {
            eventTypeIds.add(EventType.CALVING.getId());
        }

        if (sp.getBoolean(FilterVetCheckActivity.INSEMINATION, false)) {
            eventTypeIds.add(EventType.INSEMINATION.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.RHC, false)) {
        	eventTypeIds.add(EventType.REPRODUCTIVE_HEALTH_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.SYNC_ACTION, false)) {
        	eventTypeIds.add(EventType.SYNC_ACTION.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.ABORTION, false)) {
        	eventTypeIds.add(EventType.ABORTION.getId());
        }

        if (sp.getBoolean(FilterVetCheckActivity.HEAT, false)) {
            eventTypeIds.add(EventType.HEAT.getId());
        }

        if (sp.getBoolean(FilterVetCheckActivity.DO_NOT_BREED, false)) {
            eventTypeIds.add(EventType.DO_NOT_BREED.getId());
        }

        // MOVEMENTS maps to EventType.MIGRATION, CULLING to CULL and GSC to
        // GENERAL_STATUS_CHANGED.
        if (sp.getBoolean(FilterVetCheckActivity.MOVEMENTS, false)) {
            eventTypeIds.add(EventType.MIGRATION.getId());
        }

        if (sp.getBoolean(FilterVetCheckActivity.DRY_OFF, false)) {
            eventTypeIds.add(EventType.DRY_OFF.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.CULLING, false)) {
        	eventTypeIds.add(EventType.CULL.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.WEIGHING, false)) {
        	eventTypeIds.add(EventType.WEIGHING.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.GSC, false)) {
        	eventTypeIds.add(EventType.GENERAL_STATUS_CHANGED.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.HEALTH_CHECK, false)) {
        	eventTypeIds.add(EventType.HEALTH_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.VACCINATION, false)) {
        	eventTypeIds.add(EventType.VACCINATION.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.HOOF_CHECK, false)) {
        	eventTypeIds.add(EventType.HOOF_CHECK.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.QUARANTINE_START, false)) {
        	eventTypeIds.add(EventType.QUARANTINE_START.getId());
        }
        
        if (sp.getBoolean(FilterVetCheckActivity.QUARANTINE_END, false)) {
        	eventTypeIds.add(EventType.QUARANTINE_END.getId());
        }
        
        // Example: a template saved with only vaccination and hoofCheck true yields [VACCINATION,
        // HOOF_CHECK]; one saved with every flag false yields all ids, the same as no filter at
        // all.
        if (eventTypeIds.size() == 0) {
            eventTypeIds.addAll(EventType.getIds());
        }

        return eventTypeIds;
    }

    public Date getStartDate() {
        // The epoch start default and the today end default below make a never-saved filter cover
        // all events up to today; both defaults are formatted then parsed, so they follow the same
        // DateFormatter path as stored dates.
        return DateFormatter.stringToDate(sp.getString(FilterVetCheckActivity.START_DATE, DateFormatter.dateToString(new Date(0))));
    }

    public Date getEndDate() {
        return DateFormatter.stringToDate(sp.getString(FilterVetCheckActivity.END_DATE, DateFormatter.dateToString(GeneralUtilClass.getToday())));
    }

    public boolean saveFromTemplate(VetCheckFilterTemplate template) {
        // All flags and both dates go into one editor, so they are written together by the single
        // commit at the end.
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean(FilterVetCheckActivity.CALVING, template.calving);
        editor.putBoolean(FilterVetCheckActivity.INSEMINATION, template.insemination);
        editor.putBoolean(FilterVetCheckActivity.SYNC_ACTION, template.syncAction);
        editor.putBoolean(FilterVetCheckActivity.ABORTION, template.abortion);
        editor.putBoolean(FilterVetCheckActivity.HEAT, template.heat);
        editor.putBoolean(FilterVetCheckActivity.DO_NOT_BREED, template.doNotBreed);
        editor.putBoolean(FilterVetCheckActivity.RHC, template.RHC);
        editor.putBoolean(FilterVetCheckActivity.MOVEMENTS, template.movements);
        editor.putBoolean(FilterVetCheckActivity.DRY_OFF, template.dryOff);
        editor.putBoolean(FilterVetCheckActivity.CULLING, template.culling);
        editor.putBoolean(FilterVetCheckActivity.WEIGHING, template.weighing);
        editor.putBoolean(FilterVetCheckActivity.GSC, template.GSC);
        // The template field HC is stored under the HEALTH_CHECK key, and loadCurrentTemplate
        // reads it back into HC, so a save followed by a load restores every flag.
        editor.putBoolean(FilterVetCheckActivity.HEALTH_CHECK, template.HC);
        editor.putBoolean(FilterVetCheckActivity.VACCINATION, template.vaccination);
        editor.putBoolean(FilterVetCheckActivity.HOOF_CHECK, template.hoofCheck);
        editor.putBoolean(FilterVetCheckActivity.QUARANTINE_START, template.quarantineStart);
        editor.putBoolean(FilterVetCheckActivity.QUARANTINE_END, template.quarantineEnd);

        // Dates are stored as DateFormatter strings, the same form that getStartDate, getEndDate
        // and loadCurrentTemplate parse back.
        editor.putString(FilterVetCheckActivity.START_DATE, DateFormatter.dateToString(template.startDate));
        editor.putString(FilterVetCheckActivity.END_DATE, DateFormatter.dateToString(template.endDate));

        // commit writes synchronously and returns false if the write fails, so the caller learns
        // whether the filter was saved before anything rereads it.
        return editor.commit();
    }

    public VetCheckFilterTemplate loadCurrentTemplate() {
        VetCheckFilterTemplate template = new VetCheckFilterTemplate();

        // Flags never saved read as false; with all of them false, getEventTypeIds falls back to
        // every type.
        template.calving = sp.getBoolean(FilterVetCheckActivity.CALVING, false);
        template.insemination = sp.getBoolean(FilterVetCheckActivity.INSEMINATION, false);
        template.syncAction = sp.getBoolean(FilterVetCheckActivity.SYNC_ACTION, false);
        template.abortion = sp.getBoolean(FilterVetCheckActivity.ABORTION, false);
        template.heat = sp.getBoolean(FilterVetCheckActivity.HEAT, false);
        template.doNotBreed = sp.getBoolean(FilterVetCheckActivity.DO_NOT_BREED, false);
        template.RHC = sp.getBoolean(FilterVetCheckActivity.RHC, false);
        template.movements = sp.getBoolean(FilterVetCheckActivity.MOVEMENTS, false);
        template.dryOff = sp.getBoolean(FilterVetCheckActivity.DRY_OFF, false);
        template.culling = sp.getBoolean(FilterVetCheckActivity.CULLING, false);
        template.weighing = sp.getBoolean(FilterVetCheckActivity.WEIGHING, false);
        template.GSC = sp.getBoolean(FilterVetCheckActivity.GSC, false);
        template.HC = sp.getBoolean(FilterVetCheckActivity.HEALTH_CHECK, false);
        template.vaccination = sp.getBoolean(FilterVetCheckActivity.VACCINATION, false);
        template.hoofCheck = sp.getBoolean(FilterVetCheckActivity.HOOF_CHECK, false);
        template.quarantineStart = sp.getBoolean(FilterVetCheckActivity.QUARANTINE_START, false);
        template.quarantineEnd = sp.getBoolean(FilterVetCheckActivity.QUARANTINE_END, false);


        // Unlike getStartDate and getEndDate, no epoch or today default is supplied here: a date
        // never saved passes null to DateFormatter.stringToDate, and whatever that returns becomes
        // the template date.
        template.startDate = DateFormatter.stringToDate(sp.getString(FilterVetCheckActivity.START_DATE, null));
        template.endDate = DateFormatter.stringToDate(sp.getString(FilterVetCheckActivity.END_DATE, null));

        return template;
    }
}
