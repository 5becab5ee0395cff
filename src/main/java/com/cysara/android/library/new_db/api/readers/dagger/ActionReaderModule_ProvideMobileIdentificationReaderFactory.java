/*
 * Supplies the GenericDtoReader for ActionCreateAnimalMobileIdentificationDto by combining a
 * SQLiteDatabase, an AnimalMobileIdentificationSource and an AnimalMobileIdentificationMapper
 * through ActionReaderModule.provideMobileIdentificationReader. DaggerActionReaderComponent
 * creates this factory in its initialize step and hands out its output through
 * animalIdentificationReader(). That is the path by which the component returns readers. Each
 * get() call evaluates all three providers again.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AnimalMobileIdentificationMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideMobileIdentificationReaderFactory implements Factory<GenericDtoReader<ActionCreateAnimalMobileIdentificationDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalMobileIdentificationSource> sourceProvider;

  private final Provider<AnimalMobileIdentificationMapper> mapperProvider;

  /**
   * In DaggerActionReaderComponent, the source provider passed here is the same object that is
   * also given to the mapper's factory.
   */
  public ActionReaderModule_ProvideMobileIdentificationReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<AnimalMobileIdentificationMapper> mapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCreateAnimalMobileIdentificationDto> get() {  
    // Returns whatever the module method builds; a null there becomes a NullPointerException.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideMobileIdentificationReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionCreateAnimalMobileIdentificationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<AnimalMobileIdentificationMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideMobileIdentificationReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
