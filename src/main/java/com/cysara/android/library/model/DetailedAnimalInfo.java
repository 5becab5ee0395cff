/*
 * Plain holder with public fields that gathers an animal with its latest reproductive event dates,
 * period counts, gynecological status, lactation, milkings and milk tests. It has no behaviour, so
 * the code that fills it decides which fields are set and which stay null or 0.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;

import java.util.Date;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class DetailedAnimalInfo {
    public Animal animal;
    public Date lastHeatDate;
    public Date lastCalvingDate;
    public Date lastInseminationDate;
    public Date lastPregnancyCheckDate;
    public Date dateOfBirth;
    public int pregnantPeriod;
    public int dryOffPeriod;
    public GynecologicalStatus gynecologicalStatus;
    public Date lastAbortionDate;
    public Date lastDryOffDate;
    public String sireLifeNumber;
    public String sireUsedForBreedingLifeNumber;
    public int lactation;
    public List<Milking> milkings;
    public int numberOfMastitisEvents;
    public List<MilkTest> milkTests;
}
