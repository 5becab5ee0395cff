/*
 * Singleton repository for calving events, which act as parents to birth events saved through
 * BirthRepository. Before the calving row is written it saves a migration and stores its id. The
 * row itself holds sire, calving ease, insemination, worker and breeding columns. It also prepares
 * extra columns for the birth rows: the mother's life number and, when an insemination is found,
 * the bull, resource and material ids.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;

import java.util.List;

public class CalvingRepository extends ParentEventRepository<EventCalving, EventBirth, EventCalvingDto, EventBirthDto> {

    private static CalvingRepository instance = new CalvingRepository();

    public static CalvingRepository getInstance() {
        return instance;
    }

    private CalvingRepository() {}

    @Override
    protected String getTableName() {
        return "EventCalving";
    }

    @Override
    public ChildEventRepository<EventBirth, EventCalving, EventBirthDto> getChildRepository() {
        return BirthRepository.getInstance();
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventCalving action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        args.put("EventMigrationId", Long.valueOf(MigrationRepository.saveMigrationAndGetId(action)));
    }

    @Override
    protected ContentValues prepareAdditionalArgs(EventCalving action) {
        // Starts from whatever the parent class prepares, then adds the life number of the
        // calving's animal, which is the mother.
        ContentValues args = super.prepareAdditionalArgs(action);
        args.put("MotherLifeNumber", action.getAnimal().getLifeNumber());
        InseminationViewModel insemination = getInsemination(action);
        // Without a matching insemination, the bull, resource and material columns are left out
        // entirely rather than set to zero.
        if (insemination != null) {
            args.put("BullId", insemination.getBullId());
            args.put("AnimalResourceId", insemination.getAnimalResourceId());
            args.put("MaterialId", insemination.getMaterialId());
        }

        return args;
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventCalving event) {
        args.put("SireLifeNumber", event.getSireLifeNumber());
        args.put("CalvingEaseId", event.getCalvingEaseId());
        args.put("InseminationId", event.getInseminationId());
        args.put("WorkerId", event.getWorkerId());
        args.put("BreedingId", FertilityRepository.getBreedingId(event.getAnimalId()));
    }

    /**
     * Uses the insemination named on the calving when its id is non-zero. Otherwise it scans the
     * animal's inseminations for the current cycle and picks the one with the latest date. Returns
     * null when the id lookup finds nothing or the cycle has no inseminations.
     */
    private InseminationViewModel getInsemination(EventCalving calving) {

        InseminationViewModel insemination = null;

        if (calving.getInseminationId() != 0) {
            insemination = InseminationViewModel.readForResourceId(calving.getInseminationId());
        }
        else {
            List<InseminationViewModel> inseminations = InseminationViewModel.readForCurrentCycle(calving.getAnimalId());
            for (InseminationViewModel ins : inseminations) {
                // Strictly greater keeps the first of several equal dates; for days 3, 10 and 10
                // it selects the first day-10 entry.
                if (insemination == null || ins.getDate().compareTo(insemination.getDate()) > 0) {
                    insemination = ins;
                }
            }
        }

        return insemination;
    }

    @Override
    public EventCalvingDto fromCursor(Cursor c) {
        EventCalvingDto event = new EventCalvingDto();
        event.CalvingEaseId = c.getInt(c.getColumnIndex("CalvingEaseId"));
        // The InseminationId column maps to the DTO field EventInseminationId.
        event.EventInseminationId = c.getInt(c.getColumnIndex("InseminationId"));
        event.EventMigrationId = c.getInt(c.getColumnIndex("EventMigrationId"));
        event.WorkerId = c.getInt(c.getColumnIndex("WorkerId"));
        return event;
    }
}
