/*
 * Carries one milk test result for an animal: date, days in milk, yield, fat, protein and scc,
 * plus the stall it was linked to. The measurements are boxed Integer and Float values, so a
 * missing value can be null rather than zero. The stall is held both as an object and as a
 * separate id, and no method here keeps the two in step.
 */
package com.cysara.android.library.model;

import java.util.Date;

public class MilkTest implements IEntity
{

    public int id;
    /**
     * Package-private and not set by the full constructor, so it stays 0 until setStallId is
     * called, even when a Stall object is passed in.
     */
    int stallId;
    public int animalId;
    public Date date;
    public Integer daysInMilk;
    public Float milkYield;
    public Float fat;
    public Float protein;
    public Float scc;

    public Stall stall;

    public MilkTest()
    {}

    /**
     * The proteins argument is stored in the protein field. Null is stored as given for every
     * boxed value, and stallId is not derived from stall.
     */
    public MilkTest(int id, int animalId, Date date, Integer daysInMilk,
                    Float milkYield, Float fat, Float proteins, Float scc,
                    Stall stall)
    {
        this.id = id;
        this.animalId = animalId;
        this.date = date;
        this.daysInMilk = daysInMilk;
        this.milkYield = milkYield;
        this.fat = fat;
        this.protein = proteins;
        this.scc = scc;
        this.stall = stall;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAnimalId()
    {
        return animalId;
    }

    public void setAnimalId(int animalId)
    {
        this.animalId = animalId;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public Integer getDaysInMilk()
    {
        return daysInMilk;
    }

    public void setDaysInMilk(Integer daysInMilk)
    {
        this.daysInMilk = daysInMilk;
    }

    public Float getMilkYield()
    {
        return milkYield;
    }

    public void setMilkYield(Float milkYield)
    {
        this.milkYield = milkYield;
    }

    public Float getFat()
    {
        return fat;
    }

    public void setFat(Float fat)
    {
        this.fat = fat;
    }

    public Float getProtein()
    {
        return protein;
    }

    public void setProtein(Float protein)
    {
        this.protein = protein;
    }

    public Float getScc()
    {
        return scc;
    }

    public void setScc(Float scc)
    {
        this.scc = scc;
    }

    public Stall getStall()
    {
        return stall;
    }

    public void setStall(Stall stall)
    {
        this.stall = stall;
    }


    @Override
    public int getId()
    {
        return id;

    }

    public Date getDate()
    {
        return date;
    }

    public int getStallId()
    {
        return stallId;
    }

    public void setStallId(int stallId)
    {
        this.stallId = stallId;
    }
}
