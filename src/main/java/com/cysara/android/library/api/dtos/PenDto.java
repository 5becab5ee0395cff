/*
 * Archivable pen with a name and a resource key. The no-argument constructor leaves every field at
 * its default. The three-argument one sets Id, Name and IsActive, leaving ResourceKey and Updated
 * null.
 */
package com.cysara.android.library.api.dtos;

public class PenDto extends ArchivableEntityDto {

    public String Name;
    public String ResourceKey;


    public PenDto() {

    }

    public PenDto(int id, String name, boolean isActive) {
        Id = id;
        Name = name;
        IsActive = isActive;
    }

    public String getResourceKey() {
        return ResourceKey;
    }

    public void setResourceKey(String resourceKey) {
        ResourceKey = resourceKey;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
