/*
 * Describes a deleted event by its EventTypeId, adding that one field to EntityDto.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.EntityDto;

public class DeletedEventDto extends EntityDto {
    public int EventTypeId;
}
