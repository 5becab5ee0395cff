/*
 * Builds DeleteEventDtoWriter instances for Dagger. get() asks each provider for a database, an
 * observable and a sync date, constructs a new writer from them and runs the members injector on
 * it. The static create() bundles the injector and the three providers into a factory. Every get()
 * call queries the providers again, so each writer receives whatever the providers return at that
 * moment.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Date;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * This class is used by Dagger as a factory.
 * Do not change it.
 */
public final class DeleteEventDtoWriter_Factory implements Factory<DeleteEventDtoWriter> {
  private final MembersInjector<DeleteEventDtoWriter> deleteEventDtoWriterMembersInjector;
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<EntityObservable> observableProvider;
  private final Provider<Date> dateProvider;

  public DeleteEventDtoWriter_Factory(
      MembersInjector<DeleteEventDtoWriter> deleteEventDtoWriterMembersInjector,
      Provider<SQLiteDatabase> dbProvider,
      Provider<EntityObservable> observableProvider,
      Provider<Date> dateProvider) {
    // Each assert only checks when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert deleteEventDtoWriterMembersInjector != null;
    this.deleteEventDtoWriterMembersInjector = deleteEventDtoWriterMembersInjector;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
    assert dateProvider != null;
    this.dateProvider = dateProvider;
  }

  @Override
  public DeleteEventDtoWriter get() {
    return MembersInjectors.injectMembers(
        deleteEventDtoWriterMembersInjector,
        new DeleteEventDtoWriter(dbProvider.get(), observableProvider.get(), dateProvider.get()));
  }

  public static Factory<DeleteEventDtoWriter> create(
      MembersInjector<DeleteEventDtoWriter> deleteEventDtoWriterMembersInjector,
      Provider<SQLiteDatabase> dbProvider,
      Provider<EntityObservable> observableProvider,
      Provider<Date> dateProvider) {
    return new DeleteEventDtoWriter_Factory(
        deleteEventDtoWriterMembersInjector, dbProvider, observableProvider, dateProvider);
  }
}
