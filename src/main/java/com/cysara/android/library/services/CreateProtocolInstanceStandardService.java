/*
 * Creates an active protocol instance for an animal, schedules its first step as a task, and
 * records a protocol-run creation action. executeImpl chains createInstance, createTasks and
 * saveAction, stopping at the first false. createInstance fills mInstance, which both later steps
 * read. The template is read once in the constructor and kept for all later steps. saveAction
 * clears a failed-sync record with the same action id and moves failed events and cancellations
 * tied to that record's instance id over to the new instance.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.ProtocolInstanceStatus;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreateProtocolInstanceRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class CreateProtocolInstanceStandardService extends AbstractService implements ICreateProtocolInstanceService
{

    /**
     * Null until createInstance succeeds, and set back to null when the save returns 0.
     * createTasks and saveAction read it without a null check, so they must run only after
     * createInstance has returned true.
     */
    protected transient ProtocolInstance mInstance;

    Date mDate;
    int mAnimalId;
    int mProtocolTemplateId;
    transient ProtocolTemplate mTemplate;
    /**
     * Stays 0 unless the origin-event constructor is used, and is passed unchanged into the
     * creation action.
     */
    int mOriginEventsId;
    /**
     * Stays 0 unless the action-id constructor is used. It is the id under which the creation
     * action is saved and failed records are looked up.
     */
    long mActionId;

    public CreateProtocolInstanceStandardService(int protocolTemplateId, Date date, int animalId)
    {
        mDate = date;
        mAnimalId = animalId;
        mProtocolTemplateId = protocolTemplateId;
        mTemplate = Repository.getReadRepositories().
                readProtocolTemplate().getByTemplateId(mProtocolTemplateId);
    }

    public CreateProtocolInstanceStandardService(long actionId, int protocolTemplateId, Date date, int animalId)
    {
        this(protocolTemplateId, date, animalId);
        mActionId = actionId;
    }

    public CreateProtocolInstanceStandardService(int protocolTemplateId, Date date, int originEventsId, int animalId)
    {
        this(protocolTemplateId, date, animalId);
        mOriginEventsId = originEventsId;
    }

    public static void notifyObservers()
    {
        ObservableRepository.getTaskObservable().notifyObservers();
        ObservableRepository.getInstanceObservable().notifyObservers();
        ActionSubject.getInstance().notifyObservers();
    }

    @Override
    public boolean isValid()
    {
        // An animal id of 0 is rejected, as is a second active instance of the same template for
        // the same animal.
        return mAnimalId != 0 &&
                !Repository.getReadRepositories().
                readProtocolInstance().hasActiveInstanceOfProtocol(mAnimalId, mProtocolTemplateId);
    }

    @Override
    protected void notifyObsImpl()
    {
        notifyObservers();
    }

    @Override
    protected boolean executeImpl()
    {
        return createInstance() &&
                createTasks() &&
                saveAction();
    }

    public boolean createInstance()
    {
        boolean result = false;
        // Validity is checked again here, so a direct call to createInstance still refuses to add
        // a duplicate active instance.
        if(isValid())
        {
            mInstance = new ProtocolInstance();
            mInstance.setProtocolTemplate(mTemplate);
            mInstance.setStatus(ProtocolInstanceStatus.Active);
            // The next code is generated from the template id read back from the instance, so
            // setProtocolTemplate must run before this.
            String code = Repository.getReadRepositories().
                    readProtocolInstance().generateNextCode(mInstance.getProtocolTemplateId());
            mInstance.setCode(code);

            // Database/Repository Part
            int id = (int) Repository.getWriteRepositories().
                    writeProtocolInstance().saveObject(mInstance);

            // An id of 0 marks a failed save. In that case mInstance is cleared and false is
            // returned.
            if(id != 0)
            {
                mInstance.setId(id);
            }
            else
            {
                mInstance = null;
            }

            if(id != 0)
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * Only step 1 becomes a scheduled task, dated mDate at position 1 of the new instance. A
     * template with no step 1 returns true with no task created. A task save returning 0 returns
     * false.
     */
    public boolean createTasks()
    {
        boolean result = true;
        ProtocolTemplateItem item;
        //Only the first item becomes a task
        if(mInstance.getStep(1) != null)
        {
            item = mInstance.getStep(1);

            if(item == null)
            {
                result = false;
            }
            else
            {
                ScheduledTask task = new ScheduledTask(
                        item.getEventTypeId(),
                        mAnimalId,
                        mDate,
                        mInstance.getId(),
                        1
                );

                if(Repository.getWriteRepositories().
                        writeScheduledTask().saveObject(task) == 0L)
                {
                    result = false;
                }
            }


        }
        return result;
    }

    private boolean saveAction()
    {
        // The template header supplies the protocol id and the auto-finish flag stored in the
        // action.
        ProtocolTemplate template = mInstance.getProtocolTemplate();
        ActionCreateProtocolRun protocolRunCreation =
                new ActionCreateProtocolRun
                (
                        mActionId,
                        mAnimalId,
                        mInstance.getId(),
                        template.getHeader().getId(),
                        template.getHeader().getCanAutoFinish(),
                        mDate,
                        mOriginEventsId
                );

        deleteFailedActions(protocolRunCreation);

        return new ActionCreateProtocolInstanceRepository().saveAction(protocolRunCreation);
    }

    private void deleteFailedActions(ActionCreateProtocolRun protocolRunCreation)
    {
        // The lookup runs for every action id, including 0.
        Action data = Repository.getReadRepositories().readFailedSyncData().getActionByIdAndActionTypeId
                (
                        protocolRunCreation.getId(),
                        ActionType.PROTOCOL_RUN_CREATION.getId()
                );

        if(data != null && data instanceof ActionCreateProtocolRun)
        {
            int oldProtocolInstanceId = ((ActionCreateProtocolRun) data).protocolInstanceId;
            int newProtocolInstanceId = protocolRunCreation.protocolInstanceId;

            Repository.getWriteRepositories().writeFailedSyncData().
            deleteObject(protocolRunCreation.getId(), ActionType.PROTOCOL_RUN_CREATION.getId());

            // The type ids combine protocol-run cancellation with every event type id, so failed
            // events of any type are read.
            List<Integer> ids = new Vector<>();
            ids.add(ActionType.PROTOCOL_RUN_CANCELLATION.getId());
            ids.addAll(EventType.getIds());

            List<Action> actionDatas = Repository.getReadRepositories().readFailedSyncData().getActionByActionTypeIds(ids);

            for(Action action : actionDatas)
            {
                if(action instanceof Event)
                {
                    Event event = (Event) action;
                    // Only events whose instance id is negative are considered. Example: the
                    // failed creation record holds instance -3 and the new instance is 40. Each
                    // failed event at -3 moves to 40 and gets as origin task the task found for
                    // its animal, instance 40 and its step position.
                    if(event.getProtocolInstanceId() < 0)
                    {
                        if(event.getProtocolInstanceId() == oldProtocolInstanceId)
                        {
                            int newTaskId = Repository.getReadRepositories().readScheduledTask().getIdByAnimalIdAndInstanceIdAndPositionInProtocol
                                            (
                                                    event.getAnimalId(),
                                                    newProtocolInstanceId,
                                                    event.getPositionInProtocol()
                                            );

                            event.setProtocolInstanceId(newProtocolInstanceId);
                            event.setOriginTaskId(newTaskId);

                            Repository.getWriteRepositories().writeFailedSyncData().saveObject(event);
                        }
                    }
                }
                else if (action instanceof ActionCancelProtocolInstance)
                {
                    ActionCancelProtocolInstance cancelProtocolInstance = (ActionCancelProtocolInstance) action;
                    // Only cancellations that point at the old id are reassigned.
                    if(cancelProtocolInstance.getProtocolInstanceId() == oldProtocolInstanceId)
                    {
                        cancelProtocolInstance.setProtocolInstanceId(newProtocolInstanceId);
                        Repository.getWriteRepositories().writeFailedSyncData().saveObject(cancelProtocolInstance);
                    }
                }
            }
        }
    }

}
