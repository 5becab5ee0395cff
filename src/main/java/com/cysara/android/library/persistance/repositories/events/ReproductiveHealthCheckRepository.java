/*
 * Saves reproductive health checks to "EventReproductiveHealthCheck" together with up to four
 * linked events. Before the row is written it saves an abortion, then a pregnancy check, which may
 * first save a new insemination through InseminationRepository, then a do-not-breed event, each
 * only when the check says it will record one. Their ids, or 0, are stored as link columns, the
 * check's own fields and a breeding id from FertilityRepository are added next, and fromCursor
 * maps the row back to a DTO.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;

public class ReproductiveHealthCheckRepository
        extends EventRepository<EventReproductiveHealthCheck, EventReproductiveHealthCheckDto> {

    private static ReproductiveHealthCheckRepository instance = new ReproductiveHealthCheckRepository();

    private ReproductiveHealthCheckRepository() {
    }

    public static ReproductiveHealthCheckRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventReproductiveHealthCheck";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventReproductiveHealthCheck action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        // The helpers signal a skipped or failed side event only by returning 0 for its column;
        // none of them throws or stops the remaining steps.
        args.put("AbortionId", saveAbortionAndGetId(action));
        args.put("PregnancyCheckId", savePregnancyCheckAndGetId(action));
        args.put("DoNotBreedId", saveDoNotBreedAndGetId(action));
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventReproductiveHealthCheck event) {
        args.put("IsReproductiveHealthCheckOnly", event.isRHCOnly());
        args.put("ReasonId", event.getReasonId());
        args.put("ResultId", event.getResultId());
        args.put("RemarkId", event.getRemarkId());
        // Uses FertilityRepository's static lookup, not the private one in InseminationRepository.
        args.put("BreedingId", FertilityRepository.getBreedingId(event.getAnimalId()));
        args.put("TaskId", event.getOriginTaskIdWhenConsideringResult());
        args.put("WorkerId", event.getWorkerId());
    }

    /**
     * Saves the prebuilt do-not-breed event held by the check through DoNotBreedRepository and
     * returns its id, or 0.
     */
    private long saveDoNotBreedAndGetId(EventReproductiveHealthCheck event) {
        long id = 0;
        if (event.willRecordDNB()) {
            EventNotForInsemination dnb = event.getEventDoNotBreed();
            DoNotBreedRepository dnbRepository = DoNotBreedRepository.getInstance();
            if (dnbRepository.saveAction(dnb)) {
                id = dnb.getId();
            }
        }
        return id;
    }

    /**
     * A new insemination is saved before the pregnancy check so its id can be linked; if that save
     * fails the check is linked to 0. Otherwise the check's existing insemination id is used.
     * Saving through InseminationRepository runs its own hooks too, so it may save heat or
     * abortion events and try to move the animal out of the holding pen.
     */
    private long savePregnancyCheckAndGetId(EventReproductiveHealthCheck event) {
        long id = 0;
        if (event.willRecordPregnancyCheck()) {
            long inseminationId;
            if (event.willRecordNewInsemination()) {
                EventInsemination insemination = event.getEventInsemination();
                InseminationRepository inseminationRepository = InseminationRepository.getInstance();
                if (inseminationRepository.saveAction(insemination)) {
                    inseminationId = insemination.getId();
                } else {
                    inseminationId = 0;
                }
            } else {
                inseminationId = event.getInseminationId();
            }
            EventPregnancyCheck pregnancyCheck = event.getEventPregnancyCheck();
            pregnancyCheck.setInseminationId(inseminationId);
            PregnancyCheckRepository pregnancyCheckRepository = PregnancyCheckRepository.getInstance();
            if (pregnancyCheckRepository.saveAction(pregnancyCheck)) {
                id = pregnancyCheck.getId();
            }
        }
        return id;
    }

    /**
     * Saves the abortion already built on the check, whereas InseminationRepository builds its own
     * abortion from flags.
     */
    private long saveAbortionAndGetId(EventReproductiveHealthCheck event) {
        long id = 0;
        if (event.willRecordAbortion()) {
            EventAbortion abortion = event.getEventAbortion();
            AbortionRepository abortionRepository = AbortionRepository.getInstance();
            if (abortionRepository.saveAction(abortion)) {
                id = abortion.getId();
            }
        }
        return id;
    }

    @Override
    public EventReproductiveHealthCheckDto fromCursor(Cursor cursor) {
        EventReproductiveHealthCheckDto event = new EventReproductiveHealthCheckDto();

        // Booleans are stored as integers and read back as true only when above 0.
        event.IsReproductiveHealthCheckOnly = cursor.getInt(cursor.getColumnIndex("IsReproductiveHealthCheckOnly")) > 0;
        event.ReasonId = cursor.getInt(cursor.getColumnIndex("ReasonId"));
        event.ResultId = cursor.getInt(cursor.getColumnIndex("ResultId"));
        event.RemarkId = cursor.getInt(cursor.getColumnIndex("RemarkId"));
        event.EventAbortionId = cursor.getInt(cursor.getColumnIndex("AbortionId"));
        event.EventPregnancyCheckId = cursor.getInt(cursor.getColumnIndex("PregnancyCheckId"));
        event.EventDoNotBreedId = cursor.getInt(cursor.getColumnIndex("DoNotBreedId"));
        event.BreedingId = cursor.getInt(cursor.getColumnIndex("BreedingId"));
        event.WorkerId = cursor.getInt(cursor.getColumnIndex("WorkerId"));
        return event;
    }
}
