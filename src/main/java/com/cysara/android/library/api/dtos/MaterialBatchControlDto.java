/*
 * Batch code for one material, keyed by MaterialId; the constructor sets every field and widens
 * the int id to EntityDto's long Id.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class MaterialBatchControlDto extends EntityDto {
    public String Code;
    public int MaterialId;

    public MaterialBatchControlDto(int id,
                                   String code,
                                   int materialId,
                                   Date updated){
        this.Id=id;
        this.Code = code;
        this.MaterialId=materialId;
        this.Updated=updated;
    }
}
