package com.cysara.android.jobs;

import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.library.model.staticresources.HoofCheckResult;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The health events of the record menu. */
public class HealthEventJobsTest extends EventForms {
    /**
     * Records a health check with a treatment for animal 103, then a health-check-only event for
     * animal 104 that must create no treatment row.
     */
    @Test
    public void healthCheckWithAntibioticTreatmentAndHealthCheckOnly() throws Exception {
        CreateFreestyleEventActivity activity = record(103, EventType.HEALTH_CHECK);
        // The form has nothing filled yet, so this save must be refused and the activity must keep
        // running.
        save(activity);
        assertFalse(activity.isFinishing());
        pick(activity, R.id.diagnosis, "Milk fever");
        pick(activity, R.id.material, "MAS-IM - Intramammary antibiotic");
        select(activity, R.id.material_type, 29);
        select(activity, R.id.material_storage, 621);
        select(activity, R.id.material_batch, 614);
        type(activity, R.id.quantity, "1.5");
        type(activity, R.id.dosages_per_day, "2");
        type(activity, R.id.therapy_duration, "3");
        // The route is chosen by the enum's id, so the server assertion below can compare against
        // the same id.
        select(activity, R.id.route, RouteOfAdministration.Intramuscular.getId());
        save(activity);
        assertSaved(activity);
        // The treatment reaches the server as its own action under TREATMENT's type id, not as
        // part of the health check; get(0) takes the first such action this test produced.
        assertEquals(RouteOfAdministration.Intramuscular.getId(), mServer.getReceivedActions(EventType.TREATMENT.getId()).get(0).get("RouteOfAdministrationId").getAsInt());
        // Counts rows with positive ids other than 905, so a row 905 for the same animal cannot
        // satisfy the check.
        assertEquals(1, count("SELECT COUNT(*) FROM EventHealthCheck WHERE AnimalId = 103 AND Id > 0 AND Id <> 905"));
        // Besides material and storage unit, the stored treatment must carry the typed values: 1.5
        // per dosage and 2 dosages per day.
        assertEquals(1, count("SELECT COUNT(*) FROM EventTreatment WHERE AnimalId = 103 AND MaterialId = 604 AND StorageUnitId = 634 AND QuantityPerDosage = 1.5 AND DosagesPerDay = 2 AND Id > 0 AND Id <> 906"));

        CreateFreestyleEventActivity only = record(104, EventType.HEALTH_CHECK);
        // param5 is filled asynchronously; waiting until it holds more than one text keeps the
        // next assertion from reading it while it still holds only the label.
        TestFarm.waitFor(() -> Screens.texts(only.findViewById(R.id.param5)).size() > 1);
        assertEquals(Arrays.asList("-2.1", only.getString(R.string.deviation)), Screens.texts(only.findViewById(R.id.param5)));
        // Clicking checkbox_area is the only input before saving, and the checks below expect it
        // to mark the check as health check only, with no treatment.
        only.findViewById(R.id.checkbox_area).performClick();
        save(only);
        assertSaved(only);
        assertEquals(1, count("SELECT COUNT(*) FROM EventHealthCheck WHERE AnimalId = 104 AND HealthCheckOnly = 1 AND Id > 0"));
        assertEquals(0, count("SELECT COUNT(*) FROM EventTreatment WHERE AnimalId = 104"));
    }

    /**
     * Vaccination with two material rows; both rows must share one header and produce one
     * EventVaccination row each.
     */
    @Test
    public void vaccinationWithTwoItems() throws Exception {
        CreateFreestyleEventActivity activity = record(107, EventType.VACCINATION);
        pick(activity, R.id.material, "VAC-CL - Clostridial vaccine");
        select(activity, R.id.material_type, 29);
        select(activity, R.id.material_storage, 621);
        select(activity, R.id.material_batch, 613);
        type(activity, R.id.quantity, "2");
        type(activity, R.id.dosages_per_day, "1");
        // The add button appends a second material row; child 1 of layout_holder is that row, kept
        // so its fields can be filled after the refused save.
        activity.findViewById(R.id.add).performClick();
        ViewGroup second = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.layout_holder)).getChildAt(1);
        // The second row is still empty, so the save must fail and the form stay open.
        save(activity);
        assertFalse(activity.isFinishing());
        // This pick overload works inside the given row, so the material goes to the second item
        // and not the first.
        pick(activity, second, R.id.material, "VAC-BVD - BVD vaccine");
        ((MaterialDesignEditText) second.findViewById(R.id.quantity)).setText("1");
        ((MaterialDesignEditText) second.findViewById(R.id.dosages_per_day)).setText("1");
        save(activity);
        assertSaved(activity);
        // One header for animal 107, while the two item queries each expect one row, one per
        // material.
        assertEquals(1, count("SELECT COUNT(*) FROM EventVaccinationHeader WHERE AnimalId = 107 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventVaccination WHERE AnimalId = 107 AND MaterialId = 603 AND StorageUnitId = 633 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventVaccination WHERE AnimalId = 107 AND MaterialId = 606 AND StorageUnitId = 636 AND Id > 0"));
    }

    /**
     * Hoof check with a result, a remark and an added treatment that must be stored in
     * EventHoofCheckTreatments.
     */
    @Test
    public void hoofCheckWithResultRemarkAndTreatment() throws Exception {
        CreateFreestyleEventActivity activity = record(104, EventType.HOOF_CHECK);
        // Takes the last result value and the first remark value; the query below compares their
        // ids, not their names.
        HoofCheckResult result = HoofCheckResult.values()[HoofCheckResult.values().length - 1];
        pick(activity, R.id.hoof_check_result, result.getName());
        HoofCheckRemark remark = HoofCheckRemark.values()[0];
        pickRemark(activity, remark.getName());
        // Adding a treatment brings in fields that are still empty, so the next save must be
        // refused.
        activity.findViewById(R.id.add_treatment).performClick();
        save(activity);
        assertFalse(activity.isFinishing());
        pick(activity, R.id.material, "MAS-IM - Intramammary antibiotic");
        // Only the batch is selected here, unlike the health check, which also chose material type
        // and storage.
        select(activity, R.id.material_batch, 614);
        type(activity, R.id.quantity, "1");
        type(activity, R.id.dosages_per_day, "1");
        type(activity, R.id.therapy_duration, "2");
        save(activity);
        assertSaved(activity);
        // RemarkIds is matched with LIKE around the id, so the check passes wherever the remark id
        // sits in the stored text.
        assertEquals(1, count("SELECT COUNT(*) FROM EventHoofCheck WHERE AnimalId = 104 AND ResultId = ? AND RemarkIds LIKE ? AND Id > 0", result.getId(), "%" + remark.getId() + "%"));
        // Duration 2 is the therapy duration typed above.
        assertEquals(1, count("SELECT COUNT(*) FROM EventHoofCheckTreatments WHERE AnimalId = 104 AND MaterialId = 604 AND Duration = 2 AND Id > 0"));
    }

    /**
     * A hoof check marked as check only needs no result or treatment; a single save must succeed
     * and set the server flag.
     */
    @Test
    public void hoofCheckOnlyReachesTheServerAsSuch() {
        CreateFreestyleEventActivity activity = record(104, EventType.HOOF_CHECK);
        // Clicking hoof_check_only_layout is the only input before the save.
        activity.findViewById(R.id.hoof_check_only_layout).performClick();
        save(activity);
        assertSaved(activity);
        // Reads the first HOOF_CHECK action the server received and expects IsHoofCheckOnly to be
        // true.
        assertTrue(mServer.getReceivedActions(EventType.HOOF_CHECK.getId()).get(0).get("IsHoofCheckOnly").getAsBoolean());
    }

    /**
     * Starts quarantine once, shows that a second start for the same animal is refused, then ends
     * it; the end dated yesterday is refused and the one dated today is accepted.
     */
    @Test
    public void quarantineStartsOnceAndEnds() {
        CreateFreestyleEventActivity activity = record(104, EventType.QUARANTINE_START);
        select(activity, R.id.stall_view, 3);
        select(activity, R.id.box_view, 15);
        save(activity);
        assertSaved(activity);
        // The start moves the animal: its StallId_o and BoxId_o must now be 3 and 15, the values
        // selected above.
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 104 AND StallId_o = 3 AND BoxId_o = 15"));
        CreateFreestyleEventActivity again = record(104, EventType.QUARANTINE_START);
        // A second start for animal 104 is flagged with a snackbar as soon as the form opens.
        assertEquals(again.getString(R.string.selected_animal_invalid), snackbar(again));
        save(again);
        // Saving the flagged form does not close it.
        assertFalse(again.isFinishing());
        CreateFreestyleEventActivity end = record(104, EventType.QUARANTINE_END);
        select(end, R.id.stall_view, 1);
        select(end, R.id.box_view, 12);
        // The end is first dated one day before today.
        pickDate(end, GeneralUtilClass.addDays(GeneralUtilClass.getToday(), -1));
        save(end);
        assertFalse(end.isFinishing());
        // The end dated yesterday is refused with the failed-to-record snackbar.
        assertEquals(end.getString(R.string.audio_failedToRecordEvent), snackbar(end));
        pickDate(end, GeneralUtilClass.getToday());
        save(end);
        assertSaved(end);
        assertEquals(1, count("SELECT COUNT(*) FROM EventQuarantineStart WHERE AnimalId = 104 AND Id > 0"));
        assertEquals(1, count("SELECT COUNT(*) FROM EventQuarantineEnd WHERE AnimalId = 104 AND Id > 0"));
        // After the end, the animal's stall and box are the ones chosen on the end form, 1 and 12,
        // replacing 3 and 15.
        assertEquals(1, count("SELECT COUNT(*) FROM Animals WHERE Id = 104 AND StallId_o = 1 AND BoxId_o = 12"));
    }
}
