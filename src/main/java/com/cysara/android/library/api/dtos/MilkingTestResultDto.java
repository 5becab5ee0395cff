/*
 * Milk test result for one animal on a test date. The boxed Float and Integer measures can be
 * null, while int fields default to 0.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class MilkingTestResultDto extends EntityDto {
    public Date TestDate;
    public int AnimalId;
    public String BatchCode;
    public Float Solids;
    public Float Proteins;
    public Float Fat;
    public Float SCC;
    public Float Lactosis;
    public Float SNF;
    public Float Tstrng;
    public Float MilkYield;
    public int StallId;
    public Integer DaysInMilk;
}
