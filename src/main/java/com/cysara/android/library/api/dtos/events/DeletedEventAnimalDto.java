/*
 * Identifies by AnimalId an animal tied to a deleted event, adding that one field to EntityDto.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.EntityDto;

public class DeletedEventAnimalDto extends EntityDto {
    public int AnimalId;
}
