/*
 * Drives the production event forms (dry off, general status change and cull) through the
 * EventForms helpers. Each test checks both the event row and the Animals or PensAnimals columns
 * the event changes, and two tests first show a save refused with the event-data-invalid snackbar.
 */
package com.cysara.android.jobs;

import com.cysara.android.R;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;

import org.junit.Test;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The production events of the record menu. */
public class ProductionEventJobsTest extends EventForms {
    /**
     * A dry off must be stored and must change the cow's general status and location in the same
     * Animals row.
     */
    @Test
    public void dryOffMovesTheCowAndChangesItsStatus() {
        // A confirmed pregnancy for cow 102 is recorded before the dry off form is opened.
        confirmPregnancy(102);
        CreateFreestyleEventActivity activity = record(102, EventType.DRY_OFF);
        select(activity, R.id.stall_view, 2);
        select(activity, R.id.box_view, 13);
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventDryOff WHERE AnimalId = 102 AND Id > 0"));
        // Status 5, stall 2 and box 13 are checked in one row, so status and location must both
        // have changed.
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 102 AND GeneralStatusId_o = 5 AND StallId_o = 2 AND BoxId_o = 13"));
    }

    /**
     * For calf 109 an untouched form saves status 3; for calf 111 the untouched form is refused
     * until status 10 is selected.
     */
    @Test
    public void generalStatusChangeOfCalvesWithOneOrTwoChoices() {
        CreateFreestyleEventActivity activity = record(109, EventType.GENERAL_STATUS_CHANGED);
        save(activity);
        assertSaved(activity);
        // The event and the animal's GeneralStatusId_o must both hold 3, though no status was
        // selected.
        assertEquals(1, count("SELECT COUNT(*) FROM EventGeneralStatusChange WHERE AnimalId = 109 AND GeneralStatusId = 3 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 109 AND GeneralStatusId_o = 3"));

        CreateFreestyleEventActivity bullCalf = record(111, EventType.GENERAL_STATUS_CHANGED);
        save(bullCalf);
        assertFalse(bullCalf.isFinishing());
        // The untouched form for 111 is refused with the event-data-invalid snackbar.
        assertEquals(bullCalf.getString(R.string.errors_eventDataInvalid), snackbar(bullCalf));
        select(bullCalf, R.id.general_status_change_spinner_view, 10);
        save(bullCalf);
        assertSaved(bullCalf);
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 111 AND GeneralStatusId_o = 10"));
    }

    /**
     * A cull without a reason is refused; with reason 1 it is stored and the cow gets an active
     * PensAnimals row for pen 21.
     */
    @Test
    public void cullWithReasonJoinsTheCullPen() {
        CreateFreestyleEventActivity activity = record(103, EventType.CULL);
        save(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.errors_eventDataInvalid), snackbar(activity));
        select(activity, R.id.cull_reason, 1);
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventCulling WHERE AnimalId = 103 AND CullReasonId = 1 AND Id > 0"));
        // COALESCE takes IsActive_m when it is not null and falls back to IsActive_o, so the pen
        // link counts as active under either column.
        assertEquals(1, count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = 103 AND PenId = 21 AND COALESCE(IsActive_m, IsActive_o) = 1"));
    }
}
