package com.cysara.android.library.persistance.repositories.animalinfo;

public class ParameterLastDeviation extends ParameterLastEvent {

    private static final ParameterLastDeviation instance = new ParameterLastDeviation();

    private ParameterLastDeviation() {
    }

    public static ParameterLastDeviation getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 120001;
    }

    @Override
    protected String getQuery() {
        // Uses the inherited parseResult on the newest row by Date. A value of 0 or less gives
        // null.
        return "SELECT Deviation FROM MilkingResults WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }
}
