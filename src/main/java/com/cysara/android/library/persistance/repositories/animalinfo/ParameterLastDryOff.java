/*
 * Gives the date of an animal's last dry-off by passing read to ParameterCountLastDryOff.readLast.
 * ParameterLastDryOffDaysSince reads the same source through readData to count days.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDryOff;

public class ParameterLastDryOff extends ParameterLastEvent{
    private static final ParameterLastDryOff instance = new ParameterLastDryOff();

    private ParameterLastDryOff() {
    }

    public static ParameterLastDryOff getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 100015;
    }

    @Override
    public String read(int animalId){
        return ParameterCountLastDryOff.getInstance().readLast(animalId);
    }

}
