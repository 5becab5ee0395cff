/*
 * Archivable custom feeding group with a name and a key.
 */
package com.cysara.android.library.api.dtos;

public class CustomFeedingGroupDto extends ArchivableEntityDto {
    public String Name;
    public String Key;
}
