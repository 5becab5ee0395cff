/*
 * Reports an animal's insemination count by delegating to ParameterCountLastInseminationLactation,
 * which the repository also registers under its own id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastInseminationLactation;

public class ParameterCountInseminationLactation extends InfoParameter {

    private static final ParameterCountInseminationLactation ourInstance = new ParameterCountInseminationLactation();

    private ParameterCountInseminationLactation() {
    }

    public static ParameterCountInseminationLactation getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 99997;
    }

    /**
     * Unused, because read is overridden below.
     */
    @Override
    protected String getQuery() {
        return null;
    }

    /**
     * Returns the delegate's readCount, whereas a lookup by the delegate's own id goes through its
     * read.
     */
    @Override
    public String read(int animalId) {
        return ParameterCountLastInseminationLactation.getInstance().readCount(animalId);
    }
}
