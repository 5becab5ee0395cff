package com.cysara.android.host;

import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;
import com.cysara.android.library.services.LifeCycleHandler;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.model.AnimalQueueManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Observable;

/**
 * Robolectric creates a new application for each test but keeps the app's static state, which
 * Android would lose with the process. When a new application starts, this drops what the last
 * one left behind: its open database handle, its observers, its count of resumed screens, and
 * the vet check's animal queues and location filter.
 */
final class NewProcess {
    private NewProcess() {
    }

    static void start() {
        try {
            Field db = Repository.class.getDeclaredField("db");
            db.setAccessible(true);
            db.set(null, null);
            Field name = Repository.class.getDeclaredField("mDbName");
            name.set(null, null);
            for (Field field : LifeCycleHandler.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                    field.setAccessible(true);
                    field.setInt(null, 0);
                }
            }
            Constructor<AnimalQueueManager> queue = AnimalQueueManager.class.getDeclaredConstructor();
            queue.setAccessible(true);
            for (String instance : new String[]{"prepareInstance", "recordInstance"}) {
                Field field = AnimalQueueManager.class.getDeclaredField(instance);
                field.setAccessible(true);
                field.set(null, queue.newInstance());
            }
            for (Field field : ObservableRepository.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Observable.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Observable) field.get(null)).deleteObservers();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ActionSubject.getInstance().deleteObservers();
        AnimalMobileIdentificationManager.removeFilterLocation();
    }
}
