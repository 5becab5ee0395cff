/*
 * Builds a Reminder delete repository on each get() from a database, a ReminderSource and an
 * EntityObservable. These come from stored providers and are passed to ReminderModule.deleteRepo.
 * No instance is kept, so separate calls return separate repositories.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReminderModule_DeleteRepoFactory implements Factory<IDeleteRepository<Reminder>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ReminderSource> sourceProvider;

  private final Provider<EntityObservable> observableProvider;

  /**
   * Null providers are caught here only with assertions enabled. Otherwise the failure moves to
   * the first get().
   */
  public ReminderModule_DeleteRepoFactory(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<EntityObservable> observableProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
  }

  @Override 
  public IDeleteRepository<Reminder> get() {  
    // Queries database, source and observable in that order. A null from deleteRepo throws instead
    // of returning.
    return Preconditions.checkNotNull(
        ReminderModule.deleteRepo(dbProvider.get(), sourceProvider.get(), observableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor but exposes only the Factory type.
   */
  public static Factory<IDeleteRepository<Reminder>> create(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<EntityObservable> observableProvider) {  
    return new ReminderModule_DeleteRepoFactory(dbProvider, sourceProvider, observableProvider);
  }
}
