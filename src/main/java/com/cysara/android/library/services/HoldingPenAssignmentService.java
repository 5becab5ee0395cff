/*
 * Assigns an animal to a holding pen and records that assignment as an action. executeImpl first
 * saves a PenAnimal link flagged true. Only if that save returns a nonzero id does it save an
 * ActionAssignPen. The action stores the source event's id in the do-not-breed slot when the
 * source is a not-for-insemination event, or in the cull slot when it is a cull event, and 0
 * otherwise. Any failed-sync record for the same action id and pen-assignment type is deleted
 * before the action is saved. notifyObsImpl signals the animal observable and the action subject.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionAssignPenRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

public class HoldingPenAssignmentService extends AbstractService {

    /**
     * actionId stays 0 and sourceEvent stays null with this constructor.
     */
    public HoldingPenAssignmentService(int penId, int animalId) {
        this.penId = penId;
        this.animalId = animalId;
    }

    /**
     * Takes an existing action id, which is passed into the saved action and used to clear its
     * failed-sync record.
     */
    public HoldingPenAssignmentService(long actionId, int penId, int animalId) {
        this(penId, animalId);
        this.actionId = actionId;
    }

    /**
     * The source event decides which source-id slot of the action is filled.
     */
    public HoldingPenAssignmentService(int penId, int animalId, Event sourceEvent) {
        this(penId, animalId);
        this.sourceEvent = sourceEvent;
    }

    int penId;
    int animalId;
    Event sourceEvent;
    long actionId;

    public boolean isValid() {
        // Valid only when the read repository does not already report the animal in this pen.
        return !Repository.getReadRepositories().readPenAnimal().isAnimalInPen(animalId, penId);
    }

    private boolean saveEntity() {
        PenAnimal entity = new PenAnimal(animalId, penId, true);
        long savedId = Repository.getWriteRepositories().writePenAnimal().saveObject(entity);
        // A saved id of 0 is treated as a failed save.
        return savedId != 0;
    }

    private boolean saveAssignmentAction() {
        long dnbSourceId = 0;
        long cullSourceId = 0;
        // instanceof is false for a null sourceEvent, so without a source event both ids stay 0.
        if (sourceEvent instanceof EventNotForInsemination) {
            dnbSourceId = sourceEvent.getId();
        }
        if (sourceEvent instanceof EventCull) {
            cullSourceId = sourceEvent.getId();
        }

        ActionAssignPen action = new ActionAssignPen(actionId, animalId, penId, dnbSourceId, cullSourceId);
        // This deletion runs on every call, including when actionId is 0.
        Repository.getWriteRepositories().writeFailedSyncData().deleteObject(actionId, ActionType.PEN_ASSIGNMENT.getId());

        ActionAssignPenRepository actionRepository = new ActionAssignPenRepository();
        return actionRepository.saveAction(action);
    }

    @Override
    protected void notifyObsImpl() {
        ObservableRepository.getAnimalObservable().notifyObservers();
        ActionSubject.getInstance().notifyObservers();
    }

    @Override
    protected boolean executeImpl() {
        boolean result = saveEntity();
        // Short-circuit: the action is not saved when the pen link could not be saved.
        result = result && saveAssignmentAction();
        return result;
    }
}
