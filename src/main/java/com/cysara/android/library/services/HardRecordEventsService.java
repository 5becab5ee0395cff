/*
 * Turns soft-recorded scheduled tasks into saved events within one repository transaction and
 * returns the life numbers of animals whose events could not be saved. For each pair, an event is
 * built from the task's type, animal id and task id, then given the paired event data and a
 * fallback comment, and saved through CreateEventService. A successful save deletes the task's
 * temporary event data. The optional callback receives the running success count. After the loop,
 * observers are notified once if anything was created.
 */
package com.cysara.android.library.services;

import android.content.Context;
import android.support.v4.util.Pair;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.library.factories.EventFactory;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;

import java.util.ArrayList;
import java.util.List;

public class HardRecordEventsService {

    public interface ProgressCallback {
        void setProgress(int number);
    }

    /**
     * @param list - list of pairs with holding fields from basic scheduled task and specific Event
     * @param context
     * @return list of failed animal life number
     */


    public static List<String> create(List<Pair<BasicScheduledTask, Event>> list, Context context) {
        // Convenience overload with no progress callback and an empty string as the fallback
        // comment.
        return create(list, context, null, "");
    }

    public static List<String> create(List<Pair<BasicScheduledTask, Event>> list, Context context, ProgressCallback callback, String comment) {

        List<String> failedAnimalLifeNumbers = new ArrayList<>();
        int count = 0;

        Repository.startTransaction();
        try {
            for (Pair<BasicScheduledTask, Event> pair : list) {
                BasicScheduledTask task = pair.first;
                Event eventData = pair.second;

                // Tasks that are not soft-recorded are skipped without being reported as failures.
                if (!task.isSoftRecorded()) continue;

                Animal animal = Repository.getReadRepositories().readAnimal().getById(task.getAnimalId());
                Event event = EventFactory.createEvent(EventType.get(task.getTaskTypeId()), task.getAnimalId(), task.getTaskId());

                // A missing event type or a missing animal also skips the pair silently, so the
                // returned list holds only pairs that reached the save step.
                if (event == null) continue;
                if (animal == null) continue;
                event.setAnimal(animal);
                event.setEventData(eventData);

                // A comment already on the event is kept; only a null or empty one is replaced by
                // the caller's comment.
                if (event.getComment() == null || event.getComment().equals("")) {
                    event.setComment(comment);
                }

                CreateEventService createEventService = new CreateEventService(context, event);
                try {
                    if (createEventService.execute()) {
                        ++count;
                        // Temporary event data is removed only after a successful save, so a
                        // failed task keeps its stored data.
                        Repository.getWriteRepositories().writeTemporaryEventData().delete(task.getTaskId());
                    } else {
                        failedAnimalLifeNumbers.add(animal.getLifeNumber());
                    }
                } catch (Exception e) {
                    // An exception from one save is logged and counted as a failure for that
                    // animal, and the loop goes on with the next pair.
                    Crashlytics.logException(e);
                    failedAnimalLifeNumbers.add(animal.getLifeNumber());
                }
                // The value passed is the number of successes, not pairs processed: after three
                // pairs with one failure it reports 2.
                if (callback != null) callback.setProgress(count);
            }
        } finally {
            // Runs in finally, so the transaction is closed even when an exception escapes the
            // loop.
            Repository.commitTransaction();
            Repository.endTransaction();
            if (count > 0) CreateEventService.notifyObservers();
        }

        return failedAnimalLifeNumbers;
    }
}
