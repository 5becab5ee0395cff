/*
 * Carries a migration event with stall and box ids and supplies the mapper that rebuilds it as an
 * EventLocationChange model. The mapper passes the shared event fields followed by StallId and
 * BoxId. Construction sets both the event and action type ids to the migration type, and
 * relatedness follows the base mapper.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.staticresources.EventType;

public class EventMigrationDto extends EventDto {
    public EventMigrationDto() {
        ActionTypeId = EventTypeId = EventType.MIGRATION.getId();
    }

    public int StallId;

    public int getStallId() {
        return StallId;
    }

    public void setStallId(int stallId) {
        StallId = stallId;
    }

    public int BoxId;

    public int getBoxId() {
        return BoxId;
    }

    public void setBoxId(int boxId) {
        BoxId = boxId;
    }

    @Override
    public ActionMapper createActionMapper() {
        // The DTO and the model are named differently: a migration DTO rebuilds as a location
        // change.
        return new EventActionMapper<EventMigrationDto, EventLocationChange>(this) {
            @Override
            public EventLocationChange generateRebuiltActionDefaultObject() {
                return new EventLocationChange(EventMigrationDto.this.getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        StallId,
                        BoxId);
            }
        };
    }
}
