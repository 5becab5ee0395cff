/*
 * Captures, at construction, the ids of locally pending animals, inactive animals, reminders,
 * pens, protocol instances and tasks, the pen-animal entries and all unsynced actions, and later
 * deletes exactly those. APISync builds it before pushing and calls cleanup only after the pull
 * returns normally, so records written after construction are left in place.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.actions.ActionSynchronizer;
import com.cysara.android.library.new_db.api.readers.dagger.DaggerReaderComponent;
import com.cysara.android.library.new_db.api.readers.dagger.ReaderComponent;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class APISyncCleaner {
    List<Integer> animals, animalsInactive, reminders, pens, protocolInstances, scheduledTasks;
    List<PenAnimalDto> penAnimals;
    public List<ActionDto> actions;

    ReaderComponent component;
    public APISyncCleaner() {
        component  = DaggerReaderComponent.builder().databaseModule(new DatabaseModule(Repository.getDatabase())).build();

        animals = component.animal().getObjects();
        animalsInactive = component.animalInactive().getObjects();
        reminders = component.reminder().getObjects();
        pens = component.pen().getObjects();
        penAnimals = component.penAnimal().getObjects();
        protocolInstances = component.protocolInstance().getObjects();
        scheduledTasks = component.task().getObjects();

        // This same list is what APISync pushes to the server and later matches against the
        // server's results.
        actions = ActionSynchronizer.getUnsynced();
    }

    public void cleanup() {

        SQLiteDatabase db = Repository.getDatabase();
        // All deletions share one transaction; an exception in any step skips
        // setTransactionSuccessful, so endTransaction rolls every deletion back and the records
        // remain for the next round.
        db.beginTransaction();
        try {
            //Animals
            component.animal().deleteObjects(animals);
            component.animalInactive().deleteObjects(animalsInactive);

            //Reminders
            component.reminder().deleteObjects(reminders);

            //Pens
            component.pen().deleteObjects(pens);

            //Protocol instances
            component.protocolInstance().deleteObjects(protocolInstances);

            //Tasks
            component.task().deleteObjects(scheduledTasks);

            //Pen animals
            component.penAnimal().deleteObjects(penAnimals);

            //ActionSync
            ActionSynchronizer.delete(actions);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
