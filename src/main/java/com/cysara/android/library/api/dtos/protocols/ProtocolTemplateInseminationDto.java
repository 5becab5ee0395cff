/*
 * Insemination protocol step that names the animal resource, bull, breeding code and insemination
 * method, plus the material used with its quantity and storage unit.
 */
package com.cysara.android.library.api.dtos.protocols;

public class ProtocolTemplateInseminationDto extends ProtocolTemplateItemDto {

    public int      AnimalResourceId;
    public int      BullId;
    public int      BreedingCodeId;
    public int      InseminationMethod;
    public String   MaterialId;
    public float    Quantity;
    public int      StorageUnitId;

}
