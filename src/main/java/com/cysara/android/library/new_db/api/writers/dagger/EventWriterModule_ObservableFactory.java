/*
 * Wraps EventWriterModule.observable() as a stateless enum-singleton Factory, letting Dagger code
 * fetch the event EntityObservable through a Provider.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum EventWriterModule_ObservableFactory implements Factory<EntityObservable> {
    INSTANCE;

    @Override
    public EntityObservable get() {
        // Calls the module method again on each get(). A null result throws NullPointerException
        // carrying the given message.
        return Preconditions.checkNotNull(
                EventWriterModule.observable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EntityObservable> create() {
        return INSTANCE;
    }
}
