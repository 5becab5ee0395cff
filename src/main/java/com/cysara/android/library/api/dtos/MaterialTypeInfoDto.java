/*
 * Pairs one material type id with a list of LocationInfoDto entries, each a storage location with
 * its available batch ids.
 */
package com.cysara.android.library.api.dtos;

import java.util.List;

public class MaterialTypeInfoDto {
    public int MaterialTypeId;
    public List<LocationInfoDto> AvailableLocations;

    public MaterialTypeInfoDto(int materialTypeId,
                               List<LocationInfoDto> availableLocations) {
        MaterialTypeId = materialTypeId;
        AvailableLocations = availableLocations;
    }
}
