/*
 * Carries an abortion event and turns it into an EventAbortion model through a mapper it creates
 * on request. The constructor tags the instance with the abortion type. The mapper copies the
 * shared EventDto fields plus StartNewLactation into the model. Plain getters and setters expose
 * the two abortion fields.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.staticresources.EventType;

public class EventAbortionDto extends EventDto {

    public int BreedingId;
    public boolean StartNewLactation;

    /**
     * Both type ids get the same abortion id, so a new instance is already tagged with its type.
     */
    public EventAbortionDto() {
            super();
            EventTypeId = EventType.ABORTION.getId();
            ActionTypeId = EventType.ABORTION.getId();
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventAbortionDto, EventAbortion>(this) {
            @Override
            public EventAbortion generateRebuiltActionDefaultObject() {
                return new EventAbortion(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        StartNewLactation);
            }
        };
    }

    public int getBreedingId()
    {
        return BreedingId;
    }

    public void setBreedingId(int value)
    {
        BreedingId = value;
    }

    public boolean isStartNewLactation()
    {
        return StartNewLactation;
    }

    public void setStartNewLactation(boolean value)
    {
        StartNewLactation = value;
    }

}
