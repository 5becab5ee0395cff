/*
 * Holds one shared static EntityObservable per entity kind, so observers and write repositories
 * reach the same instance through the getters. The two bulk methods flag, then notify, all eleven
 * instances. Repository calls setChanged before notifyAllObservers, because java.util.Observable
 * only delivers while its changed flag is set. Both bulk calls go through EntityObservable, so
 * notifying does nothing while a transaction is open.
 */
package com.cysara.android.library.new_db.persistance.observers;

public class ObservableRepository {
    /**
     * Fields are package-private, so classes in this package can reach them without the getters.
     */
    static EntityObservable animalObservable = new EntityObservable();

    static EntityObservable reminderObservable = new EntityObservable();
    static EntityObservable actionObservable = new EntityObservable();
    static EntityObservable instanceObservable = new EntityObservable();
    static EntityObservable templateObservable = new EntityObservable();
    static EntityObservable taskObservable = new EntityObservable();

    static EntityObservable temporaryObservable = new EntityObservable();
    static EntityObservable failedObservable = new EntityObservable();
    static EntityObservable penObservable = new EntityObservable();
    static EntityObservable eventObservable = new EntityObservable();
    static EntityObservable stallObservable = new EntityObservable();

    public static EntityObservable getAnimalObservable() {
        return animalObservable;
    }

    public static EntityObservable getReminderObservable() {
        return reminderObservable;
    }

    public static EntityObservable getActionObservable() {
        return actionObservable;
    }

    public static EntityObservable getInstanceObservable() {
        return instanceObservable;
    }

    public static EntityObservable getTemplateObservable() {
        return templateObservable;
    }

    public static EntityObservable getTaskObservable() {
        return taskObservable;
    }

    public static EntityObservable getTemporaryObservable() {
        return temporaryObservable;
    }

    public static EntityObservable getFailedObservable() {
        return failedObservable;
    }

    public static EntityObservable getPenObservable() {
        return penObservable;
    }

    public static EntityObservable getEventObservable() {
        return eventObservable;
    }

    public static EntityObservable getStallObservable() {
        return stallObservable;
    }

    /**
     * Delivers only for instances whose changed flag is set; an instance with no flag set sends
     * nothing to its observers.
     */
    public static void notifyAllObservers() {
        animalObservable.notifyObservers();
        reminderObservable.notifyObservers();
        actionObservable.notifyObservers();
        instanceObservable.notifyObservers();
        templateObservable.notifyObservers();
        taskObservable.notifyObservers();
        temporaryObservable.notifyObservers();
        failedObservable.notifyObservers();
        penObservable.notifyObservers();
        eventObservable.notifyObservers();
        stallObservable.notifyObservers();
    }

    /**
     * Must come before notifyAllObservers for a full refresh; it flags every instance without
     * notifying anyone.
     */
    public static void setChanged() {
        animalObservable.setChanged();
        reminderObservable.setChanged();
        actionObservable.setChanged();
        instanceObservable.setChanged();
        templateObservable.setChanged();
        taskObservable.setChanged();
        temporaryObservable.setChanged();
        failedObservable.setChanged();
        penObservable.setChanged();
        eventObservable.setChanged();
        stallObservable.setChanged();
    }

}
