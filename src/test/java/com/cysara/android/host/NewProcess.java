/*
 * Resets the app's static state by reflection, so each new Robolectric application starts as a
 * fresh process would. It closes and nulls the repository's database handle and name, and zeroes
 * every static int of LifeCycleHandler. It replaces the queue, checked-animal, profile-stack and
 * listener singletons with new empty ones and nulls the snackbar manager. It also strips observers
 * from the static Observables. Because it drops every observer present, it has to run before the
 * new application registers any.
 */
package com.cysara.android.host;

import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.CheckedAnimalRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;
import com.cysara.android.library.services.LifeCycleHandler;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.model.AnimalQueueManager;
import com.cysara.android.ui.activities.AnimalProfileActivity;

import org.sqlite.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Observable;
import java.util.Vector;

/**
 * Robolectric creates a new application for each test but keeps the app's static state, which
 * Android would lose with the process. When a new application starts, this drops what the last
 * one left behind: its open database handle, its observers, its count of resumed screens, its
 * stack of open profiles, the vet check's animal queues, checked animals, location filter and
 * listeners of identified animals, and the support library's queue of snackbars.
 */
final class NewProcess {
    private NewProcess() {
    }

    static void start() {
        try {
            Field db = Repository.class.getDeclaredField("db");
            db.setAccessible(true);
            // The field is static, so get and set take null as the instance.
            SQLiteDatabase open = (SQLiteDatabase) db.get(null);
            // Closing before dropping the reference keeps the old database from staying open with
            // nothing left to close it.
            if (open != null && open.isOpen()) {
                open.close();
            }
            db.set(null, null);
            Field name = Repository.class.getDeclaredField("mDbName");
            name.set(null, null);
            for (Field field : LifeCycleHandler.class.getDeclaredFields()) {
                // Every static int is zeroed whatever its name, so counters added to
                // LifeCycleHandler are reset too.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                    field.setAccessible(true);
                    field.setInt(null, 0);
                }
            }
            // The constructor is opened with setAccessible, so each singleton gets a fresh empty
            // instance rather than being left null.
            Constructor<AnimalQueueManager> queue = AnimalQueueManager.class.getDeclaredConstructor();
            queue.setAccessible(true);
            for (String instance : new String[]{"prepareInstance", "recordInstance"}) {
                Field field = AnimalQueueManager.class.getDeclaredField(instance);
                field.setAccessible(true);
                // Each of the two fields gets its own new manager, so the two queues share
                // nothing.
                field.set(null, queue.newInstance());
            }
            Constructor<CheckedAnimalRepository> checked = CheckedAnimalRepository.class.getDeclaredConstructor();
            checked.setAccessible(true);
            Field checkedInstance = CheckedAnimalRepository.class.getDeclaredField("ourInstance");
            checkedInstance.setAccessible(true);
            checkedInstance.set(null, checked.newInstance());
            Field profiles = AnimalProfileActivity.class.getDeclaredField("profileStack");
            profiles.setAccessible(true);
            // A new empty Vector replaces the stack, so the last application's profiles are not
            // reachable from the new one.
            profiles.set(null, new Vector<AnimalProfileActivity>());
            Field identified = AnimalMobileIdentificationManager.class.getDeclaredField("listeners");
            identified.setAccessible(true);
            identified.set(null, new Vector<>());
            // The class is loaded by name; if it is absent, the ClassNotFoundException is caught
            // below as a ReflectiveOperationException.
            Field snackbars = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // Only static fields of an Observable type are touched. Their observers are removed
            // while the objects stay, so existing references remain valid.
            for (Field field : ObservableRepository.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Observable.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Observable) field.get(null)).deleteObservers();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // These resets use ordinary calls, so they sit outside the reflective try.
        ActionSubject.getInstance().deleteObservers();
        // The last application's screens are forgotten without being closed.
        Screens.forgetAll();
        AnimalMobileIdentificationManager.removeFilterLocation();
    }
}
