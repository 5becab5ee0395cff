/*
 * Checks with Robolectric that the account database reached through Repository is created with its
 * full schema and prints nothing to standard error, and that entities saved through WriterFactory
 * come back through the repositories and the Dagger-built event readers. Both tests call open()
 * first, so every later read and write uses the handle it returns. The second test writes a
 * worker, a partner, a custom bred code and four event kinds. It then reads each one back and
 * compares field values.
 */
package com.cysara.android.jobs;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.api.dtos.PartnerDto;
import com.cysara.android.library.api.dtos.WorkerDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.api.readers.dagger.DaggerEventReaderComponent;
import com.cysara.android.library.new_db.api.readers.dagger.EventReaderComponent;
import com.cysara.android.library.new_db.api.writers.WriterFactory;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sqlite.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * One fixed instant serves as both the event date and the update time, so dates read back can
     * be compared exactly with assertEquals.
     */
    private static final Date UPDATED = new Date(1700000000000L);

    /**
     * Sets Repository's context for the application and an account string, then returns
     * Repository's database. Tests use that handle for raw queries and for writers.
     */
    private static SQLiteDatabase open() {
        Repository.SetContext(RuntimeEnvironment.getApplication(), "Green Meadow Dairy - farmer@example.com");
        return Repository.getDatabase();
    }

    @Test
    public void openingAnAccountDatabaseCreatesTheWholeSchema() {
        // Standard error is redirected into a buffer only while open runs. The finally block
        // restores it even if open throws, so a failure here does not swallow later output.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        SQLiteDatabase db;
        try {
            db = open();
        } finally {
            System.setErr(err);
        }
        // An empty buffer means creating the schema wrote nothing to standard error.
        assertEquals("", printed.toString());
        List<String> names = new ArrayList<>();
        // sqlite_master lists every schema object, and joining type and name gives entries such as
        // "table:Animals" or "view:MaxEventsId". The cursor is closed by try-with-resources.
        try (Cursor c = db.rawQuery("SELECT type || ':' || name FROM sqlite_master", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        // Checks a sample of tables. Each table name is passed as the assertion message, so a
        // failure names the missing table.
        for (String table : Arrays.asList("Animals", "AnimalsInactive", "Boxes", "Stalls", "Pens", "PensAnimals",
                "Reminders", "ScheduledTasks", "ProtocolTemplates", "ProtocolTemplateItems", "Workers", "Partners",
                "FailedSyncData", "SyncingInfo", "ActionCreatePen", "ActionCreateReminder", "EventCalving",
                "EventHeat", "EventVaccinationHeader", "EventWeighing", "EventQuarantineEnd")) {
            assertTrue(table, names.contains("table:" + table));
        }
        assertTrue(names.contains("view:MaxEventsId"));
        // This only requires at least one trigger to exist, not any particular one.
        assertTrue(names.stream().anyMatch(n -> n.startsWith("trigger:")));
    }

    /** The event as the server sends it: its id, its animal, and a date and update time. */
    private static <T extends EventDto> T event(T dto, int id, int animalId) {
        // Changes and returns the same DTO, so each call can initialise a typed local in one
        // expression.
        dto.Id = id;
        dto.AnimalId = animalId;
        dto.Date = UPDATED;
        dto.Updated = UPDATED;
        return dto;
    }

    @Test
    public void syncedEntitiesAreWrittenAndReadBack() {
        SQLiteDatabase db = open();
        // Each save returns whether the write succeeded, and every call below asserts on that
        // result.
        WriterFactory writers = new WriterFactory(db, new SyncDates());
        assertTrue(writers.save(new WorkerDto(7, "Ann", "Lee", "ann@example.com", true, new java.sql.Date(UPDATED.getTime()))));
        assertTrue(writers.save(new PartnerDto(3, "Vet Co", true, new java.sql.Date(UPDATED.getTime()))));
        CustomBredCodeDto code = new CustomBredCodeDto();
        code.Id = 11;
        code.Name = "XB";
        code.Updated = UPDATED;
        assertTrue(writers.save(code));
        // The four events use distinct ids -9 to -12 and the animals 42 and 43. Heat also carries
        // EventsId 100.
        EventHeatDto heat = event(new EventHeatDto(), -9, 42);
        heat.EventsId = 100;
        heat.IsStanding = true;
        assertTrue(writers.save(heat));
        EventBirthDto birth = event(new EventBirthDto(), -10, 43);
        birth.IsStillBorn = true;
        assertTrue(writers.save(birth));
        EventReproductiveHealthCheckDto check = event(new EventReproductiveHealthCheckDto(), -11, 42);
        check.BreedingId = 77;
        assertTrue(writers.save(check));
        EventHoofCheckTreatmentDto treatment = event(new EventHoofCheckTreatmentDto(), -12, 42);
        treatment.EventHoofCheckId = 88;
        treatment.QuantityPerDosage = 2.5f;
        assertTrue(writers.save(treatment));
        // Clearing Updated makes a second save of the same code return false. The name read back
        // later is still "XB" from the first save.
        code.Updated = null;
        assertFalse(writers.save(code));

        // Reads go three ways: the Dagger worker component, Repository's read repositories, and an
        // event reader component whose DatabaseModule wraps the same db. Each get(0) expects the
        // row written above to be first.
        Worker worker = Components.worker().repo().getObjects().get(0);
        assertEquals("ann@example.com", worker.getEmail());
        assertEquals("Vet Co", Repository.getReadRepositories().readPartner().getObjects().get(0).getName());
        assertEquals("XB", Repository.getReadRepositories().readCustomBredCode().getObjects().get(0).getName());
        EventReaderComponent events = DaggerEventReaderComponent.builder().databaseModule(new DatabaseModule(db)).build();
        EventHeatDto read = events.heatDtoReader().getObjects().get(0);
        // The date must come back as the same instant that was written.
        assertEquals(UPDATED, read.Date);
        assertTrue(read.IsStanding);
        // Comment was never set, so the reader must give null for it.
        assertNull(read.Comment);
        assertTrue(events.birthDtoReader().getObjects().get(0).IsStillBorn);
        assertEquals(77, events.reproductiveHealthCheckDtoReader().getObjects().get(0).BreedingId);
        EventHoofCheckTreatmentDto readTreatment = events.hoofCheckTreatmentDtoReader().getObjects().get(0);
        assertEquals(88, readTreatment.EventHoofCheckId);
        // A delta of 0 demands exact equality. This works because 2.5 is exactly representable as
        // a float.
        assertEquals(2.5f, readTreatment.QuantityPerDosage, 0);
    }
}
