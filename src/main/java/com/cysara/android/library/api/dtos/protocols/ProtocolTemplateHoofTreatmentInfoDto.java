/*
 * One hoof treatment entry: a material with its quantity and storage unit, plus milk and meat
 * withholding times.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateHoofTreatmentInfoDto{

    public String   MaterialId;
    public float    Quantity;
    public int      StorageUnitId;
    public int      WithholdingTimeMilk;
    public int      WithholdingTimeMeat;
}
