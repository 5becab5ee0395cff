/*
 * Abortion event for a pregnant animal, with a flag that decides whether the abortion starts a new
 * lactation. updateAnimal changes the lactation count and general status according to that flag.
 * setEventData copies the flag on top of the shared fields when the source is also an abortion.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;

import java.util.Date;

public class EventAbortion extends FertilityEvent
{
    private static final long serialVersionUID = -619303709178776016L;
	private boolean startNewLactation;

    public EventAbortion(long id,
                         int animalId,
                         Date date,
                         String comment,
                         int originTaskId,
                         int protocolInstanceId,
                         int positionInProtocol,
                         boolean startNewLactation)
    {
        super(id, animalId, EventType.ABORTION.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);

        this.startNewLactation = startNewLactation;
    }



    public EventAbortion(int animalId, int originTaskId, Date date) {
        super(animalId, EventType.ABORTION.getId(), originTaskId, date);
    }

    @Override
    public boolean isAnimalValid(Animal animal)
    {
        // Adds a second rule to the parent's check: the animal's gynecological status must be
        // PREGNANT.
        return super.isAnimalValid(animal) && animal.getGynecologicalStatus().equals(GynecologicalStatus.PREGNANT);
    }

    @Override
    public boolean doesUpdateAnimal()
    {
        return true;
    }

    @Override
    public void updateAnimal(Animal animal)
    {
        // With the flag set, the status becomes MILK whatever it was before. For example, an
        // animal at lactation 2 moves to lactation 3 with status MILK.
        if (startNewLactation)
        {
            animal.setLactation(animal.getLactation() + 1);
            animal.setGeneralStatus(GeneralStatus.MILK);
        }
        else
        {
            // Without the flag, only the dry statuses change: DRY_HEIFER becomes HEIFER and
            // DRY_COW becomes MILK. Any other status is left as it is, and the lactation count is
            // not touched.
            if (animal.getGeneralStatus().equals(GeneralStatus.DRY_HEIFER))
            {
                animal.setGeneralStatus(GeneralStatus.HEIFER);
            }
            else if (animal.getGeneralStatus().equals(GeneralStatus.DRY_COW))
            {
                animal.setGeneralStatus(GeneralStatus.MILK);
            }
        }
    }

    public boolean isStartNewLactation()
    {
        return startNewLactation;
    }

    public void setStartNewLactation(boolean startNewLactation)
    {
        this.startNewLactation = startNewLactation;
    }

    @Override
    public void setEventData(Event eventWithData) {
        super.setEventData(eventWithData);
        // The flag is copied only when the source is an abortion; other event types leave it
        // unchanged.
        if (eventWithData instanceof EventAbortion) {
            EventAbortion abortionData = (EventAbortion) eventWithData;
            startNewLactation = abortionData.isStartNewLactation();
        }

    }
}
