/*
 * One milking amount for an animal on a date.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class MilkingResultDto extends EntityDto {
    public int AnimalId;
    public float Amount;
    public Float DeviationFromPreviousDay;
    public Date Date;

    @Override
    public long getId() {
        // With a Date at 1000 ms and animal 42 this gives "1x42", whose String hash, not Id,
        // becomes the id.
        String toHash = Long.toString(Date.getTime() / 1000) + 'x' + Integer.toString(AnimalId);
        return toHash.hashCode();
    }
}
