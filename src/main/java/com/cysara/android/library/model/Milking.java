/*
 * Records one milking: the animal, the time, the amount and an optional deviation. Helpers format
 * the numbers as text for display, and the entity id is derived from the time and the animal.
 */
package com.cysara.android.library.model;

import java.util.Date;
import java.util.Locale;

public class Milking implements IEntity
{
    int Id;
    int AnimalId;
    Date Date;
    float Amount;
    /**
     * Boxed so that a missing deviation can be null, in which case getStringDeviationPercentage
     * yields an empty string.
     */
    Float Deviation;

    public Milking()
    {}

    public Milking(int id, int animalId, Date date, float milkAmount,
                   Float deviation)
    {
        Id = id;
        AnimalId = animalId;
        Date = date;
        Amount = milkAmount;
        Deviation = deviation;

    }

    public String getStringAmount()
    {

        // Locale.ENGLISH makes the decimal separator a dot whatever the device locale, so 3.5f
        // gives "3.50".
        return String.format(Locale.ENGLISH, "%.2f", Amount);

    }

    public String getStringDeviationPercentage()
    {

        return Deviation == null ? "": String.format(Locale.ENGLISH, "%.2f", Deviation);

    }

    public Date getDate()
    {
        return Date;
    }

    /**
     * 
     * @return the hash code of the milking time in seconds combined with the
     *         animal id; the stored id is not used
     */
    public int getId()
    {
        // Date must be non-null, or getTime throws NullPointerException. For example, 5000 ms
        // becomes 5 s, and with animal 7 the string "5x7" is hashed, so any milking of animal 7
        // within that same second gets the same id.
        final long milliseconds = 1000;
        long timeStamp = Date.getTime() / milliseconds;
        String ts = Long.toString(timeStamp);
        ts += "x" + Integer.toString(AnimalId);
        return ts.hashCode();
    }

    public void setId(int id)
    {

        this.Id = id;
    }

    public int getAnimalId()
    {
        return AnimalId;
    }

    public void setAnimalId(int animalId)
    {
        AnimalId = animalId;
    }

    public void setDate(Date date)
    {
        this.Date = date;
    }

    public float getAmount()
    {
        return Amount;
    }

    public void setAmount(float fAmount)
    {
        this.Amount = fAmount;
    }

    public Float getDeviation()
    {
        return Deviation;
    }

    public void setDeviation(Float Deviation)
    {
        this.Deviation = Deviation;
    }
}
