/*
 * Dagger factory for GenericColumnGenerator: the enum INSTANCE is shared, but get() builds a new
 * generator on every call.
 */
package com.cysara.android.library.new_db.db.generators;

import dagger.internal.Factory;

public enum GenericColumnGenerator_Factory implements Factory<GenericColumnGenerator> {
  INSTANCE;

  @Override
  public GenericColumnGenerator get() {  
    return new GenericColumnGenerator();
  }

  public static Factory<GenericColumnGenerator> create() {  
    return INSTANCE;
  }
}
