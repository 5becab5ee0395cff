/*
 * Supplies every piece needed to assemble a Reminder repository: the database, the reminder
 * observable, and read, write and delete repositories combined into one full repository. The write
 * and delete repositories receive the observable; the read repository does not. The only instance
 * method is db(), which is why the component must hold a module object, while the static methods
 * are called directly.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.ReminderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ReminderWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityDeleteRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericFullRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IFullRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IWriteEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ReminderReadRepository;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@dagger.Module
public class ReminderModule {

    @Provides
    SQLiteDatabase db() {
        return Repository.getDatabase();
    }

    @Provides
    static EntityObservable observable() {
        return ObservableRepository.getReminderObservable();
    }

    @Provides
    static IReadEntityRepository<Reminder> readRepo(SQLiteDatabase db, ReminderSource source, ReminderReadMapper mapper) {
        return new ReminderReadRepository(db, source, mapper);
    }

    @Provides
    static IWriteEntityRepository<Reminder> writeRepo(SQLiteDatabase db, ReminderSource source, ReminderWriteMapper mapper, EntityObservable observable) {
        return new GenericEntityWriteRepository<>(db, source, mapper, observable);
    }

    @Provides
    static IDeleteRepository<Reminder> deleteRepo(SQLiteDatabase db, ReminderSource source,EntityObservable observable) {
        return new GenericEntityDeleteRepository<>(db, source, observable);
    }

    @Provides
    static IFullRepository<Reminder> allRepo(IReadEntityRepository<Reminder> read, IWriteEntityRepository<Reminder> write, IDeleteRepository<Reminder> delete) {
        return new GenericFullRepository<>(read, write, delete);
    }
}
