/*
 * Carries one weighing event with weight, height and BCS values. The constructor marks it with the
 * weighing type. createActionMapper returns a mapper that builds an EventWeighing from the DTO's
 * id, animal, date, comment, origin task and protocol fields, plus the three measurements.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.staticresources.EventType;

public class EventWeighingDto extends EventDto {

    public float Weight;

    public float Height;

    public float BCS;

    public EventWeighingDto() {
        EventTypeId = ActionTypeId = EventType.WEIGHING.getId();
    }

    public float getWeight() {
        return Weight;
    }

    public void setWeight(float weight) {
        Weight = weight;
    }

    public float getHeight() {
        return Height;
    }

    public void setHeight(float height) {
        Height = height;
    }

    public float getBCS() {
        return BCS;
    }

    public void setBCS(float BCS) {
        this.BCS = BCS;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventWeighingDto, EventWeighing>(this) {
            @Override
            public EventWeighing generateRebuiltActionDefaultObject() {
                // Unlike the treatment and vaccination item mappers, this one passes the DTO's own
                // id and protocol fields, so the rebuilt event keeps its identity and its position
                // in a protocol. The measurements follow in the order Weight, Height, BCS.
                return new EventWeighing(
                        EventWeighingDto.this.getId(),
                        EventWeighingDto.this.AnimalId,
                        EventWeighingDto.this.Date,
                        EventWeighingDto.this.Comment,
                        EventWeighingDto.this.OriginTaskId,
                        EventWeighingDto.this.ProtocolInstanceId,
                        EventWeighingDto.this.PositionInProtocol,
                        EventWeighingDto.this.Weight,
                        EventWeighingDto.this.Height,
                        EventWeighingDto.this.BCS);
            }
        };
    }
}
