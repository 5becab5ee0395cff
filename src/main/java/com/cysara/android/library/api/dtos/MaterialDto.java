/*
 * Archivable stock material with a group, code, name and measurement unit. It also lists the
 * storage unit ids that apply to it, plus its milk and meat withholding periods as integer lists.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;
import java.util.List;

public class MaterialDto extends ArchivableEntityDto {
    public int GroupId;
    public int BullId;
    public int GlobalBullId;
    public String Code;
    public String Name;
    public String MeasurementUnit;
    public List<Integer> StorageUnitIds;
    public List<Integer> MilkWitholdingPeriods;
    public List<Integer> MeatWitholdingPeriods;

    /**
     * BullId and GlobalBullId are not parameters and stay 0 after this constructor; the three
     * lists are the same references the caller passed, not copies.
     */
    public MaterialDto(int id,
                       int groupId,
                       String code,
                       String name,
                       String measurementUnit,
                       boolean isActive,
                       Date updated,
                       List<Integer> storageUnitIds,
                       List<Integer> milkWitholdingPeriods,
                       List<Integer> meatWitholdingPeriods){
        this.Id=id;
        this.GroupId=groupId;
        this.Code=code;
        this.Name=name;
        this.MeasurementUnit=measurementUnit;
        this.IsActive=isActive;
        this.Updated=updated;
        this.StorageUnitIds = storageUnitIds;
        this.MilkWitholdingPeriods=milkWitholdingPeriods;
        this.MeatWitholdingPeriods=meatWitholdingPeriods;
    }
}
