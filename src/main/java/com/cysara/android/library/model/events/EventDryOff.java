/*
 * Dry-off event that moves a milking cow or a heifer to a dry status. It passes DRY_OFF and a
 * fixed 0 as the last constructor argument to EventGeneralStatusChange. An animal is accepted only
 * if the fertility model allows a dry-off for its gynecological status and its general status is
 * MILK or HEIFER. On update it sets DRY_HEIFER for a heifer and DRY_COW for any other animal.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.FertilityModel;
import com.cysara.android.library.model.staticresources.GeneralStatus;

import java.util.Date;
import java.util.List;

public class EventDryOff extends EventGeneralStatusChange {


    private static final long serialVersionUID = -3089904410286739312L;


    public EventDryOff(long id, int animalId, Date date, String comment, int originTaskId, int protocolInstanceId, int positionInProtocol, int stallId, int boxId) {
        super(id, animalId, EventType.DRY_OFF.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId, 0);
    }

    public EventDryOff(int animalId, int originTaskId, Date date) {
        super(animalId, EventType.DRY_OFF.getId(), originTaskId, date);
    }

    @Override
    public boolean isAnimalValid(Animal animal)
    {
        boolean isValid = super.isAnimalValid(animal);
        if (isValid) {
            // The fertility model lists which event types each gynecological status allows; this
            // event's own type must be in that list.
            List<EventType> availableEvents = FertilityModel.getAvailableEventActions(animal.getGynecologicalStatus());

            if (availableEvents.contains(getType())) {
                if (animal.getGeneralStatus() == GeneralStatus.MILK || animal.getGeneralStatus() == GeneralStatus.HEIFER) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    @Override
    public boolean isLocationMandatory() {
        return false;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public boolean doesUpdateAnimal() {
        return true;
    }

    @Override
    public void updateAnimal(Animal animal) {
        GeneralStatus newGeneralStatus = getNewGeneralStatus(animal);
        // The dry status set below replaces any status the parent's update writes.
        super.updateAnimal(animal);
        // Computed before super.updateAnimal, so it sees the status the animal had on entry.
        animal.setGeneralStatus(newGeneralStatus);
    }
    /**
     * For example, a HEIFER becomes DRY_HEIFER, while a MILK cow, or an animal with any other
     * status, becomes DRY_COW.
     */
    public GeneralStatus getNewGeneralStatus(Animal animal)
    {
        return animal.getGeneralStatus() == GeneralStatus.HEIFER ? GeneralStatus.DRY_HEIFER : GeneralStatus.DRY_COW;
    }
}
