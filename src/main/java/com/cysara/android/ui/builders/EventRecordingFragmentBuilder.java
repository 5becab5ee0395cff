/*
 * Picks and prepares the form fragment for recording one event. createFragment resolves an
 * EventType, either straight from a type id or by reading the scheduled task's type from the read
 * repository. It then builds an argument Bundle and maps the type to an EventFragment subclass
 * through a chain of identity checks. The fragments that read these arguments must use the same
 * key strings as the constants below. The five-argument overload is for an event with no id yet
 * and passes event id 0.
 */
package com.cysara.android.ui.builders;

import android.os.Bundle;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.ui.fragments.AbortionFragment;
import com.cysara.android.ui.fragments.CalvingFragment;
import com.cysara.android.ui.fragments.CullFragment;
import com.cysara.android.ui.fragments.DryOffFragment;
import com.cysara.android.ui.fragments.EventFragment;
import com.cysara.android.ui.fragments.GeneralStatusChangeFragment;
import com.cysara.android.ui.fragments.HealthCheckFragment;
import com.cysara.android.ui.fragments.HeatFragment;
import com.cysara.android.ui.fragments.HoofCheckFragment;
import com.cysara.android.ui.fragments.InseminationFragment;
import com.cysara.android.ui.fragments.MigrationFragment;
import com.cysara.android.ui.fragments.NotForInseminationFragment;
import com.cysara.android.ui.fragments.QuarantineEndFragment;
import com.cysara.android.ui.fragments.QuarantineStartFragment;
import com.cysara.android.ui.fragments.ReproductiveHealthCheckFragment;
import com.cysara.android.ui.fragments.SyncActionFragment;
import com.cysara.android.ui.fragments.VaccinationFragment;
import com.cysara.android.ui.fragments.WeighingFragment;

public class EventRecordingFragmentBuilder {

    /**
     * These are the Bundle keys shared with the fragments. The EVENT_ID and TASK_ID puts below use
     * literal strings equal to EVENT_ID and SCHEDULED_TASK_ID, so changing either constant's value
     * would not change those two puts.
     */
    public static final String ANIMAL_ID = "ANIMAL_ID";
    public static final String EVENT_ID = "EVENT_ID";
    public static final String EVENT_TYPE_ID = "EVENT_TYPE_ID";
    public static final String SCHEDULED_TASK_ID = "TASK_ID";
    public static final String EVENT_DATA = "EVENT_DATA";
    public static final String ANIMAL_SELECTABLE = "ANIMAL_SELECTABLE";

    /**
     * Returns null in two cases: both taskId and typeId are 0, or the resolved type has no
     * fragment in the chain below. Callers must check for null. id is the event id stored under
     * EVENT_ID.
     */
    public static EventFragment createFragment(int id, int animalId, int taskId, int typeId, Event eventData, boolean isAnimalSelectable) {

        EventFragment fragment = null;

        if (taskId != 0 || typeId != 0) {

            EventType eventType;

            // A nonzero typeId wins over taskId. With typeId 0 and taskId 7, the type comes from
            // scheduled task 7. With typeId 3 and taskId 7, the task is not read at all.
            if (typeId != 0)
                eventType = EventType.get(typeId);
            else
                eventType = Repository.getReadRepositories().readScheduledTask().getEventType(taskId);

            // The Bundle is built before it is known whether the type maps to a fragment, and it
            // is attached only if one is created. The event type itself is not stored in it.
            Bundle args = new Bundle();

            args.putInt("EVENT_ID", id);
            args.putInt("TASK_ID", taskId);
            args.putInt(ANIMAL_ID, animalId);
            args.putSerializable(EVENT_DATA, eventData);
            args.putBoolean(ANIMAL_SELECTABLE, isAnimalSelectable);

            // Each case compares by reference, so eventType must be one of the EventType
            // constants. A null eventType falls through every branch and yields null.
            if (eventType == EventType.CALVING)
                fragment = new CalvingFragment();
            else if (eventType == EventType.INSEMINATION)
                fragment = new InseminationFragment();
            else if (eventType == EventType.REPRODUCTIVE_HEALTH_CHECK)
                fragment = new ReproductiveHealthCheckFragment();
            else if (eventType == EventType.SYNC_ACTION)
                fragment = new SyncActionFragment();
            else if (eventType == EventType.ABORTION)
                fragment = new AbortionFragment();
            else if (eventType == EventType.HEAT)
                fragment = new HeatFragment();
            else if (eventType == EventType.DO_NOT_BREED)
                fragment = new NotForInseminationFragment();
            else if (eventType == EventType.HEALTH_CHECK)
                fragment = new HealthCheckFragment();
            else if (eventType == EventType.VACCINATION)
                fragment = new VaccinationFragment();
            else if (eventType == EventType.HOOF_CHECK)
                fragment = new HoofCheckFragment();
            else if (eventType == EventType.QUARANTINE_START)
                fragment = new QuarantineStartFragment();
            else if (eventType == EventType.QUARANTINE_END)
                fragment = new QuarantineEndFragment();
            else if (eventType == EventType.DRY_OFF)
                fragment = new DryOffFragment();
            else if (eventType == EventType.WEIGHING)
                fragment = new WeighingFragment();
            else if (eventType == EventType.GENERAL_STATUS_CHANGED)
                fragment = new GeneralStatusChangeFragment();
            else if (eventType == EventType.CULL)
                fragment = new CullFragment();
            else if (eventType == EventType.MIGRATION)
                fragment = new MigrationFragment<>();

            // The arguments are attached here, while the fragment is new and not yet added to any
            // FragmentManager.
            if (fragment != null)
                fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Use this overload for an event that has no id yet; it passes 0 as the event id.
     */
    public static EventFragment createFragment(int animalId, int taskId, int typeId, Event eventData, boolean isAnimalSelectable) {
        return createFragment(0, animalId, taskId, typeId, eventData, isAnimalSelectable);
    }
}
