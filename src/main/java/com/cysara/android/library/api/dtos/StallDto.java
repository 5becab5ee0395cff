/*
 * Public-field holder for a stall's name, capacity and feeding group id.
 */
package com.cysara.android.library.api.dtos;

public class StallDto extends ArchivableEntityDto {
    public String Name;
    public int Capacity;
    public int FeedingGroupId;
}
