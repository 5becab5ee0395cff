/*
 * Carries a heat-observation event with six boolean flags and plain accessors, and builds the
 * mapper that rebuilds it as an EventHeat model. Construction sets both the event type id and the
 * action type id to the heat type. Rebuilding passes the shared event fields, then the flags, to
 * the EventHeat constructor.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.staticresources.EventType;

public class EventHeatDto extends EventDto {
    public EventHeatDto() {
        ActionTypeId = EventTypeId = EventType.HEAT.getId();
    }

    /**
     * Each flag defaults to false until a setter or a direct field write changes it.
     */
    public  boolean
    IsMilkProgesteron      ,
    IsMounting             ,
    IsNoHeat               ,
    IsNotStanding          ,
    IsStanding             ,
    IsTooEarly             ;

    public boolean isMilkProgesteron() {
        return IsMilkProgesteron;
    }

    public void setMilkProgesteron(boolean milkProgesteron) {
        IsMilkProgesteron = milkProgesteron;
    }

    public boolean isMounting() {
        return IsMounting;
    }

    public void setMounting(boolean mounting) {
        IsMounting = mounting;
    }

    public boolean isNoHeat() {
        return IsNoHeat;
    }

    public void setNoHeat(boolean noHeat) {
        IsNoHeat = noHeat;
    }

    public boolean isNotStanding() {
        return IsNotStanding;
    }

    public void setNotStanding(boolean notStanding) {
        IsNotStanding = notStanding;
    }

    public boolean isStanding() {
        return IsStanding;
    }

    public void setStanding(boolean standing) {
        IsStanding = standing;
    }

    public boolean isTooEarly() {
        return IsTooEarly;
    }

    public void setTooEarly(boolean tooEarly) {
        IsTooEarly = tooEarly;
    }

    @Override
    public ActionMapper createActionMapper() {
        // Only the default object is overridden, so relatedness and rebuilding otherwise follow
        // the base EventActionMapper unchanged.
        return new EventActionMapper<EventHeatDto, EventHeat>(this) {
            @Override
            public EventHeat generateRebuiltActionDefaultObject() {
                // Arguments are positional, so the shared event fields and then the flags must
                // match the EventHeat constructor's parameter order. Swapping two booleans would
                // still compile and would go unnoticed.
                return new EventHeat(EventHeatDto.this.getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        IsMilkProgesteron,
                        IsMounting,
                        IsNotStanding,
                        IsStanding,
                        IsTooEarly);
            }
        };
    }
}
