/*
 * Produces the combined Reminder repository for Dagger. It draws a read, a write and a delete
 * repository from three providers and passes them to ReminderModule.allRepo. Since the part
 * providers are queried on every get() and nothing is stored, each call can yield a new combined
 * repository built from new parts.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IFullRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IWriteEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderModule_AllRepoFactory implements Factory<IFullRepository<Reminder>> {
  private final Provider<IReadEntityRepository<Reminder>> readProvider;

  private final Provider<IWriteEntityRepository<Reminder>> writeProvider;

  private final Provider<IDeleteRepository<Reminder>> deleteProvider;

  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise nulls are kept
   * and break get() later.
   */
  public ReminderModule_AllRepoFactory(Provider<IReadEntityRepository<Reminder>> readProvider, Provider<IWriteEntityRepository<Reminder>> writeProvider, Provider<IDeleteRepository<Reminder>> deleteProvider) {  
    assert readProvider != null;
    this.readProvider = readProvider;
    assert writeProvider != null;
    this.writeProvider = writeProvider;
    assert deleteProvider != null;
    this.deleteProvider = deleteProvider;
  }

  @Override 
  public IFullRepository<Reminder> get() {  
    // Read, write and delete providers are called in that order before allRepo runs. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ReminderModule.allRepo(readProvider.get(), writeProvider.get(), deleteProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory over the given providers, returned as the Factory interface.
   */
  public static Factory<IFullRepository<Reminder>> create(Provider<IReadEntityRepository<Reminder>> readProvider, Provider<IWriteEntityRepository<Reminder>> writeProvider, Provider<IDeleteRepository<Reminder>> deleteProvider) {  
    return new ReminderModule_AllRepoFactory(readProvider, writeProvider, deleteProvider);
  }
}
