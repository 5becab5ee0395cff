/*
 * Enum singleton factory for GenericColumnDtoMapper: create() always returns INSTANCE, yet each
 * get() builds a new mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.abstracts;

import dagger.internal.Factory;

public enum GenericColumnDtoMapper_Factory implements Factory<GenericColumnDtoMapper> {
  INSTANCE;

  @Override
  public GenericColumnDtoMapper get() {
    return new GenericColumnDtoMapper();
  }

  public static Factory<GenericColumnDtoMapper> create() {
    return INSTANCE;
  }
}
