/*
 * Base repository for persisting actions and events as table rows. A static factory maps a type id
 * to the matching repository, and saveAction builds a ContentValues row through three ordered
 * hooks before inserting it. Subclasses supply the table name and override the hooks to save
 * prerequisite records, add their own columns, and run follow-up saves once the new row id is
 * known. The class is an Observable and marks itself changed on each save attempt; the delete
 * helpers remove rows by id from the same table.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionAssignPenRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionAssingRfidRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCancelProtocolInstanceRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCompleteReminderRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreatePenRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreateProtocolInstanceRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreateReminderRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionDeleteReminderRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionUnnasingPenRepository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Observable;
import java.util.UUID;

public abstract class ActionRepository<T extends Action> extends Observable {

    /**
     * Tries the id first as an ActionType, then as an EventType, and the first handled match wins.
     * An id that is valid in both enums therefore resolves to an action repository. Action
     * repositories are created fresh on each call, while event repositories are shared singletons.
     * Returns null when neither switch has a case for the id.
     */
    public static ActionRepository getRepository(int actionTypeId) {

        ActionType actionType = ActionType.getById(actionTypeId);
        if (actionType != null) {
            switch (actionType) {
                case PEN_CREATION:
                    return new ActionCreatePenRepository();
                case PEN_ASSIGNMENT:
                    return new ActionAssignPenRepository();
                case PEN_UNASSIGNMENT:
                    return new ActionUnnasingPenRepository();
                case PROTOCOL_RUN_CREATION:
                    return new ActionCreateProtocolInstanceRepository();
                case PROTOCOL_RUN_CANCELLATION:
                    return new ActionCancelProtocolInstanceRepository();
                case REMINDER_CREATION:
                    return new ActionCreateReminderRepository();
                case REMINDER_COMPLETION:
                    return new ActionCompleteReminderRepository();
                case REMINDER_DELETION:
                    return new ActionDeleteReminderRepository();
                case RFID_CHANGE:
                    return new ActionAssingRfidRepository();
            }

        }

        // Reached only when the id is not an ActionType handled above.
        EventType eventType = EventType.get(actionTypeId);
        if (eventType != null) {
            switch (eventType) {
                case ABORTION:
                    return AbortionRepository.getInstance();
                case BIRTH:
                    return BirthRepository.getInstance();
                case CULL:
                    return CullingRepository.getInstance();
                case CALVING:
                    return CalvingRepository.getInstance();
                case DO_NOT_BREED:
                    return DoNotBreedRepository.getInstance();
                case DRY_OFF:
                    return DryOffRepository.getInstance();
                case GENERAL_STATUS_CHANGED:
                    return GeneralStatusChangeRepository.getInstance();
                case HEALTH_CHECK:
                    return HealthCheckRepository.getInstance();
                case HEAT:
                    return HeatRepository.getInstance();
                case HOOF_CHECK:
                    return HoofCheckRepository.getInstance();
                case HOOF_TREATMENT:
                    return HoofCheckTreatmentRepository.getInstance();
                case INSEMINATION:
                    return InseminationRepository.getInstance();
                case NOT_SEEN_IN_HEAT:
                    return NotSeenInHeatRepository.getInstance();
                case MIGRATION:
                    return MigrationRepository.getInstance();
                case REPRODUCTIVE_HEALTH_CHECK:
                    return ReproductiveHealthCheckRepository.getInstance();
                case PREG_CHECK:
                    return PregnancyCheckRepository.getInstance();
                case SYNC_ACTION:
                    return SyncActionRepository.getInstance();
                case TREATMENT:
                    return TreatmentRepository.getInstance();
                case QUARANTINE_START:
                    return QuarantineStartRepository.getInstance();
                case QUARANTINE_END:
                    return QuarantineEndRepository.getInstance();
                case VACCINATION:
                    return VaccinationRepository.getInstance();
                case WEIGHING:
                    return WeighingRepository.getInstance();
            }

        }

        return null;

    }

    protected abstract String getTableName();

    /**
     * Inserts the built row, and on a non-zero result writes that id back into the action before
     * the post-save hook runs, so the hook can reference the new row. Returns false when the
     * insert yields 0.
     */
    public boolean saveAction(T action) {

        ContentValues args = new ContentValues();
        setArgs(args, action);

        long eventId = Repository.insertRecordAndSetNegativeId(getTableName(), args);

        // This runs even when the insert fails. java.util.Observable only informs observers if
        // notifyObservers is called while the changed flag is set.
        setChanged();

        if (eventId != 0) {
            // The long row id is cast to int to fit the action model.
            action.setId((int) eventId);
            savePostEventActions(action);
            return true;
        }

        return false;
    }

    /**
     * Builds a clause such as Id = 5 for id 5 and returns true when deleteRecord reports a
     * non-zero result.
     */
    public boolean deleteAction(int actionId) {
        String whereExpression = String.format("Id = %s", actionId);
        long result = Repository.deleteRecord(getTableName(), whereExpression, null);
        return result != 0;
    }

    public boolean deleteActions(List<Long> actionIds) {
        // The ids are joined with commas into an IN clause, so [3, -7] becomes Id IN (3,-7).
        String whereExpression = String.format("Id IN (%s)", GeneralUtilClass.join(actionIds, ","));
        long result = Repository.deleteRecord(getTableName(), whereExpression, null);
        return result != 0;
    }

    protected void putDefaultValuesInArgs(ContentValues args, T action) {
        args.put("Id", Long.valueOf(action.getId()));
        // Each call stamps the local current time and a fresh random UUID, so saving the same
        // action twice gives two different UUIDs.
        args.put("Updated", Long.valueOf(GeneralUtilClass.getLocalNowAsTimestamp()));
        args.put("UUID", UUID.randomUUID().toString());
    }

    protected void putActionSpecificValuesInArgs(ContentValues args, T action) {}

    /**
     * Order matters. Prerequisite records are saved first so their ids can go into args, then the
     * default columns, then the subclass columns, which overwrite any earlier key of the same
     * name.
     */
    protected void setArgs(ContentValues args, T action) {
        savePrerequisiteActionsAndPutArgs(args, action);
        putDefaultValuesInArgs(args, action);
        putActionSpecificValuesInArgs(args, action);
    }

    /**
     * Hook for subclasses that must insert related rows first, such as the migration whose id the
     * birth, calving and cull repositories store as a column.
     */
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, T action) {}

    /**
     * Hook that runs only after a successful insert, once the action carries its new id.
     */
    protected void savePostEventActions(T action) {}
}
