/*
 * Implements ReminderComponent by wiring a chain of providers that ends in a full Reminder
 * repository. initialize() builds that chain once, in dependency order: database and source, then
 * mappers, then read, write and delete repositories, and finally the combined repository. None of
 * the providers is wrapped for reuse, so each repo() call runs the chain again. The database and
 * observable are whatever ReminderModule's methods return at that moment. Instances come from
 * builder(), or from create() when the default module is enough.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.ReminderSource_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ReminderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ReminderReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ReminderWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.ReminderWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IFullRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IWriteEntityRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Only a Builder can construct this class, and construction immediately runs initialize().
 */
public final class DaggerReminderComponent implements ReminderComponent {
  private Provider<SQLiteDatabase> dbProvider;

  private Provider<ReminderSource> reminderSourceProvider;

  private Provider<ReminderReadMapper> reminderReadMapperProvider;

  private Provider<IReadEntityRepository<Reminder>> readRepoProvider;

  private Provider<ReminderWriteMapper> reminderWriteMapperProvider;

  private Provider<IWriteEntityRepository<Reminder>> writeRepoProvider;

  private Provider<IDeleteRepository<Reminder>> deleteRepoProvider;

  private Provider<IFullRepository<Reminder>> allRepoProvider;

  private DaggerReminderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for a component built with a default ReminderModule.
   */
  public static ReminderComponent create() {  
    return builder().build();
  }

  /**
   * Line order matters: each factory receives provider fields assigned on earlier lines. Moving a
   * line above the ones it reads would hand a still-null field to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The database factory needs the module object because db() is an instance method. Every other
    // module method is called statically.
    this.dbProvider = ReminderModule_DbFactory.create(builder.reminderModule);
    // The no-op members injector means nothing is injected into the source after it is
    // constructed.
    this.reminderSourceProvider = ReminderSource_Factory.create(MembersInjectors.<ReminderSource>noOp());
    this.reminderReadMapperProvider = ReminderReadMapper_Factory.create(MembersInjectors.<ReminderReadMapper>noOp(), reminderSourceProvider);
    this.readRepoProvider = ReminderModule_ReadRepoFactory.create(dbProvider, reminderSourceProvider, reminderReadMapperProvider);
    this.reminderWriteMapperProvider = ReminderWriteMapper_Factory.create(MembersInjectors.<ReminderWriteMapper>noOp(), reminderSourceProvider);
    // ReminderModule_ObservableFactory.create() returns the single enum instance, so the write and
    // delete factories share one observable factory.
    this.writeRepoProvider = ReminderModule_WriteRepoFactory.create(dbProvider, reminderSourceProvider, reminderWriteMapperProvider, ReminderModule_ObservableFactory.create());
    this.deleteRepoProvider = ReminderModule_DeleteRepoFactory.create(dbProvider, reminderSourceProvider, ReminderModule_ObservableFactory.create());
    this.allRepoProvider = ReminderModule_AllRepoFactory.create(readRepoProvider, writeRepoProvider, deleteRepoProvider);
  }

  @Override 
  public IFullRepository<Reminder> repo() {  
    return allRepoProvider.get();
  }

  public static final class Builder {
    private ReminderModule reminderModule;

    private Builder() {  
    }

    /**
     * Falls back to a default ReminderModule when none was supplied, so the component always gets
     * a non-null module.
     */
    public ReminderComponent build() {  
      if (reminderModule == null) {
          this.reminderModule = new ReminderModule();
      }
      return new DaggerReminderComponent(this);
    }

    /**
     * A null argument is rejected here immediately instead of silently falling back to the default
     * in build().
     */
    public Builder reminderModule(ReminderModule reminderModule) {  
      this.reminderModule = Preconditions.checkNotNull(reminderModule);
      return this;
    }
  }
}
