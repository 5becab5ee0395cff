/*
 * Holds the findings of a not-seen-in-heat check as a data transfer object: eight flags marking a
 * corpus luteum, follicle, follicle cyst or luteal cyst on the left or right ovary. The
 * constructor stamps the NOT_SEEN_IN_HEAT type id, and createActionMapper returns a mapper that
 * rebuilds the record as an EventHeat model. That model gets the shared event fields followed by
 * the eight flags.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.staticresources.EventType;

public class EventNotSeenInHeatDto extends EventDto {
    /**
     * The eight public flags are the state copied into the rebuilt model; each getter and setter
     * pair only reads or writes one of them.
     */
    public boolean IsCorpusLuteumLeftOvary;
    public boolean IsCorpusLuteumRightOvary;
    public boolean IsFolicleLeftOvary;
    public boolean IsFolicleRightOvary;
    public boolean IsFolicleCystLeftOvary;
    public boolean IsFolicleCystRightOvary;
    public boolean IsLutealCystLeftOvary;
    public boolean IsLutealCystRightOvary;

    public EventNotSeenInHeatDto() {
        // The chained assignment gives the inherited event type id and action type id the same
        // value on every new instance, so neither id has to be set by the caller.
        EventTypeId = ActionTypeId = EventType.NOT_SEEN_IN_HEAT.getId();
    }

    public boolean isCorpusLuteumLeftOvary() {
        return IsCorpusLuteumLeftOvary;
    }

    public void setCorpusLuteumLeftOvary(boolean corpusLuteumLeftOvary) {
        IsCorpusLuteumLeftOvary = corpusLuteumLeftOvary;
    }

    public boolean isCorpusLuteumRightOvary() {
        return IsCorpusLuteumRightOvary;
    }

    public void setCorpusLuteumRightOvary(boolean corpusLuteumRightOvary) {
        IsCorpusLuteumRightOvary = corpusLuteumRightOvary;
    }

    public boolean isFolicleLeftOvary() {
        return IsFolicleLeftOvary;
    }

    public void setFolicleLeftOvary(boolean folicleLeftOvary) {
        IsFolicleLeftOvary = folicleLeftOvary;
    }

    public boolean isFolicleRightOvary() {
        return IsFolicleRightOvary;
    }

    public void setFolicleRightOvary(boolean folicleRightOvary) {
        IsFolicleRightOvary = folicleRightOvary;
    }

    public boolean isFolicleCystLeftOvary() {
        return IsFolicleCystLeftOvary;
    }

    public void setFolicleCystLeftOvary(boolean folicleCystLeftOvary) {
        IsFolicleCystLeftOvary = folicleCystLeftOvary;
    }

    public boolean isFolicleCystRightOvary() {
        return IsFolicleCystRightOvary;
    }

    public void setFolicleCystRightOvary(boolean folicleCystRightOvary) {
        IsFolicleCystRightOvary = folicleCystRightOvary;
    }

    public boolean isLutealCystLeftOvary() {
        return IsLutealCystLeftOvary;
    }

    public void setLutealCystLeftOvary(boolean lutealCystLeftOvary) {
        IsLutealCystLeftOvary = lutealCystLeftOvary;
    }

    public boolean isLutealCystRightOvary() {
        return IsLutealCystRightOvary;
    }

    public void setLutealCystRightOvary(boolean lutealCystRightOvary) {
        IsLutealCystRightOvary = lutealCystRightOvary;
    }

    @Override
    public ActionMapper createActionMapper() {
        // The anonymous mapper receives this DTO and reads the outer fields when its methods run,
        // not when the mapper is built, so values set after createActionMapper still reach the
        // rebuilt model.
        return new EventActionMapper<EventNotSeenInHeatDto, EventHeat>(this) {

            @Override
            public EventHeat generateRebuiltActionDefaultObject() {
                // The argument order must match the EventHeat constructor: id, animal, date,
                // comment, origin task, protocol instance and position, then each finding with
                // left before right; swapping two flags would silently move a finding to the other
                // ovary.
                return new EventHeat(getId(), AnimalId, Date, Comment,
                        OriginTaskId, ProtocolInstanceId, PositionInProtocol,
                        IsCorpusLuteumLeftOvary, IsCorpusLuteumRightOvary,
                        IsFolicleLeftOvary, IsFolicleRightOvary,
                        IsFolicleCystLeftOvary, IsFolicleCystRightOvary,
                        IsLutealCystLeftOvary, IsLutealCystRightOvary);
            }
        };
    }
}
