/*
 * Saves an animal's RFID and records an RFID-change action. Observers are notified only when both
 * steps succeed. With a nonzero action id, the stored animal is reloaded and only its RFID is
 * replaced. Otherwise the animal passed in is saved as a whole. saveAction clears any failed-sync
 * record for the action id under the RFID-change type before saving the action.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionAssingRfidRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

public class UpdateRfidService {

    public Animal mAnimal;
    /**
     * Stays 0 with the single-argument constructor, which selects the full-save path in
     * updateRfid.
     */
    long mActionId;

    public UpdateRfidService(Animal animal) {
        mAnimal = animal;
    }

    public UpdateRfidService(long actionId, Animal animal){
        mActionId = actionId;
        mAnimal = animal;
    }


    public boolean update() {
        // Short-circuit: no action is saved if the animal update fails. On success the animal
        // observable fires twice, once inside updateRfid and once here.
        if(updateRfid(mAnimal) && saveAction()) {
            ObservableRepository.getAnimalObservable().notifyObservers();
            ActionSubject.getInstance().notifyObservers();
            return true;
        }
        return false;
    }

    private boolean updateRfid(Animal animal) {
        boolean result = true;
        // With an action id, the stored copy is loaded so that only the RFID comes from mAnimal
        // and every other field keeps its stored value.
        if (mActionId != 0) {
            Animal entity = Repository.getReadRepositories().readAnimal().getById(animal.getId());
            if (entity != null) {
                entity.setRfid(animal.getRfid());
                result = Repository.getWriteRepositories().writeAnimal().saveObject(entity) != 0;
                if (result)
                    ObservableRepository.getAnimalObservable().notifyObservers();

            } else {
                // No stored animal with this id makes the update fail.
                result = false;
            }

        } else {
            // Without an action id, every field of the given animal is saved, and a returned id of
            // 0 counts as failure.
            result = Repository.getWriteRepositories().writeAnimal().saveObject(animal) != 0;
            if (result){
                ObservableRepository.getAnimalObservable().notifyObservers();
            }
        }
        return result;
    }


    private boolean saveAction() {
        ActionAssignRfid event = new ActionAssignRfid(mActionId, mAnimal.getId(), mAnimal.getRfid(), 0);
        // Runs even when mActionId is 0.
        Repository.getWriteRepositories().writeFailedSyncData().deleteObject(mActionId, ActionType.RFID_CHANGE.getId());
        ActionAssingRfidRepository rfidRepository = new ActionAssingRfidRepository();
        boolean result = rfidRepository.saveAction(event);
        return result;
    }
}
