/*
 * Protocol template step with a sync action type id plus the material, quantity and storage unit
 * it uses.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateOvsynchDto extends ProtocolTemplateItemDto {
    public int      SyncActionTypeId;
    public String   MaterialId;
    public float    Quantity;
    public int      StorageUnitId;
}
