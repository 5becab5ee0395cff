/*
 * Supplies the database handle from Repository.getDatabase() and a generic Worker read repository
 * built from that handle, the worker source and the worker read mapper.
 */
package com.cysara.android.library.new_db.persistance.dagger.workers;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.Module;
import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@Module
public class WorkerModule {
    /**
     * Instance method, so the component keeps a WorkerModule object in order to call it.
     */
    @Provides
    SQLiteDatabase db(){
        return Repository.getDatabase();
    }

    /**
     * Static and returns a new repository on each call, so the read factory can call it without a
     * module instance.
     */
    @Provides
    static IReadEntityRepository<Worker> read(SQLiteDatabase db, WorkerSource source, WorkerReadMapper mapper){
        return new GenericEntityReadRepository<>(db, source, mapper);
    }

}
