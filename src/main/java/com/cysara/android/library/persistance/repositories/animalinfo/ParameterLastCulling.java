/*
 * Gives the date of an animal's last culling by passing read straight to
 * ParameterCountLastCulling.readLast. As a ParameterLastEvent, it inherits the timestamp-to-date
 * formatting in parseResult.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCulling;

public class ParameterLastCulling extends ParameterLastEvent{
    private static final ParameterLastCulling ourInstance = new ParameterLastCulling();

    private ParameterLastCulling() {
    }

    public static ParameterLastCulling getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 100021;
    }

    @Override
    public String read(int animalId) {
        return ParameterCountLastCulling.getInstance().readLast(animalId);
    }
}
