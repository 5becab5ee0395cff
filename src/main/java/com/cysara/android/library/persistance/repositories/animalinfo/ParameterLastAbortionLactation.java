/*
 * Gives the date of an animal's last abortion by delegating read to
 * ParameterCountLastAbortionLactation.readLast. The inherited ParameterLastEvent.parseResult
 * formats timestamps, but read here returns the delegate's string as it is.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastAbortionLactation;

public class ParameterLastAbortionLactation extends ParameterLastEvent{

    private static final ParameterLastAbortionLactation instance = new ParameterLastAbortionLactation();

    private ParameterLastAbortionLactation(){
    }

    @Override
    public int getId() {
        return 100002;
    }


    public static ParameterLastAbortionLactation getInstance(){
        return instance;
    }


    @Override
    public String read(int animalId) {
        return ParameterCountLastAbortionLactation.getInstance().readLast(animalId);
    }
}
