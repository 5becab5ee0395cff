/*
 * Links a storage unit to its location, material type and material batch control ids.
 */
package com.cysara.android.library.api.dtos;

public class StorageUnitDto extends EntityDto {
    public int LocationId;
    public int MaterialTypeId;
    public int MaterialBatchControlId;
}
