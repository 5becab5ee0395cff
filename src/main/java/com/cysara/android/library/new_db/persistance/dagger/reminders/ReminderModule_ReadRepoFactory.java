/*
 * Builds a Reminder read repository on demand from a database, a ReminderSource and a
 * ReminderReadMapper. These come from stored providers and are passed to ReminderModule.readRepo.
 * Each get() repeats the lookup and creates a new ReminderReadRepository.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.ReminderReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReminderModule_ReadRepoFactory implements Factory<IReadEntityRepository<Reminder>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ReminderSource> sourceProvider;

  private final Provider<ReminderReadMapper> mapperProvider;

  /**
   * The asserts only check for null when assertions are enabled. Otherwise a null provider fails
   * on first use in get().
   */
  public ReminderModule_ReadRepoFactory(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderReadMapper> mapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override 
  public IReadEntityRepository<Reminder> get() {  
    // Database, source and mapper are fetched in that order. A null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ReminderModule.readRepo(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory over these providers, typed as Factory.
   */
  public static Factory<IReadEntityRepository<Reminder>> create(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderReadMapper> mapperProvider) {  
    return new ReminderModule_ReadRepoFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
