/*
 * Singleton parameter giving the material code of the vaccine used in an animal's most recent
 * vaccination.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterLastVaccine extends InfoParameter {
    private static final ParameterLastVaccine instance = new ParameterLastVaccine();

    public static ParameterLastVaccine getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 123211;
    }

    private ParameterLastVaccine() {
    }

    @Override
    protected String getQuery() {
        // The LEFT JOIN keeps the vaccination row even when its MaterialId matches no Materials
        // row, and the code is then NULL. Vaccinations on the same Date go to the higher EventsId.
        return "SELECT m.Code FROM EventVaccination ev LEFT JOIN Materials m ON ev.MaterialId = m.Id " +
                "WHERE ev.AnimalId = ? ORDER BY ev.Date DESC, ev.EventsId DESC LIMIT 1";
    }

    @Override
    protected String parseResult(Cursor c) {
        return c.getString(0);
    }
}
