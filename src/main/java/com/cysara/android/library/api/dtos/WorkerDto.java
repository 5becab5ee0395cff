/*
 * Worker record with name and email; the constructor stores lastModified, a java.sql.Date, in the
 * inherited Updated field.
 */
package com.cysara.android.library.api.dtos;

import java.sql.Date;

public class WorkerDto extends ArchivableEntityDto {
    public WorkerDto(int id, String firstName, String lastName, String email, boolean isActive, Date lastModified)
    {
        Id = id;
        FirstName = firstName;
        LastName = lastName;
        Email = email;
        IsActive = isActive;
        Updated = lastModified;
    }

    public String FirstName;
    public String LastName;
    public String Email;
}
