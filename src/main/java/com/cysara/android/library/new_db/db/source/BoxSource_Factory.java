/*
 * Dagger factory for BoxSource: every get() constructs a fresh source and applies the stored
 * MembersInjector to it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BoxSource_Factory implements Factory<BoxSource> {
  private final MembersInjector<BoxSource> boxSourceMembersInjector;

  /**
   * A null injector is rejected here only when assertions are enabled.
   */
  public BoxSource_Factory(MembersInjector<BoxSource> boxSourceMembersInjector) {  
    assert boxSourceMembersInjector != null;
    this.boxSourceMembersInjector = boxSourceMembersInjector;  
  }

  @Override
  public BoxSource get() {  
    // The constructor adds the three columns first; injection then runs on the built object.
    return MembersInjectors.injectMembers(boxSourceMembersInjector, new BoxSource());
  }

  public static Factory<BoxSource> create(MembersInjector<BoxSource> boxSourceMembersInjector) {  
    return new BoxSource_Factory(boxSourceMembersInjector);
  }
}
