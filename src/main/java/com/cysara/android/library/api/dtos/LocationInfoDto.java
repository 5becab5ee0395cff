/*
 * One storage location id with the batch ids available there; the list is kept by reference.
 */
package com.cysara.android.library.api.dtos;

import java.util.List;

public class LocationInfoDto {

    public int StorageLocationId;
    public List<Integer> AvailableBatchIds;

    public LocationInfoDto(int storageLocationId, List<Integer> availableBatchIds) {
        StorageLocationId = storageLocationId;
        AvailableBatchIds = availableBatchIds;
    }
}
