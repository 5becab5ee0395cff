/*
 * Persists insemination events into the "EventInsemination" table through the EventRepository save
 * hooks. Before the row is written, savePrerequisiteActionsAndPutArgs may save an abortion, a heat
 * and a not-seen-in-heat event through their own repositories, storing each new id, or 0, as a
 * link column. putActionSpecificValuesInArgs then copies the insemination fields plus a breeding
 * id looked up from the animal's gynecological status. After the save, savePostEventActions tries
 * to take the animal out of a holding pen, and fromCursor maps a stored row back to a DTO.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.HoldingPenUnassignmentService;

public class InseminationRepository extends EventRepository<EventInsemination, EventInseminationDto> {

    /**
     * Eagerly created single instance; with the private constructor, getInstance is how callers
     * such as ReproductiveHealthCheckRepository reach it.
     */
    private static InseminationRepository instance = new InseminationRepository();

    private InseminationRepository() {
    }

    public static InseminationRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventInsemination";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventInsemination action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        // Each helper returns 0 when its flag on the insemination is off or the nested save fails,
        // so 0 in these columns means no linked event was stored.
        args.put("AbortionId", saveAbortionAndGetId(action));
        args.put("HeatId", saveHeatAndGetId(action));
        args.put("NotSeenInHeatId", saveNoHeatAndGetId(action));
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventInsemination event) {
        args.put("BullId", event.getBullId());
        args.put("AnimalResourceId", event.getAnimalResourceId());
        args.put("MaterialId", event.getMaterialId());
        args.put("StorageUnitId", event.getStorageUnitId());
        args.put("BreedCodeId", event.getBreedingCodeId());
        args.put("Quantity", event.getQuantity());
        args.put("WorkerId", event.getWorkerId());
        // Computed from the database at save time rather than taken from the event, so it reflects
        // the animal's status when this row is written.
        args.put("BreedingId", getBreedingId(event.getAnimalId()));
    }

    @Override
    protected void savePostEventActions(EventInsemination action) {
        // Runs after the superclass post-save work; the boolean from removeFromPen is ignored, so
        // a missing pen or a failed unassignment is not reported back to the caller.
        super.savePostEventActions(action);
        removeFromPen(action);
    }

    /**
     * Builds a heat event with id 0 from the insemination's heat flags, dated like the
     * insemination, and saves it via HeatRepository; the id is read from heat after saveAction
     * returns true, so it relies on saveAction filling it in.
     */
    private long saveHeatAndGetId(Event event) {
        EventInsemination insemination = (EventInsemination) event;
        long id = 0;
        if (insemination.heatBeforeInsemination) {
            EventHeat heat = new EventHeat(insemination.getAnimalId(), 0, insemination.getDate(),
                    insemination.isProgesteron(), insemination.isMounting(),
                    insemination.isNotStanding(), insemination.isStanding(), insemination.isTooEarly());
            HeatRepository heatRepository = HeatRepository.getInstance();
            if (heatRepository.saveAction(heat)) {
                id = heat.getId();
            }
        }
        return id;
    }

    /**
     * Same pattern as saveHeatAndGetId, but the EventHeat is built from the ovary findings
     * (corpus, follicle, follicle cyst, luteal, left and right) and saved through
     * NotSeenInHeatRepository.
     */
    private long saveNoHeatAndGetId(Event event) {
        EventInsemination insemination = (EventInsemination) event;
        long id = 0;
        if (insemination.noHeatBeforeInsemination) {
            EventHeat heat = new EventHeat(insemination.getAnimalId(), 0, insemination.getDate(),
                    insemination.isCorpusLeft(), insemination.isCorpusRight(),
                    insemination.isFolicleLeft(), insemination.isFolicleRight(),
                    insemination.isFolicleCystLeft(), insemination.isFolicleCystRight(),
                    insemination.isLutealLeft(), insemination.isLutealRight());
            NotSeenInHeatRepository noHeatRepository = NotSeenInHeatRepository.getInstance();
            if (noHeatRepository.saveAction(heat)) {
                id = heat.getId();
            }
        }
        return id;
    }

    /**
     * Only runs when recordAbortion is set; the new abortion takes the animal and date of the
     * insemination and carries over its startNewLactation choice.
     */
    private long saveAbortionAndGetId(Event event) {
        long id = 0;
        EventInsemination insemination = (EventInsemination) event;
        if (insemination.recordAbortion) {
            EventAbortion abortion = new EventAbortion(insemination.getAnimalId(), 0, insemination.getDate());
            abortion.setStartNewLactation(insemination.startNewLactation);
            AbortionRepository abortionRepository = AbortionRepository.getInstance();
            if (abortionRepository.saveAction(abortion)) {
                id = abortion.getId();
            }
        }
        return id;
    }

    /**
     * Reads the animal's AnimalGynecologicalStatus row by column position, taking column 1 as the
     * status id and column 2 as the stored breeding id; if several rows match the last one wins,
     * and with no row both stay 0.
     */
    private int getBreedingId(int animalId) {
        int breedingId = 0;
        Cursor cursor = Repository.getDatabase().query("AnimalGynecologicalStatus",
                new String[]{"*"}, "Id = ?", new String[]{Integer.toString(animalId)}, null, null, null);
        int gynStatusId = 0;
        while (cursor.moveToNext()) {
            gynStatusId = cursor.getInt(1);
            breedingId = cursor.getInt(2);
        }
        cursor.close();
        GynecologicalStatus gynStatus = GynecologicalStatus.getValue(gynStatusId);
        // Fresh or open animals get the next breeding id after the highest one recorded
        if (gynStatus == GynecologicalStatus.FRESH || gynStatus == GynecologicalStatus.OPEN) {
            // For example, a highest recorded BreedingId of 41 gives this animal 42; for any other
            // status the stored breeding id is returned unchanged.
            cursor = Repository.getDatabase().rawQuery("SELECT MAX( BreedingId ) FROM EventGynecologicalStatusChange", null);
            while (cursor.moveToNext()) {
                breedingId = cursor.getInt(0) + 1;
            }
            cursor.close();
        }
        return breedingId;
    }

    /**
     * Finds the pen whose ResourceKey is "_holdingPenDoNotBreed"; if none exists penId stays 0 and
     * the short-circuit skips the unassignment service and returns false.
     */
    private boolean removeFromPen(Event event) {
        int animalId = event.getAnimalId();
        int penId = 0;
        Cursor cursor = Repository.getDatabase().query(new PenSource().getTableName(),
                new String[]{"Id"}, "ResourceKey = ?",
                new String[]{"_holdingPenDoNotBreed"}, null, null, null);
        while (cursor.moveToNext()) {
            penId = cursor.getInt(0);
        }
        cursor.close();
        return penId != 0 && new HoldingPenUnassignmentService(penId, animalId, event).execute();
    }

    @Override
    public EventInseminationDto fromCursor(Cursor cursor) {
        EventInseminationDto event = new EventInseminationDto();
        event.BullId = cursor.getInt(cursor.getColumnIndex("BullId"));
        event.AnimalResourceId = cursor.getInt(cursor.getColumnIndex("AnimalResourceId"));
        event.MaterialId = cursor.getInt(cursor.getColumnIndex("MaterialId"));
        event.StorageUnitId = cursor.getInt(cursor.getColumnIndex("StorageUnitId"));
        event.BreedCodeId = cursor.getInt(cursor.getColumnIndex("BreedCodeId"));
        event.Quantity = cursor.getInt(cursor.getColumnIndex("Quantity"));
        event.WorkerId = cursor.getInt(cursor.getColumnIndex("WorkerId"));
        event.EventHeatId = cursor.getInt(cursor.getColumnIndex("HeatId"));
        event.EventNotSeenInHeatId = cursor.getInt(cursor.getColumnIndex("NotSeenInHeatId"));
        event.EventAbortionId = cursor.getInt(cursor.getColumnIndex("AbortionId"));
        return event;
    }
}
