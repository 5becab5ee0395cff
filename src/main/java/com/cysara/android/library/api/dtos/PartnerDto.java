/*
 * Archivable named partner; the constructor sets every field and keeps the java.sql.Date as
 * Updated.
 */
package com.cysara.android.library.api.dtos;

import java.sql.Date;

public class PartnerDto extends ArchivableEntityDto {
    public String Name;

    public PartnerDto(int id,
                      String name,
                      boolean isActive,
                      Date updated) {
        this.Id = id;
        this.Name = name;
        this.IsActive = isActive;
        this.Updated = updated;
    }
}
