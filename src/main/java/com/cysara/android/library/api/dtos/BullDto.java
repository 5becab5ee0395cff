/*
 * Archivable bull record with a name and a String AnimalId.
 */
package com.cysara.android.library.api.dtos;

public class BullDto extends ArchivableEntityDto {
    public String Name;
    public String AnimalId;
}
