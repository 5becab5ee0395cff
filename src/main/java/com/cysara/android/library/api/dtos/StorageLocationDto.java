/*
 * Storage location with a name and code; the constructor maps lastModified onto the inherited
 * Updated field.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class StorageLocationDto extends ArchivableEntityDto
{
    public StorageLocationDto(int id, String name, String code, boolean isActive, Date lastModified)
    {
        Id = id;
        Name = name;
        Code = code;
        IsActive = isActive;
        Updated = lastModified;
    }

    public String Name;
    public String Code;
}
