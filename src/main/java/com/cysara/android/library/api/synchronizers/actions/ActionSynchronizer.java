/*
 * Gathers every locally pending action into one list for syncing, and deletes synced actions by
 * sending their ids to the store that holds them. getUnsynced reads, in turn, from the event
 * repository singletons, from the table-specific synchronizers in this package, and from an animal
 * identification reader built through Dagger over the database inherited from Repository. delete
 * sends vaccinations and identification scans to their own stores, and sends every other action to
 * ActionRepository.getRepository according to its ActionTypeId. fromCursor is the base column
 * mapping that the other synchronizers call before they read their own columns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;
import android.util.SparseArray;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.new_db.api.readers.dagger.DaggerActionReaderComponent;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.events.AbortionRepository;
import com.cysara.android.library.persistance.repositories.events.ActionRepository;
import com.cysara.android.library.persistance.repositories.events.BirthRepository;
import com.cysara.android.library.persistance.repositories.events.CalvingRepository;
import com.cysara.android.library.persistance.repositories.events.CullingRepository;
import com.cysara.android.library.persistance.repositories.events.DoNotBreedRepository;
import com.cysara.android.library.persistance.repositories.events.DryOffRepository;
import com.cysara.android.library.persistance.repositories.events.GeneralStatusChangeRepository;
import com.cysara.android.library.persistance.repositories.events.HealthCheckRepository;
import com.cysara.android.library.persistance.repositories.events.HeatRepository;
import com.cysara.android.library.persistance.repositories.events.HoofCheckRepository;
import com.cysara.android.library.persistance.repositories.events.HoofCheckTreatmentRepository;
import com.cysara.android.library.persistance.repositories.events.InseminationRepository;
import com.cysara.android.library.persistance.repositories.events.MigrationRepository;
import com.cysara.android.library.persistance.repositories.events.NotSeenInHeatRepository;
import com.cysara.android.library.persistance.repositories.events.PregnancyCheckRepository;
import com.cysara.android.library.persistance.repositories.events.QuarantineEndRepository;
import com.cysara.android.library.persistance.repositories.events.QuarantineStartRepository;
import com.cysara.android.library.persistance.repositories.events.ReproductiveHealthCheckRepository;
import com.cysara.android.library.persistance.repositories.events.SyncActionRepository;
import com.cysara.android.library.persistance.repositories.events.TreatmentRepository;
import com.cysara.android.library.persistance.repositories.events.VaccinationItemRepository;
import com.cysara.android.library.persistance.repositories.events.VaccinationRepository;
import com.cysara.android.library.persistance.repositories.events.WeighingRepository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class ActionSynchronizer extends Repository {

    /**
     * The list keeps the order of the calls below, one source after another, and nothing sorts it;
     * a source with nothing pending adds no entries.
     */
    public static List<ActionDto> getUnsynced(){
        List<ActionDto> actions = new Vector<>();
        actions.addAll(AbortionRepository.getInstance().getUnsynced());
        actions.addAll(BirthRepository.getInstance().getUnsynced());
        actions.addAll(CalvingRepository.getInstance().getUnsynced());
        actions.addAll(CullingRepository.getInstance().getUnsynced());
        actions.addAll(DoNotBreedRepository.getInstance().getUnsynced());
        actions.addAll(DryOffRepository.getInstance().getUnsynced());
        actions.addAll(GeneralStatusChangeRepository.getInstance().getUnsynced());
        actions.addAll(HealthCheckRepository.getInstance().getUnsynced());
        actions.addAll(HeatRepository.getInstance().getUnsynced());
        actions.addAll(HoofCheckRepository.getInstance().getUnsynced());
        actions.addAll(HoofCheckTreatmentRepository.getInstance().getUnsynced());
        actions.addAll(InseminationRepository.getInstance().getUnsynced());
        actions.addAll(MigrationRepository.getInstance().getUnsynced());
        actions.addAll(NotSeenInHeatRepository.getInstance().getUnsynced());
        actions.addAll(PregnancyCheckRepository.getInstance().getUnsynced());
        actions.addAll(QuarantineStartRepository.getInstance().getUnsynced());
        actions.addAll(QuarantineEndRepository.getInstance().getUnsynced());
        actions.addAll(ReproductiveHealthCheckRepository.getInstance().getUnsynced());
        actions.addAll(SyncActionRepository.getInstance().getUnsynced());
        actions.addAll(TreatmentRepository.getInstance().getUnsynced());
        actions.addAll(VaccinationItemRepository.getInstance().getUnsynced());
        actions.addAll(VaccinationRepository.getInstance().getUnsynced());
        actions.addAll(WeighingRepository.getInstance().getUnsynced());
        actions.addAll(RfidChangeSynchronizer.getUnsynced());

        // The pen, protocol-instance and reminder-completion synchronizers query their own tables
        // for rows whose Id is below zero.
        actions.addAll(PenCreationSynchronizer.getUnsynced());
        actions.addAll(PenAssignmentSynchronizer.getUnsynced());
        actions.addAll(PenUnassignmentSynchronizer.getUnsynced());
        actions.addAll(ProtocolInstanceCreationSynchronizer.getUnsynced());
        actions.addAll(ProtocolInstanceCancellationSynchronizer.getUnsynced());
        actions.addAll(ReminderCreationSynchronizer.getUnsynced());
        actions.addAll(ReminderCompletionSynchronizer.getUnsynced());
        actions.addAll(ReminderDeletionSynchronizer.getUnsynced());

        // The reader comes from a Dagger component built fresh on each call over this class's
        // database; delete builds another one the same way.
        actions.addAll(DaggerActionReaderComponent.builder()
                .databaseModule(new DatabaseModule(getDatabase()))
                .build().animalIdentificationReader().getObjects());



        return actions;
    }

    /**
     * A null or empty list returns at once without touching any store.
     */
    public static void delete(List<ActionDto> actions) {
        if(actions != null && actions.size() != 0){
            // Ids grouped by ActionTypeId; SparseArray uses int keys directly instead of boxed
            // Integer keys.
            SparseArray<List<Long>> mapOfIds = new SparseArray<>();
            List<Long> listOfVaccinations = new Vector<>();
            List<Long> listOfScans        = new Vector<>();
            int i;

            for(i = 0; i < actions.size(); i++){
                ActionDto action = actions.get(i);
                int type = action.ActionTypeId;

                // The class checks run before the type grouping, so vaccinations and scans never
                // reach ActionRepository, whatever their ActionTypeId.
                if(action instanceof EventVaccinationDto)
                    listOfVaccinations.add(Long.valueOf(action.Id));
                else if  (action instanceof ActionCreateAnimalMobileIdentificationDto)
                    listOfScans.add(Long.valueOf(action.Id));
                else{
                    // For an unseen type, get returns a new list that the put then stores; for a
                    // known type it returns the stored list. Example: types 3, 3, 5 give {3:
                    // [first, second], 5: [third]}.
                    List<Long> listForType = mapOfIds.get(type, new Vector<Long>());
                    listForType.add(Long.valueOf(action.Id));
                    mapOfIds.put(type, listForType);
                }
            }

            // One deleteActions call is made per distinct type id.
            for(i = 0; i < mapOfIds.size(); i++){
                int typeId = mapOfIds.keyAt(i);
                // The key comes from keyAt, so a list is always stored for it and the default is
                // never used.
                List<Long> ids = mapOfIds.get(typeId, new Vector<Long>());
                // A type with no repository, or an empty id list, is skipped, and its rows stay in
                // the database.
                ActionRepository repository = ActionRepository.getRepository(typeId);
                if(ids != null && ids.size() != 0 && repository != null){
                    repository.deleteActions(ids);
                }
            }

            // These two deletes run even when their lists are empty, because only the outer action
            // list is checked.
            VaccinationItemRepository.getInstance().deleteActions(listOfVaccinations);
            DaggerActionReaderComponent.builder()
                    .databaseModule(new DatabaseModule(getDatabase()))
                    .build().animalIdentificationReader().deleteObjects(listOfScans);
        }
    }

    /**
     * Columns are looked up by name, so the row must have Id, Updated and UUID columns. Updated is
     * stored as a long timestamp and turned back into a date by GeneralUtilClass.fromTimestamp.
     */
    public static void fromCursor(ActionDto action, Cursor c) {
        action.Id = c.getInt(c.getColumnIndex("Id"));
        action.Updated = GeneralUtilClass.fromTimestamp(c.getLong(c.getColumnIndex("Updated")));
        action.UUID = c.getString(c.getColumnIndex("UUID"));
    }
}
