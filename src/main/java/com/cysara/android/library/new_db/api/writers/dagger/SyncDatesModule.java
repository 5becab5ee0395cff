/*
 * Dagger module that binds SyncDates to the one instance passed to its constructor, returning that
 * same object on every request.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.syncing.SyncDates;

import dagger.Provides;

@dagger.Module
public class SyncDatesModule {

    SyncDates _dates;

    public SyncDatesModule(SyncDates dates)
    {
        _dates = dates;
    }

    @Provides
    public SyncDates dates()
    {
        return _dates;
    }
}
