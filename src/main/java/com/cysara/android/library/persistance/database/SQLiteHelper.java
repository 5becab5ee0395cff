/*
 * Opens a per-user SQLite database through the native-library SQLite bindings and builds its whole
 * schema when the file is new or its stored version is older than DB_VERSION. The user name is
 * Base64-encoded into the file name, so each user gets a separate file. onCreate gathers table
 * generators from three Dagger components that share one DatabaseModule over the same database. It
 * then creates all tables, then all triggers, then the MaxEventsId view, inside one transaction.
 * An upgrade does not migrate: deleteDb drops every table and view, and onCreate rebuilds them
 * empty.
 */
package com.cysara.android.library.persistance.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.cysara.android.library.new_db.db.dagger.ActionTableGeneratorComponent;
import com.cysara.android.library.new_db.db.dagger.DaggerActionTableGeneratorComponent;
import com.cysara.android.library.new_db.db.dagger.DaggerEventTableGeneratorComponent;
import com.cysara.android.library.new_db.db.dagger.DaggerTableGeneratorComponent;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.EventTableGeneratorComponent;
import com.cysara.android.library.new_db.db.dagger.TableGeneratorComponent;
import com.cysara.android.library.new_db.db.generators.ITableGenerator;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;
import org.sqlite.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {
    static {
        // The org.sqlite bindings need their native library loaded before any database object is
        // made; a static block runs before the constructor, so this happens once per class load.
        System.loadLibrary("sqliteX");
    }

    /**
     * A null factory selects the default cursor factory. Opening the file and the
     * onCreate/onUpgrade calls happen later, when a database is first requested from the helper.
     */
    public SQLiteHelper(Context context, String username) {
        super(context, getDbName(username), null, DB_VERSION);
        myContext = context;
        dbName = getDbName(username);
    }

    /**
     * Maps a user name to a file name: URL_SAFE swaps '+' and '/' for '-' and '_', and NO_WRAP
     * keeps the result on one line, so it holds no path separator. Example: "ab" encodes to
     * "YWI=", giving "YWI=.sqlite". A null name is returned as null.
     */
    public static String getDbName(String in) {
        String out = in;
        if (in != null) {
            out = Base64.encodeToString(in.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + ".sqlite";
        }
        return out;
    }

    String dbName;

    // Database Version
    public static final int DB_VERSION = 27;
    Context myContext;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One module wraps db, so every generator from the three components writes to the same
        // connection that onCreate received.
        DatabaseModule module = new DatabaseModule(db);
        TableGeneratorComponent component =
                DaggerTableGeneratorComponent.builder()
                        .databaseModule(module)
                        .build();
        ActionTableGeneratorComponent actionComponent =
                DaggerActionTableGeneratorComponent.builder()
                        .databaseModule(module)
                        .build();
        EventTableGeneratorComponent eventComponent =
                DaggerEventTableGeneratorComponent.builder()
                    .databaseModule(module)
                .build();

        // Opened before the list is built and closed only in the finally block, so every table,
        // trigger and the view commit together or not at all.
        db.beginTransaction();
        List<ITableGenerator> generators = new ArrayList<>();

        generators.add(component.AnimalMobileIdentificationGenerator());
        generators.add(component.AnimalGenerator());
        generators.add(component.AnimalInactiveGenerator());
        generators.add(component.AnimalGynecologicalStatusGenerator());
        generators.add(component.BoxGenerator());
        generators.add(component.BullGenerator());
        generators.add(component.CustomBredCodeGenerator());
        generators.add(component.CustomCullReasonGenerator());
        generators.add(component.CustomDiagnosisGenerator());
        generators.add(component.CustomFeedingGroupGenerator());
        generators.add(component.FarmSettingsGenerator());
        generators.add(component.FailedSyncDataGenerator());
        generators.add(component.GlobalBullGenerator());
        generators.add(component.MaterialBatchControlGenerator());
        generators.add(component.MaterialGenerator());
        generators.add(component.MatingRecommendationGenerator());
        generators.add(component.MilkingGenerator());
        generators.add(component.MilkTestGenerator());
        generators.add(component.PartnerGenerator());
        generators.add(component.PenAnimalGenerator());
        generators.add(component.PenGenerator());
        generators.add(component.ProtocolInstanceGenerator());
        generators.add(component.ProtocolTemplateGenerator());
        generators.add(component.ProtocolTemplateItemGenerator());
        generators.add(component.ReminderGenerator());
        generators.add(component.StallGenerator());
        generators.add(component.StorageLocationGenerator());
        generators.add(component.StorageUnitGenerator());
        generators.add(component.SyncInfoGenerator());
        generators.add(component.TaskGenerator());
        generators.add(component.TemporaryEventGenerator());
        generators.add(component.WorkerGenerator());

        generators.add(actionComponent.generatorActionAssignPenSource());
        generators.add(actionComponent.generatorActionAssignRfid());
        generators.add(actionComponent.generatorActionCancelProtocolInstanceSource());
        generators.add(actionComponent.generatorActionCompleteReminderSource());
        generators.add(actionComponent.generatorActionCreatePenSource());
        generators.add(actionComponent.generatorActionCreateProtocolInstanceSource());
        generators.add(actionComponent.generatorActionCreateReminderSource());
        generators.add(actionComponent.generatorActionDeleteReminderSource());
        generators.add(actionComponent.generatorActionUnassingPenSource());

        generators.add(eventComponent.generatorAbortionSource());
        generators.add(eventComponent.generatorBirthSource());
        generators.add(eventComponent.generatorCalvingSource());
        generators.add(eventComponent.generatorCullSource());
        generators.add(eventComponent.generatorDoNotBreedSource());
        generators.add(eventComponent.generatorDryOffSource());
        generators.add(eventComponent.generatorGeneralStatusChangeSource());
        generators.add(eventComponent.generatorGynecologicalStatusChangeSource());
        generators.add(eventComponent.generatorHealthCheckSource());
        generators.add(eventComponent.generatorHealthCheckTreatmentSource());
        generators.add(eventComponent.generatorHeatSource());
        generators.add(eventComponent.generatorHoofCheckSource());
        generators.add(eventComponent.generatorHoofCheckTreatmentSource());
        generators.add(eventComponent.generatorInseminationSource());
        generators.add(eventComponent.generatorMigrationSource());
        generators.add(eventComponent.generatorNotSeenInHeatSource());
        generators.add(eventComponent.generatorPregnancyCheckSource());
        generators.add(eventComponent.generatorQuarantineEndSource());
        generators.add(eventComponent.generatorQuarantineStartSource());
        generators.add(eventComponent.generatorReproductiveHealthCheckSource());
        generators.add(eventComponent.generatorSyncActionSource());
        generators.add(eventComponent.generatorVaccinationHeaderSource());
        generators.add(eventComponent.generatorVaccinationSource());
        generators.add(eventComponent.generatorWeighingSource());

        try {
            // All tables are created before any trigger, so a trigger never depends on a table
            // that a later generator in the list creates.
            for (ITableGenerator generator : generators) {
                generator.generateTable(db);
            }
            for (ITableGenerator generator :
                    generators) {
                generator.generateTriggers(db);
            }
            // Runs last because the view selects from the Event tables created above.
            EventTables.generateMaxEventIdView(db);
            // Reached only when no generator threw; without it, endTransaction rolls back
            // everything.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        if (oldVersion < newVersion) {
            // Drops every user table and view, so all stored rows are lost, and then onCreate
            // rebuilds the current schema. Example: a file at version 26 opened with DB_VERSION 27
            // ends up with empty version-27 tables.
            deleteDb(db);
            onCreate(db);
        }

    }

    private void deleteDb(SQLiteDatabase db) {
        // AND binds tighter than OR, so this reads (name not in the list AND type is table) OR
        // type is view. sqlite_sequence and android_metadata survive, while every view is dropped.
        // Dropping a table also removes its triggers and indexes.
        String selectAllTablesAndView = "select * from sqlite_master where name not in " +
                "(\"sqlite_sequence\", \"android_metadata\") and type = \"table\" or type=\"view\";";
        Cursor c = db.rawQuery(selectAllTablesAndView, null);
        while (c.moveToNext()) {
            String type = c.getString(c.getColumnIndex("type"));
            String name = c.getString(c.getColumnIndex("tbl_name"));
            // For tables and views tbl_name equals name, so this builds, for example, "drop view
            // if exists MaxEventsId".
            String dropQuery = "drop " + type + " if exists " + name;
            db.execSQL(dropQuery);
        }
        c.close();
    }
}
