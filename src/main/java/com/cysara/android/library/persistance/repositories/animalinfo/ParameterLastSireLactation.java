/*
 * Reports the sire of an animal's newest insemination since its last lactation change, and hides
 * it when the gynecological status is OPEN, FRESH or BIRTH. read binds the animal id and the
 * lactation change date from ParameterBaseValues into getQuery and passes the cursor to the
 * inherited getResult. parseResult maps a row to text.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.Date;

public class ParameterLastSireLactation extends InfoParameter {
    private static final ParameterLastSireLactation instance = new ParameterLastSireLactation();

    public static ParameterLastSireLactation getInstance() {
        return instance;
    }

    private ParameterLastSireLactation() {
    }

    @Override
    public int getId() {
        return 110009;
    }

    @Override
    protected String getQuery() {
        return "SELECT " +
                "COALESCE(sire_a.AnimalId, sire_b.AnimalId, sire_mb.AnimalId, sire_mgb.NAABCode, sire_mgb.RegistrationCode) AS SireInInseminationLifeNumber, " +
                "COALESCE(ags.GynecologicalStatusId_m, ags.GynecologicalStatusId_o) AS Status " +
                "FROM AnimalGynecologicalStatus ags " +
                "LEFT JOIN EventPregnancyCheck epc ON epc.AnimalId = ags.Id " +
                "LEFT JOIN EventInsemination ei ON epc.InseminationId = ei.Id " +
                "LEFT JOIN Animals sire_a ON ei.AnimalResourceId = sire_a.Id " +
                "LEFT JOIN Bulls sire_b ON ei.BullId = sire_b.Id " +
                "LEFT JOIN Materials sire_m ON ei.MaterialId = sire_m.Id " +
                "LEFT JOIN Bulls sire_mb ON sire_m.BullId = sire_mb.Id " +
                "LEFT JOIN GlobalBulls sire_mgb ON sire_m.GlobalBullId = sire_mgb.Id " +
                "WHERE ei.AnimalId = ? AND ei.Date >= ? ORDER BY ei.Date DESC LIMIT 1; ; ";
    }

    @Override
    public String read(final int animalId) {
        final CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        final String result;
        Cursor c = null;
        Date date = ParameterBaseValues.getInstance().readLactationChange(animalId);
        // The finally block closes the cursor even when the query or getResult throws; c stays
        // null if rawQuery itself fails.
        try {
            c = Repository.getDatabase().rawQuery(getQuery(), setParameters(animalId, date));
            result = getResult(c);
        } finally {
            if (c != null)
                c.close();
        }

        logger.logTime();
        return result;
    }

    @Override
    protected String parseResult(Cursor c) {
        String result;
        result = c.getString(0);
        GynecologicalStatus status = GynecologicalStatus.getValue(c.getInt(1));
        // No sire is shown while the animal is not carrying a pregnancy
        if (status == GynecologicalStatus.OPEN || status == GynecologicalStatus.FRESH || status == GynecologicalStatus.BIRTH) {
            result = null;
        }
        return result;
    }
}
