/*
 * Archivable named diagnosis in a diagnosis group. The constructor fills every field, storing its
 * java.sql.Date in the inherited java.util.Date Updated, which it extends.
 */
package com.cysara.android.library.api.dtos;

import java.sql.Date;

public class CustomDiagnosisDto extends ArchivableEntityDto {
    public String Name;
    public int DiagnosisGroupId;

    public CustomDiagnosisDto(int Id,
                              String Name,
                              int DiagnosisGroupId,
                              boolean IsActive,
                              Date Updated) {
        this.Id = Id;
        this.Name = Name;
        this.DiagnosisGroupId = DiagnosisGroupId;
        this.IsActive = IsActive;
        this.Updated = Updated;
    }
}
