/*
 * Assembles the provider graph behind ActionReaderComponent and serves the reader it exposes.
 * Builder collects a DatabaseModule, and build() refuses to continue without one. The private
 * constructor then runs initialize, which chains the database, source, mapper and reader
 * factories. animalIdentificationReader() delegates to the last of those providers. Nothing is
 * cached at the component level, so each request goes back through the reader factory.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AnimalMobileIdentificationMapper;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AnimalMobileIdentificationMapper_Factory;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class DaggerActionReaderComponent implements ActionReaderComponent {
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  private Provider<AnimalMobileIdentificationSource> animalMobileIdentificationSourceProvider;

  private Provider<AnimalMobileIdentificationMapper> animalMobileIdentificationMapperProvider;

  /**
   * Last provider in the graph; its inputs are the three fields above.
   */
  private Provider<GenericDtoReader<ActionCreateAnimalMobileIdentificationDto>> provideMobileIdentificationReaderProvider;

  private DaggerActionReaderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each assignment reads fields set by earlier lines, so moving the reader
   * factory above the others would hand it null providers.
   */
  private void initialize(final Builder builder) {

    this.providesDatabaseProvider =
        DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);

    // Its factory receives a no-op members injector, so no field injection is applied after
    // construction.
    this.animalMobileIdentificationSourceProvider =
        AnimalMobileIdentificationSource_Factory.create(
            MembersInjectors.<AnimalMobileIdentificationSource>noOp());

    // The same source provider object feeds both this mapper factory and the reader factory below.
    this.animalMobileIdentificationMapperProvider =
        AnimalMobileIdentificationMapper_Factory.create(
            MembersInjectors.<AnimalMobileIdentificationMapper>noOp(),
            animalMobileIdentificationSourceProvider);

    this.provideMobileIdentificationReaderProvider =
        ActionReaderModule_ProvideMobileIdentificationReaderFactory.create(
            providesDatabaseProvider,
            animalMobileIdentificationSourceProvider,
            animalMobileIdentificationMapperProvider);
  }

  @Override
  public GenericDtoReader<ActionCreateAnimalMobileIdentificationDto> animalIdentificationReader() {  
    return provideMobileIdentificationReaderProvider.get();
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {}

    public ActionReaderComponent build() {
      // For example, builder().build() without a call to databaseModule(...) throws
      // IllegalStateException naming DatabaseModule, because initialize needs the module for the
      // database factory.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionReaderComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder actionReaderModule(ActionReaderModule actionReaderModule) {
      Preconditions.checkNotNull(actionReaderModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Passing null throws NullPointerException here, so build() only ever sees either an unset
      // field or a real module.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
