/*
 * Single enum instance that yields the reminder observable from ReminderModule.observable() on
 * each get().
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum ReminderModule_ObservableFactory implements Factory<EntityObservable> {
  INSTANCE;

  @Override 
  public EntityObservable get() {  
    // A null observable throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ReminderModule.observable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Always returns the same INSTANCE; no state is held.
   */
  public static Factory<EntityObservable> create() {  
    return INSTANCE;
  }
}
