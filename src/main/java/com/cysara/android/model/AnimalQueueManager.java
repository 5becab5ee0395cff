/*
 * Holds two shared queues of Animal objects, one for preparing and one for recording, and calls
 * the registered IQueueChangeListener objects after a queue is updated. Animals enter from
 * VetCheckAnimal entries and leave by id, all at once, or by pruning against a fresh
 * VetCheckAnimal list. Each instance has its own animal list and its own listener list, so a
 * listener registered on one queue hears nothing from the other.
 */
package com.cysara.android.model;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Keeps separate queues of animals for preparing and for recording,
 * and notifies registered listeners when a queue changes.
 **/

public class AnimalQueueManager {
    private  List<Animal> queueAnimals = new Vector<Animal>();
    private static AnimalQueueManager prepareInstance = new AnimalQueueManager();
    private static AnimalQueueManager recordInstance = new AnimalQueueManager();
    /**
     * The private constructor means the two static instances are the only queues that exist.
     */
    private AnimalQueueManager(){}

    private List<IQueueChangeListener> listeners = new Vector<IQueueChangeListener>();

    public interface IQueueChangeListener {
        public void notifyQueueChanged();
    }

    public static AnimalQueueManager getPrepareQueueInstance(){
        return prepareInstance;
    }

    public static AnimalQueueManager getRecordQueueInstance(){
        return recordInstance;
    }


    public List<Animal> getQueue() {
        return queueAnimals;
    }

    public int getCount(){
        return getQueue().size();
    }

    public Animal getFirstInQueue() {
        if (queueAnimals.size() > 0)
            return queueAnimals.get(0);
        else
            return null;
    }

    /**
     * @return 0 if there is no animal, 1 if it was added, 2 if an existing entry was replaced
     */
    public int addToQueue(VetCheckAnimal animalToQueue) {
        Animal animal = animalToQueue.getAnimal();

        if (animal == null)
            return 0;

        // Lookup uses Animal.equals, so an animal that is already queued is replaced in place and
        // keeps its position.
        int index = queueAnimals.indexOf(animal);

        if (index == -1) {
            queueAnimals.add(animal);
            notifyListeners();

            return 1;
        } else {
            queueAnimals.set(index, animal);
            notifyListeners();

            return 2;
        }
    }

    public void removeAnimalFromQueue(int animalId) {
        // An id of 0 returns at once without notifying listeners; any other id notifies them even
        // when no animal with that id was found, and only the first match is removed.
        if (animalId == 0) {
            return;
        }

        Iterator<Animal> iterator = queueAnimals.iterator();

        while (iterator.hasNext()) {
            if (animalId == iterator.next().getId()) {
                iterator.remove();
                break;
            }
        }

        notifyListeners();
    }

    public void clearQueue() {
        queueAnimals.clear();
        notifyListeners();
    }

    /**
     * Drops queued animals that are missing from the given list or whose tasks are all recorded.
     */
    public void refreshQueue(List<VetCheckAnimal> vetCheckAnimalList) {
        if (getCount() == 0)
            return;

        Iterator<Animal> iterator = queueAnimals.iterator();

        while (iterator.hasNext()){
            Animal queueAnimal = iterator.next();
            boolean shouldRemove = true;

            // Every entry in the list is checked, so when several entries equal the same animal
            // the last one decides. Example: a queued animal whose entry shows 3 of 3 tasks
            // recorded is dropped, one showing 1 of 3 is kept, and one with no entry keeps
            // shouldRemove true and is dropped.
            for (VetCheckAnimal vca : vetCheckAnimalList) {
                if (queueAnimal.equals(vca.getAnimal())) {
                    queueAnimal = vca.getAnimal();
                    shouldRemove = vca.getNumberOfRecordedTasks() == vca.getNumberOfTasks();
                }
            }

            if (shouldRemove)
                iterator.remove();
        }

        notifyListeners();
    }

    public void addListener(IQueueChangeListener listener){
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(IQueueChangeListener listener){
        listeners.remove(listener);
    }

    /**
     * Listeners run in registration order and null entries are skipped; a listener must not
     * register or remove listeners inside notifyQueueChanged, because the Vector's fail-fast
     * iterator would then throw ConcurrentModificationException.
     */
    private void notifyListeners(){
        for (IQueueChangeListener listener : listeners)
            if (listener != null)
                listener.notifyQueueChanged();
    }
}
