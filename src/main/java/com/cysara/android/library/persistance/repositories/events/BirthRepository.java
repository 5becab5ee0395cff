/*
 * Singleton repository for birth events, which are saved as children of a calving event. For each
 * calf it first creates the animal record (active or inactive) and a migration row. It then writes
 * the birth row with the calf's details and the parent calving id. Finally, if the calf has an
 * RFID, it saves an RFID assignment action linked to the birth. Reading maps a row back into an
 * EventBirthDto.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionAssingRfidRepository;

import java.util.List;

public class BirthRepository extends ChildEventRepository<EventBirth, EventCalving, EventBirthDto> {

    private static BirthRepository instance = new BirthRepository();

    public static BirthRepository getInstance() {
        return instance;
    }

    private BirthRepository() {}

    @Override
    protected String getTableName() {
        return "EventBirth";
    }

    /**
     * Builds a new Animal from the calf fields on the birth event. It saves the animal through the
     * inactive-animal writer when the calf is flagged inactive, and through the regular animal
     * writer otherwise, then returns the id from that save.
     */
    private long saveAnimal(EventBirth birth) {

        Animal animal = new Animal();
        animal.setLifeNumber(birth.getLifeNumber());
        animal.setShortId(birth.getShortId());
        animal.setRfid(birth.getRFID());
        animal.setGeneralStatus(birth.getGeneralStatus());
        animal.setStall(birth.getStall());
        animal.setBox(birth.getBox());

        if (birth.isInActive()) {
            return Repository.getWriteRepositories().writeInactiveAnimal().saveObject(animal);
        }

        return Repository.getWriteRepositories().writeAnimal().saveObject(animal);
    }

    @Override
    protected List<EventBirth> getChildrenEvents(EventCalving parent) {
        return parent.calves;
    }

    /**
     * The animal is saved before the migration, and setAnimalId gives the birth event the new
     * calf's id. This lets the migration save and the later RFID action work with that id. The
     * migration id is stored as a column of the birth row.
     */
    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventBirth action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        long animalId = saveAnimal(action);
        // The returned long id is narrowed to int to fit the event model.
        action.setAnimalId((int)animalId);
        args.put("EventMigrationId", Long.valueOf(MigrationRepository.saveMigrationAndGetId(action)));
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventBirth action) {
        super.putActionSpecificValuesInArgs(args, action);
        args.put("LifeNumber", action.getLifeNumber());
        args.put("ShortId", action.getShortId());
        args.put("SireLifeNumber", action.getSireLifeNumber());
        args.put("GeneralStatusId", action.getGeneralStatusId());
        args.put("IsStillBorn", action.isStillBorn());
        args.put("BreedId", action.getBreedId());
        args.put("LiveStatusId", action.getLiveStatus().getId());
        args.put("PartnerId", action.getPartnerId());
        // Unlike the abortion and calving repositories, this fetches the breeding id without
        // passing an animal id.
        args.put("BreedingId", FertilityRepository.getBreedingId());
    }

    @Override
    protected void putParentSpecificValuesInArgs(ContentValues args, EventCalving parent) {
        // Links each birth row to its calving through the id currently set on the parent event.
        args.put("EventCalvingId", Long.valueOf(parent.getId()));
    }

    @Override
    protected void savePostEventActions(EventBirth action) {
        super.savePostEventActions(action);

        // The RFID assignment is created only for a non-empty RFID. It references the calf's
        // animal id and the birth event's id, which was set just before this hook runs.
        if (action.getRFID() != null && !action.getRFID().isEmpty()) {
            ActionAssignRfid event = new ActionAssignRfid(0L, action.getAnimalId(), action.getRFID(), action.getId());
            new ActionAssingRfidRepository().saveAction(event);
        }
    }

    /**
     * Reads each column by name. The mother, bull, resource and material columns are not written
     * by this class; they come from the additional args passed to saveChildEvents, such as those
     * CalvingRepository prepares.
     */
    @Override
    public EventBirthDto fromCursor(Cursor c) {
        EventBirthDto event = new EventBirthDto();
        event.EventCalvingId = c.getInt(c.getColumnIndex("EventCalvingId"));
        event.LifeNumber = c.getString(c.getColumnIndex("LifeNumber"));
        event.ShortId = c.getString(c.getColumnIndex("ShortId"));
        event.MotherLifeNumber = c.getString(c.getColumnIndex("MotherLifeNumber"));
        event.SireLifeNumber = c.getString(c.getColumnIndex("SireLifeNumber"));
        event.BullId = c.getInt(c.getColumnIndex("BullId"));
        event.AnimalResourceId = c.getInt(c.getColumnIndex("AnimalResourceId"));
        event.MaterialId = c.getInt(c.getColumnIndex("MaterialId"));
        event.GeneralStatusId = c.getInt(c.getColumnIndex("GeneralStatusId"));
        // Stored as an integer, so a positive value reads back as true.
        event.IsStillBorn = c.getInt(c.getColumnIndex("IsStillBorn")) > 0;
        event.BreedId = c.getInt(c.getColumnIndex("BreedId"));
        event.BreedingId = c.getInt(c.getColumnIndex("BreedingId"));
        event.LiveStatusId = c.getInt(c.getColumnIndex("LiveStatusId"));
        event.PartnerId = c.getInt(c.getColumnIndex("PartnerId"));
        event.EventMigrationId = c.getInt(c.getColumnIndex("EventMigrationId"));
        return event;
    }
}
