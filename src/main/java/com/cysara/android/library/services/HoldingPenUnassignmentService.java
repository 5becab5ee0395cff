/*
 * Removes an animal from a holding pen and records that removal as an action. executeImpl saves a
 * PenAnimal link flagged false. Only if that save returns a nonzero id does it save an
 * ActionUnassignPen. The action carries the source event's id only when the source is an
 * insemination event, and 0 otherwise. When an action id was supplied, any failed-sync record for
 * it under the pen-unassignment type is deleted first. notifyObsImpl signals the animal observable
 * and the action subject.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionUnnasingPenRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

public class HoldingPenUnassignmentService extends AbstractService{


    /**
     * With this constructor, actionId stays 0 and no failed-sync record is cleared.
     */
    public HoldingPenUnassignmentService(int penId, int animalId) {
        this.penId = penId;
        this.animalId = animalId;
    }

    /**
     * Takes an existing action id, which is reused for the saved action.
     */
    public HoldingPenUnassignmentService(long actionId, int penId, int animalId) {
        this(penId, animalId);
        this.actionId = actionId;
    }

    public HoldingPenUnassignmentService(int penId, int animalId, Event sourceEvent) {
        this(penId, animalId);
        this.sourceEvent = sourceEvent;
    }

    int penId;
    int animalId;
    Event sourceEvent;
    long actionId;

    public boolean isValid() {
        // Arguments are passed as penId then animalId to the same pen-membership check used for
        // assignment.
        return !Repository.getReadRepositories().readPenAnimal().isAnimalInPen(penId, animalId);
    }

    private boolean saveEntity() {
        // The false flag marks this link as a removal; a saved id of 0 counts as failure.
        PenAnimal entity = new PenAnimal(animalId, penId, false);
        long savedId = Repository.getWriteRepositories().writePenAnimal().saveObject(entity);
        return savedId != 0;
    }

    private boolean saveUnassignmentAction() {
        long inseminationSourceId = 0;
        // Only an insemination event supplies a source id; any other or null source leaves it 0.
        if (sourceEvent instanceof EventInsemination) {
            inseminationSourceId = sourceEvent.getId();
        }

        ActionUnassignPen action = new ActionUnassignPen(actionId, animalId, penId, inseminationSourceId);

        deleteFailedActions();

        ActionUnnasingPenRepository actionRepository = new ActionUnnasingPenRepository();
        return actionRepository.saveAction(action);
    }

    private void deleteFailedActions() {
        // An action id of 0 means there is no earlier action, so there is nothing to clear.
        if(actionId == 0) {
            return;
        }

        Repository.getWriteRepositories().writeFailedSyncData().deleteObject(actionId, ActionType.PEN_UNASSIGNMENT.getId());
    }

    @Override
    protected void notifyObsImpl() {
        ObservableRepository.getAnimalObservable().notifyObservers();
        ActionSubject.getInstance().notifyObservers();
    }

    @Override
    protected boolean executeImpl() {
        boolean result = saveEntity();
        // Short-circuit: the unassignment action is saved only after the pen link was saved.
        result = result && saveUnassignmentAction();
        return result;
    }
}
