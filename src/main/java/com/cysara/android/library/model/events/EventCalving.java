/*
 * Calving event for a pregnant cow. It holds the list of calves born and the calving ease,
 * insemination and worker ids. Validation combines the location-change checks with each calf's own
 * checks, a duplicate check of life numbers and RFIDs within the list, and the calving ease code.
 * Applying the event runs the parent's update and then sets the animal's status to MILK.
 * setEventData copies the event's own ids and replaces the calf list with the source's calves.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.staticresources.CalvingEase;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventCalving extends EventLocationChange implements IEventWithWorker
{
    private static final long serialVersionUID = 8069501375506916611L;
    /**
     * Both constructors create this list empty, so it is not null after construction.
     */
    public List<EventBirth> calves;

    private int calvingEaseId;
    private int inseminationId;
    private int workerId;

    /**
     * Transient: the worker object and the genetic resource text are not serialized; only workerId
     * is kept.
     */
    private transient String geneticResource;
    private transient Worker worker;

    public EventCalving(long id,
                        int animalId,
                        Date date,
                        String comment,
                        int originTaskId,
                        int protocolInstanceId,
                        int positionInProtocol,
                        int stallId,
                        int boxId,
                        int calvingEaseId,
                        int inseminationId,
                        int workerId)
    {
        super(id, animalId, EventType.CALVING.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId);
        calves = new Vector<EventBirth>();
        this.calvingEaseId = calvingEaseId;
        this.inseminationId = inseminationId;
        this.workerId = workerId;
    }

    public EventCalving(int animalId, int originTaskId, Date date) {
        super(animalId, EventType.CALVING.getId(), originTaskId, date);
        calves = new Vector<EventBirth>();
    }

    @Override
    public boolean doesUpdateAnimal()
    {
        return true;
    }

    @Override
    public void updateAnimal(Animal animal)
    {
        super.updateAnimal(animal);
        // Runs after the parent's update, so MILK replaces any status the parent set.
        animal.setGeneralStatus(GeneralStatus.MILK);
    }

    @Override
    public boolean isLocationMandatory()
    {
        // Stall and box are optional for the calving cow itself.
        return false;
    }

    @Override
    public boolean isValid()
    {
        return super.isValid() &&
                areCalvesValid() &&
                isValidCalvingEase();
    }

    @Override
    public boolean isAnimalValid(Animal animal) {
        // The animal must have a general status from the fertility-event list and a gynecological
        // status of PREGNANT.
        return super.isAnimalValid(animal) &&
                GeneralStatus.getStatusesThatCanRecordFertilityEvents().contains(animal.getGeneralStatus()) &&
                animal.getGynecologicalStatus().equals(GynecologicalStatus.PREGNANT);
    }

    /**
     * With no calves the result is false. If two calves share a life number, each one is flagged
     * as a duplicate of the other, so the result is false.
     */
    public boolean areCalvesValid()
    {
        boolean areValid = false;
        if (calves.size() >= 1) {
            areValid = true;
            for (EventBirth item : calves) {
                // Once a calf fails, areValid stays false for the rest of the loop because
                // !areValid is checked first, but the loop still visits every calf.
                if (!areValid || !item.isValid() || isCalfNameOrRfidAlreadyInCalvesList(item))
                {
                    areValid = false;
                }
                else
                {
                    areValid = true;
                }
            }
        }
        return areValid;
    }


    /**
     * areCalvesValid calls this only after item.isValid() has passed, which guarantees a non-empty
     * life number for the equals call below.
     */
    private boolean isCalfNameOrRfidAlreadyInCalvesList(EventBirth item)
    {

        for (EventBirth calf : calves) {
            // Skips the calf itself by reference. A duplicate matches on life number or on a set
            // RFID.
            if (item != calf &&
                    (item.getLifeNumber().equals(calf.getLifeNumber()) ||
                    (item.getRFID() != null && !item.getRFID().isEmpty() && item.getRFID().equals(calf.getRFID()))))
            {
                return true;
            }
        }

        return false;
    }

    public int getCalvingEaseId()
    {
        return calvingEaseId;
    }

    public void setCalvingEaseId(int calvingEaseId)
    {
        this.calvingEaseId = calvingEaseId;
    }

    public CalvingEase getCalvingEase()
    {
        return CalvingEase.GetValue(calvingEaseId);
    }

    public boolean isValidCalvingEase() {
        // An id of 0 means the ease was not recorded and is accepted; any other id must resolve
        // through CalvingEase.GetValue.
        return calvingEaseId == 0 || getCalvingEase() != null;
    }

    public int getInseminationId()
    {
        return inseminationId;
    }

    public void setInseminationId(int inseminationId)
    {
        this.inseminationId = inseminationId;
    }

    public List<EventBirth> getCalves()
    {
        return calves;
    }

    public String getSireLifeNumber()
    {
        // The sire is taken from the first calf only; the result is null when there are no calves.
        return calves.size()>0 ? calves.get(0).getSireLifeNumber() : null;
    }

    public String getGeneticResource()
    {
        return geneticResource;
    }

    public void setGeneticResource(String geneticResource)
    {
        this.geneticResource = geneticResource;
    }



    // Implementation of interface IEventWithWorker

    @Override
    public int getWorkerId()
    {
        return workerId;
    }

    @Override
    public void setWorkerId(int workerId)
    {
        this.workerId = workerId;
    }

    @Override
    public Worker getWorker()
    {
        return worker;
    }

    @Override
    public void setWorker(Worker worker)
    {
        this.worker = worker;
    }

    @Override
    public void setEventData(Event eventData) {
        super.setEventData(eventData);
        if (eventData instanceof EventCalving) {
            EventCalving calvingData = (EventCalving) eventData;
            calvingEaseId = calvingData.getCalvingEaseId();
            inseminationId = calvingData.getInseminationId();
            workerId = calvingData.getWorkerId();

            // Clear and addAll keep this list object, but it now holds the same EventBirth objects
            // as the source list.
            calves.clear();
            calves.addAll(calvingData.getCalves());

            for (EventBirth birthData : calves) {
                // Each calf is passed itself as the source, so its fields are reassigned their own
                // values. For a calf with a template id, the template lookup in Event.setEventData
                // still runs.
                birthData.setEventData(birthData);
            }
        }
    }
}
