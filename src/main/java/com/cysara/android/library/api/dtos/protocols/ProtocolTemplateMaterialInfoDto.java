/*
 * Reference to a material, with a quantity and the storage unit it is measured in.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateMaterialInfoDto {
    public String MaterialId;
    public float Quantity;
    public int StorageUnitId;
}
