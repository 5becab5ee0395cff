/*
 * Drives the fertility forms of the record menu for animals 101 to 103 on the synced farm. Each
 * test checks that a refused save keeps the form open and that an accepted one finishes it. It
 * then counts rows in the event tables, Animals, AnimalsInactive and PensAnimals, and reads
 * AnimalGynecologicalStatus. Several tests first run confirmPregnancy or a do-not-breed save to
 * put the animal in the state the next form needs. The COALESCE(x_m, x_o) expressions read the _m
 * column when it is set and fall back to _o otherwise.
 */
package com.cysara.android.jobs;

import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.RecordHeatInsemination;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.ui.customviews.MaterialDesignSpinner;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;

import org.junit.Test;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The fertility events of the record menu. */
public class FertilityEventJobsTest extends EventForms {
    @Test
    public void calvingWithTwoCalvesWhichBecomeAnimals() {
        // confirmPregnancy runs first, so animal 102 is pregnant when the calving form opens.
        confirmPregnancy(102);
        CreateFreestyleEventActivity activity = record(102, EventType.CALVING);
        // Calves are rows inside calf_group. The first row exists when the form opens, and its add
        // button appends the second.
        ViewGroup calves = (ViewGroup) activity.findViewById(R.id.calf_group);
        ViewGroup first = (ViewGroup) calves.getChildAt(0);
        ((MaterialDesignEditText) first.findViewById(R.id.calf_id)).setText("SI100000000101");
        ((MaterialDesignSpinner) first.findViewById(R.id.calf_live_status)).setSelection(1);
        ((MaterialDesignSpinner) first.findViewById(R.id.calf_general_status)).setSelection(2);
        ((MaterialDesignSpinner) first.findViewById(R.id.calf_location)).setSelection(3);
        // The save with life number SI100000000101 is refused, and the test then changes it.
        save(activity);
        assertFalse(activity.isFinishing());
        ((MaterialDesignEditText) first.findViewById(R.id.calf_id)).setText("SI100000000201");
        first.findViewById(R.id.add).performClick();
        ViewGroup second = (ViewGroup) calves.getChildAt(1);
        ((MaterialDesignEditText) second.findViewById(R.id.calf_id)).setText("SI100000000202");
        ((MaterialDesignSpinner) second.findViewById(R.id.calf_live_status)).setSelection(4);
        ((MaterialDesignSpinner) second.findViewById(R.id.calf_general_status)).setSelection(8);
        save(activity);
        assertFalse(activity.isFinishing());
        ((MaterialDesignSpinner) second.findViewById(R.id.calf_partner)).setSelection(721);
        ((MaterialDesignEditText) second.findViewById(R.id.calf_id)).setText("SI100000000201");
        ((MaterialDesignEditText) second.findViewById(R.id.calf_rfid)).setText("982000000000012");
        // Between this refused save and the accepted one below, only the second calf's life number
        // changes. Two calves with the same life number are therefore refused.
        save(activity);
        assertFalse(activity.isFinishing());
        ((MaterialDesignEditText) second.findViewById(R.id.calf_id)).setText("SI100000000202");
        save(activity);
        assertSaved(activity);
        // One calving for animal 102 linked to insemination 903, with an id above 902.
        assertEquals(1, count("SELECT COUNT(*) FROM EventCalving WHERE AnimalId = 102 AND InseminationId = 903 AND Id > 902"));
        // Both calves get a birth row naming mother SI100000000102 and bull 501.
        assertEquals(2, count("SELECT COUNT(*) FROM EventBirth WHERE MotherLifeNumber = 'SI100000000102' AND BullId = 501 AND Id > 0"));
        // Calf 201's active row carries general status 2 and stall 3, the values set on its
        // spinners.
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE AnimalId = 'SI100000000201' AND Id > 0 AND COALESCE(GeneralStatusId_m, GeneralStatusId_o) = 2 AND COALESCE(StallId_m, StallId_o) = 3"));
        // Calf 202, set to live status 4, ends up in AnimalsInactive instead.
        assertEquals(1, count("SELECT COUNT(*) FROM AnimalsInactive WHERE AnimalId = 'SI100000000202' AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventBirth WHERE LifeNumber = 'SI100000000202' AND PartnerId = 721"));
        // Here count is given a status query, not COUNT(*), so the asserted 4 is animal 102's
        // gynecological status after calving.
        assertEquals(4, count("SELECT COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o) FROM AnimalGynecologicalStatus WHERE Id = 102"));
    }

    @Test
    public void artificialInseminationWithHeatBefore() throws Exception {
        CreateFreestyleEventActivity activity = record(102, EventType.INSEMINATION);
        save(activity);
        assertFalse(activity.isFinishing());
        // A save with no material chosen is refused with eventDataInvalid.
        assertEquals(activity.getString(R.string.errors_eventDataInvalid), snackbar(activity));
        pick(activity, R.id.material, "SEM-MAX - Max semen");
        select(activity, R.id.material_type, 29);
        select(activity, R.id.material_storage, 622);
        select(activity, R.id.material_batch, 611);
        select(activity, R.id.worker, 711);
        // Choosing RecordHeat with standing ticked also writes an EventHeat row for the animal,
        // checked below.
        select(activity, R.id.heat, RecordHeatInsemination.RecordHeat.getId());
        check(activity, R.id.standing);
        save(activity);
        assertSaved(activity);
        // Id <> 903 leaves out the row with id 903, so only the new insemination counts.
        assertEquals(1, count("SELECT COUNT(*) FROM EventInsemination WHERE AnimalId = 102 AND MaterialId = 601 AND StorageUnitId = 631 AND WorkerId = 711 AND Id > 0 AND Id <> 903"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventHeat WHERE AnimalId = 102 AND IsStanding = 1 AND Id > 0"));
    }

    @Test
    public void naturalInseminationTakesTheCowOutOfTheDoNotBreedPen() throws Exception {
        // Do-not-breed is recorded first, which puts cow 103 into pen 22 as the do-not-breed test
        // shows.
        save(record(103, EventType.DO_NOT_BREED));
        CreateFreestyleEventActivity activity = record(103, EventType.INSEMINATION);
        pick(activity, R.id.material, "DE0123456789 - Max");
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventInsemination WHERE AnimalId = 103 AND BullId = 501 AND Id > 0"));
        // After the natural insemination, no active membership of pen 22 remains for cow 103, and
        // her status reads 1.
        assertEquals(0, count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = 103 AND PenId = 22 AND COALESCE(IsActive_m, IsActive_o) = 1"));
        assertEquals(1, count("SELECT COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o) FROM AnimalGynecologicalStatus WHERE Id = 103"));
    }

    @Test
    public void reproductiveHealthCheckConfirmsPregnancyThenOpenRecordsAbortion() {
        confirmPregnancy(102);
        assertEquals(1, count("SELECT COUNT(*) FROM EventReproductiveHealthCheck WHERE AnimalId = 102 AND ResultId = 3 AND Id > 0"));
        // Confirming pregnancy also writes an EventPregnancyCheck row and sets the status to 2.
        assertEquals(1, count("SELECT COUNT(*) FROM EventPregnancyCheck WHERE AnimalId = 102 AND Id > 0"));
        assertEquals(2, count("SELECT COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o) FROM AnimalGynecologicalStatus WHERE Id = 102"));
        CreateFreestyleEventActivity activity = record(102, EventType.REPRODUCTIVE_HEALTH_CHECK);
        // Result 2 with a new lactation writes an abortion and a second pregnancy check for the
        // same cow.
        select(activity, R.id.rhc_result, 2);
        check(activity, R.id.rhc_start_new_lactation);
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventAbortion WHERE AnimalId = 102 AND Id > 0"));
        assertEquals(2, count("SELECT COUNT(*) FROM EventPregnancyCheck WHERE AnimalId = 102"));
    }

    @Test
    public void reproductiveHealthCheckPregnantByABullNeedsTheDaysCarriedCalf() throws Exception {
        CreateFreestyleEventActivity activity = record(101, EventType.REPRODUCTIVE_HEALTH_CHECK);
        select(activity, R.id.rhc_result, 3);
        pick(activity, R.id.rhc_insemination, "DE0123456789 - Max");
        save(activity);
        assertFalse(activity.isFinishing());
        // Only the days-carried-calf value changes between the refused save and the accepted one,
        // so a pregnant result with a bull insemination needs it.
        type(activity, R.id.rhc_dcc, "30");
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventReproductiveHealthCheck WHERE AnimalId = 101 AND ResultId = 3 AND Id > 0"));
        // The bull insemination picked on the form is stored as its own EventInsemination row.
        assertEquals(1, count("SELECT COUNT(*) FROM EventInsemination WHERE AnimalId = 101 AND BullId = 501 AND Id > 0"));
        assertEquals(2, count("SELECT COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o) FROM AnimalGynecologicalStatus WHERE Id = 101"));
    }

    @Test
    public void reproductiveHealthCheckDoNotBreedAndRhcOnly() {
        CreateFreestyleEventActivity activity = record(101, EventType.REPRODUCTIVE_HEALTH_CHECK);
        save(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.errors_eventDataInvalid), snackbar(activity));
        // Result 6 with a worker is accepted and also writes an EventDoNotBreed row.
        select(activity, R.id.rhc_result, 6);
        select(activity, R.id.worker, 712);
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventReproductiveHealthCheck WHERE AnimalId = 101 AND ResultId = 6 AND WorkerId = 712 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventDoNotBreed WHERE AnimalId = 101 AND Id > 0"));
        CreateFreestyleEventActivity only = record(101, EventType.REPRODUCTIVE_HEALTH_CHECK);
        // Tapping rhc_only_layout, with no result chosen, is enough for the second check on 101 to
        // be accepted.
        only.findViewById(R.id.rhc_only_layout).performClick();
        save(only);
        assertSaved(only);
        assertEquals(2, count("SELECT COUNT(*) FROM EventReproductiveHealthCheck WHERE AnimalId = 101"));
    }

    @Test
    public void syncActionWithMaterialFromTheCabinet() throws Exception {
        CreateFreestyleEventActivity activity = record(101, EventType.SYNC_ACTION);
        pick(activity, R.id.material, "GNRH - GnRH injection");
        select(activity, R.id.material_type, 29);
        select(activity, R.id.material_storage, 621);
        select(activity, R.id.material_batch, 612);
        type(activity, R.id.quantity, "2.5");
        type(activity, R.id.duration, "3");
        select(activity, R.id.sync_type, 2);
        save(activity);
        assertSaved(activity);
        // The stored row carries material 602 and storage unit 632, with quantity 2.5, duration 3
        // and sync type 2.
        assertEquals(1, count("SELECT COUNT(*) FROM EventSyncAction WHERE AnimalId = 101 AND MaterialId = 602 AND StorageUnitId = 632 AND SyncActionTypeId = 2 AND Quantity = 2.5 AND Duration = 3 AND Id > 0"));
    }

    @Test
    public void abortionOfAPregnantCow() {
        CreateFreestyleEventActivity refused = record(102, EventType.ABORTION);
        // Before pregnancy is confirmed, the abortion form for 102 shows selected_animal_invalid
        // as soon as it opens.
        assertEquals(refused.getString(R.string.selected_animal_invalid), snackbar(refused));
        confirmPregnancy(102);
        CreateFreestyleEventActivity activity = record(102, EventType.ABORTION);
        // Tapping the layout turns on the new lactation option, stored as StartNewLactation = 1.
        activity.findViewById(R.id.start_new_lactation_layout).performClick();
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventAbortion WHERE AnimalId = 102 AND StartNewLactation = 1 AND Id > 0"));
    }

    @Test
    public void heatThenNotSeenInHeatForTheNextAnimalByLongPress() {
        CreateFreestyleEventActivity activity = record(101, EventType.HEAT);
        check(activity, R.id.heat);
        check(activity, R.id.standing);
        // Save-and-next stores the heat for 101 but keeps the form open for the next animal.
        saveAndNext(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, count("SELECT COUNT(*) FROM EventHeat WHERE AnimalId = 101 AND IsStanding = 1"));
        // The tag read switches the form to the next animal; the count below places the
        // not-seen-in-heat row on animal 102.
        readTag(activity, "982000123456702");
        check(activity, R.id.no_heat);
        check(activity, R.id.corpus_left);
        save(activity);
        assertSaved(activity);
        // Still a single heat row for 101, so the second save added none for it.
        assertEquals(1, count("SELECT COUNT(*) FROM EventHeat WHERE AnimalId = 101 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventNotSeenInHeat WHERE AnimalId = 102 AND Id > 0"));
    }

    @Test
    public void doNotBreedJoinsTheDoNotBreedPenAndIsRefusedTwice() {
        CreateFreestyleEventActivity activity = record(103, EventType.DO_NOT_BREED);
        save(activity);
        assertSaved(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM EventDoNotBreed WHERE AnimalId = 103 AND Id > 0"));
        // The saved do-not-breed puts cow 103 into pen 22 as an active member.
        assertEquals(1, count("SELECT COUNT(*) FROM PensAnimals WHERE AnimalId = 103 AND PenId = 22 AND COALESCE(IsActive_m, IsActive_o) = 1"));
        // The server must have received an action with type id 1001 for animal 103 and pen 22.
        assertTrue(mServer.getReceivedActions().stream().anyMatch(a -> a.get("ActionTypeId").getAsInt() == 1001
                && a.get("AnimalId").getAsInt() == 103 && a.get("PenId").getAsInt() == 22));
        CreateFreestyleEventActivity again = record(103, EventType.DO_NOT_BREED);
        // A second do-not-breed form for 103 shows selected_animal_invalid on opening. Its save is
        // refused, and the row count stays at one.
        assertEquals(again.getString(R.string.selected_animal_invalid), snackbar(again));
        save(again);
        assertFalse(again.isFinishing());
        assertEquals(1, count("SELECT COUNT(*) FROM EventDoNotBreed WHERE AnimalId = 103"));
    }
}
