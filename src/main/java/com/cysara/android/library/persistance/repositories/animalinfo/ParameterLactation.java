/*
 * Reads the lactation number stored on the animal's Animals row, as text through parseResult or as
 * an int through readAsInt.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.util.GeneralUtilClass;

public class ParameterLactation extends InfoParameter{


    private static final ParameterLactation instance = new ParameterLactation();

    private ParameterLactation(){
    }

    @Override
    public int getId() {
        return 100008;
    }


    public static ParameterLactation getInstance(){
        return instance;
    }


    @Override
    protected String getQuery() {
        return "SELECT lactation FROM Animals WHERE Id = ?";
    }

    @Override
    protected String parseResult(Cursor c) {
        return Integer.toString(c.getInt(0));
    }
    public int readAsInt(int animalId){
        // Parses the text from the inherited read back into a number. When tryParse yields null,
        // for example for a null reading, 0 is returned.
        Integer i = GeneralUtilClass.tryParse(read(animalId));
        return i != null? i : 0;
    }
}
