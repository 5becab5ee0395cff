/*
 * Archivable box in a stall, with capacity and feeding group id.
 */
package com.cysara.android.library.api.dtos;

public class BoxDto extends ArchivableEntityDto {
    public String Name;
    public int StallId;
    public int Capacity;
    public int FeedingGroupId;
}
