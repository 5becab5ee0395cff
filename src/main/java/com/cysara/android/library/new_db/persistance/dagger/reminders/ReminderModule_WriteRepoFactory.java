/*
 * Builds a Reminder write repository whenever Dagger asks. It takes a database, a ReminderSource,
 * a ReminderWriteMapper and an EntityObservable from four stored providers and passes them to
 * ReminderModule.writeRepo. Nothing is cached: each get() queries all four providers and yields a
 * new GenericEntityWriteRepository.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.ReminderWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IWriteEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReminderModule_WriteRepoFactory implements Factory<IWriteEntityRepository<Reminder>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ReminderSource> sourceProvider;

  private final Provider<ReminderWriteMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  /**
   * Each provider is asserted non-null before being stored, but only when assertions are enabled.
   * With them off, a null provider surfaces as a NullPointerException inside get().
   */
  public ReminderModule_WriteRepoFactory(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderWriteMapper> mapperProvider, Provider<EntityObservable> observableProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
  }

  @Override 
  public IWriteEntityRepository<Reminder> get() {  
    // Providers are called in parameter order: database, source, mapper, observable. A null return
    // from writeRepo throws with the message below instead of reaching callers.
    return Preconditions.checkNotNull(
        ReminderModule.writeRepo(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience creator equivalent to the constructor, returning the Factory interface.
   */
  public static Factory<IWriteEntityRepository<Reminder>> create(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderWriteMapper> mapperProvider, Provider<EntityObservable> observableProvider) {  
    return new ReminderModule_WriteRepoFactory(dbProvider, sourceProvider, mapperProvider, observableProvider);
  }
}
