/*
 * Flat record of one animal's status: a quarantine flag, event counts, last-event dates, offsets
 * and weight, keyed by an int AnimalId. It has no Id getter. Unset dates and strings stay null,
 * and unset numbers read as zero.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class AnimalInfoDto {

    public int AnimalId;
    public boolean InQuarantine;
    public int GynecologicalStatusId;
    public String SireUsedForBreeding;
    public int NumberOfInseminationEvents;
    public int CurrentLactation;
    public int NumberOfMastitisEvents;
    public Date BirthDate;
    public Date LastAbortionDate;
    public Date LastCalvingDate;
    public Date LastDryOffDate;
    public Date LastHeatDate;
    public Date LastInseminationDate;
    public Date LastPregnancyCheckDate;
    public String SireLifeNumber;
    public int CalvingOffset;
    public int DryOffOffset;
    public int PregCheckOffset;
    public float Weight;
    public Date Updated;
}
