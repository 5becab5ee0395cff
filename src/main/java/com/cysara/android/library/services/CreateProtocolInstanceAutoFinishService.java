/*
 * Creates a protocol instance through a wrapped standard service and then records an event for
 * every template step. executeImpl runs the standard execute first, which creates the instance,
 * the first task and the creation action, and only then calls createEvents. createEvents reads the
 * instance, template, animal id and date directly from the wrapped service's fields. Validity is
 * wholly the wrapped service's check. Notification combines the standard service's observers with
 * those of event creation.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.factories.EventFactory;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Date;

public class CreateProtocolInstanceAutoFinishService extends AbstractService implements ICreateProtocolInstanceService
{
    /**
     * All three constructors pass their arguments unchanged to the matching standard-service
     * constructor.
     */
    CreateProtocolInstanceStandardService instanceCreationService;

    public CreateProtocolInstanceAutoFinishService(int protocolTemplateId, Date date, int animalId)
    {
        instanceCreationService = new CreateProtocolInstanceStandardService(protocolTemplateId, date, animalId);
    }

    public CreateProtocolInstanceAutoFinishService(long actionId, int protocolTemplateId, Date date, int animalId)
    {
        instanceCreationService = new CreateProtocolInstanceStandardService(actionId, protocolTemplateId, date, animalId);

    }

    public CreateProtocolInstanceAutoFinishService(int protocolTemplateId, Date date, int originEventsId, int animalId)
    {
        instanceCreationService = new CreateProtocolInstanceStandardService(protocolTemplateId, date, originEventsId, animalId);
    }

    public static void notifyObservers()
    {
        CreateProtocolInstanceStandardService.notifyObservers();

        CreateEventService.notifyObservers();
    }

    @Override
    public boolean isValid()
    {
        return instanceCreationService.isValid();
    }

    @Override
    protected void notifyObsImpl()
    {
        notifyObservers();
    }

    @Override
    protected boolean executeImpl()
    {
        return instanceCreationService.execute() && createEvents();
    }

    /**
     * Walks steps 1 to getNumberOfSteps(). Each step needs a template item, a scheduled task
     * already stored at that step position for the animal and instance, and an event from
     * EventFactory; the event is then run through CreateEventService. Any missing piece or failed
     * execute returns false at once. For example, with three steps and a failure at step 2, the
     * step 1 event has already been executed when false comes back.
     */
    private boolean createEvents()
    {
        boolean result = false;
        if(instanceCreationService.mInstance.getId() != 0)
        {
            int protocolInstanceId = instanceCreationService.mInstance.getId();
            Animal animal = Repository.getReadRepositories().readAnimal().getById(instanceCreationService.mAnimalId);
            // A missing template or a template with zero steps yields false, even though the
            // instance itself was created.
            if(instanceCreationService.mTemplate != null && instanceCreationService.mTemplate.getNumberOfSteps() != 0)
            {
                for(int i = 1; i <= instanceCreationService.mTemplate.getNumberOfSteps(); i++)
                {
                    if(instanceCreationService.mTemplate.getProtocolItem(i) == null)
                    {
                        return result;
                    }

                    ProtocolTemplateItem item = instanceCreationService.mTemplate.getProtocolItem(i);
                    EventType type = item.getEventType();
                    int scheduledTaskId =
                    Repository.getReadRepositories().readScheduledTask().
                    getIdByAnimalIdAndInstanceIdAndPositionInProtocol(animal.getId(), protocolInstanceId, i);
                    if( scheduledTaskId == 0)
                    {
                        return result;
                    }
                    Event event = EventFactory.createEvent(type, animal.getId(), scheduledTaskId);
                    if(event == null)
                    {
                        return result;
                    }
                    event.setAnimal(animal);
                    // Event data is copied from the template item only when the item has some.
                    // Otherwise the event keeps what the factory gave it.
                    if(item.getEventData() != null)
                    {
                        event.setEventData(item.getEventData());
                    }
                    // Every event is dated with the date given for the instance, not the current
                    // time.
                    event.setDate(instanceCreationService.mDate);
                    CreateEventService service = new CreateEventService(CysaraApplication.getInstance(), event);
                    if(service.execute() == false)
                    {
                        return result;
                    }
                }
                result = true;
            }
        }
        return result;
    }
}
