/*
 * Tells Dagger how to build each reader from an open SQLiteDatabase and a per-entity source,
 * attaching the change observable that ObservableRepository returns for that kind of entity. Most
 * methods build a generic ModifiedObjectReader; the pen-animal method alone builds a
 * PenAnimalDtoReader and also takes a mapper. Several readers take the same observable getter, so
 * they are built with whatever instance that getter returns.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.api.readers.PenAnimalDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.PenAnimalDtoReadMapper;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@dagger.Module
public class ReaderModule {
    /**
     * The methods are static, so Dagger can call them without creating a ReaderModule instance.
     */
    @Provides
    static ModifiedObjectReader<AnimalDto> provideAnimalReader(SQLiteDatabase db, AnimalSource source){
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getAnimalObservable());
    }

    /**
     * Inactive animals are read through their own source but use the animal observable, the same
     * getter as the active-animal reader.
     */
    @Provides
    static ModifiedObjectReader<AnimalInactiveDto> provideAnimalInactiveReader(SQLiteDatabase db, AnimalInactiveSource source){
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getAnimalObservable());
    }

    /**
     * Takes the pen observable, the same getter the pen reader uses, and a mapper that the generic
     * readers do not need.
     */
    @Provides
    static PenAnimalDtoReader providePenAnimalReader(SQLiteDatabase db, PenAnimalSource source, PenAnimalDtoReadMapper mapper){
        return new PenAnimalDtoReader(db, source, mapper, ObservableRepository.getPenObservable());
    }

    @Provides
    static ModifiedObjectReader<PenDto> providePenReader(SQLiteDatabase db, PenSource source){
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getPenObservable());
    }

    /**
     * Protocol instances use the task observable, the same getter as the scheduled-task reader
     * below.
     */
    @Provides
    static ModifiedObjectReader<ProtocolInstanceDto> provideProtocolInstanceReader(SQLiteDatabase db, ProtocolInstanceSource source){
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getTaskObservable());
    }

    @Provides
    static ModifiedObjectReader<ReminderDto> provideReminderReader(SQLiteDatabase db, ReminderSource source){
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getReminderObservable());
    }

    @Provides
    static ModifiedObjectReader<ScheduledTaskDto> provideScheduledTaskReader(SQLiteDatabase db, TaskSource source){
        // Each call constructs a fresh reader; no instance is cached here.
        return new ModifiedObjectReader<>(db, source, ObservableRepository.getTaskObservable());
    }
}
