/*
 * Supplies the two bindings the Stall component needs. The first is the database handle from
 * Repository.getDatabase(). The second is a Stall read repository assembled from that handle, the
 * stall, box and custom feeding group sources, and their read mappers. DaggerStallComponent
 * reaches db() through StallModule_DbFactory and read() through StallModule_ReadFactory.
 */
package com.cysara.android.library.new_db.persistance.dagger.stalls;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.StallReadRepository;

import dagger.Module;
import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@Module
public class StallModule {
    /**
     * This is an instance method, so the component must hold a StallModule object; that is why
     * DaggerStallComponent.Builder keeps one and defaults it.
     */
    @Provides
    SQLiteDatabase db(){
        return Repository.getDatabase();
    }

    /**
     * Static, so StallModule_ReadFactory calls it without a module instance; each call returns a
     * new StallReadRepository and never null.
     */
    @Provides
    static IReadEntityRepository<Stall> read(SQLiteDatabase db, StallSource stallSource,
                                             StallReadMapper stallReadMapper, BoxSource boxSource,
                                             CustomFeedingGroupSource customFeedingGroupSource,
                                             BoxReadMapper boxMapper, FeedingGroupReadMapper feedingGroupMapper) {
        return new StallReadRepository(db, stallSource, stallReadMapper, boxSource,
                customFeedingGroupSource, boxMapper, feedingGroupMapper);
    }
}
