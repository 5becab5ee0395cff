/*
 * Supplies the write-side repositories of the persistence layer to the Dagger object graph. Each
 * static provide method takes the shared SQLiteDatabase, a source for one kind of stored data and
 * a write mapper for that data, and passes them to a repository constructor. Most methods also
 * hand the repository one of the shared observables from ObservableRepository, and several
 * repositories share the same one. The methods hold no state and carry no scope annotation, so
 * every request for one of these types runs its method again and builds a new repository around
 * whatever the graph supplies for the database, source and mapper.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalMobileIdentificationWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.AnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.FailedSycDataWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstanceWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventDataWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.AnimalMobileIdentificationWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.FailedSyncDataWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenAnimalWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.ScheduledTaskWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.SyncInfoWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.TemporaryEventDataWriteRepository;

import dagger.Module;
import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * The class is never instantiated for these bindings because every method is static, so the graph
 * can call them without a module instance.
 */
@Module
public class RepositoryWriteModule {

    /**
     * This repository also needs PenAnimalReadRepository, so the graph must be able to build that
     * read repository before any pen-animal writer can be made. It gets the animal observable
     * rather than a pen observable, the same one used by both Animal repositories below.
     */
    @Provides
    static PenAnimalWriteRepository providePenAnimalRepository(SQLiteDatabase db, PenAnimalReadRepository penAnimalReadRepository, PenAnimalSource penAnimalSource, PenAnimalWriteMapper penAnimalWriteMapper) {
        return new PenAnimalWriteRepository(db,penAnimalReadRepository, penAnimalSource, penAnimalWriteMapper, ObservableRepository.getAnimalObservable());
    }

    /**
     * Dagger tells this binding apart from the inactive one only by the source type argument,
     * AnimalSource versus AnimalInactiveSource. Changing either type argument changes which
     * injection sites receive which repository.
     */
    @Provides
    static GenericWriteRepository<Animal, AnimalSource> provideAnimalWriteRepository(SQLiteDatabase db, AnimalSource animalSource, AnimalWriteMapper animalWriteMapper) {
        return new GenericWriteRepository<>(db, animalSource, animalWriteMapper, ObservableRepository.getAnimalObservable());
    }

    /**
     * Shares AnimalWriteMapper and the animal observable with the active-animal binding above.
     * Only the source differs.
     */
    @Provides
    static GenericWriteRepository<Animal, AnimalInactiveSource> provideAnimalInactiveWriteRepository(SQLiteDatabase db, AnimalInactiveSource animalInactiveSource, AnimalWriteMapper animalWriteMapper) {
        return new GenericWriteRepository<>(db, animalInactiveSource, animalWriteMapper, ObservableRepository.getAnimalObservable());
    }

    /**
     * No observable is passed here, so this repository is built from the database, source and
     * mapper alone.
     */
    @Provides
    static AnimalMobileIdentificationWriteRepository provideAnimalIdentificationWriteRepository(SQLiteDatabase db, AnimalMobileIdentificationSource identificationSource, AnimalMobileIdentificationWriteMapper identificationWriteMapper) {
        return new AnimalMobileIdentificationWriteRepository(db, identificationSource, identificationWriteMapper);
    }

    /**
     * The TaskSource binding is what feeds the scheduled-task repository, and it is tied to the
     * task observable.
     */
    @Provides
    static ScheduledTaskWriteRepository provideScheduledTaskWriteRepository(SQLiteDatabase db, TaskSource scheduledTaskSource, ScheduledTasksWriteMapper scheduledTasksWriteMapper) {
        return new ScheduledTaskWriteRepository(db, scheduledTaskSource, scheduledTasksWriteMapper, ObservableRepository.getTaskObservable());
    }

    /**
     * Uses the observable from ObservableRepository.getTemporaryObservable, not the animal or task
     * one.
     */
    @Provides
    static TemporaryEventDataWriteRepository provideTemporaryEventDataWriteRepository(SQLiteDatabase db, TemporaryEventSource temporaryEventSource, TemporaryEventDataWriteMapper temporaryEventDataWriteMapper) {
        return new TemporaryEventDataWriteRepository(db, temporaryEventSource, temporaryEventDataWriteMapper, ObservableRepository.getTemporaryObservable());
    }

    /**
     * Like the identification repository, this one receives no observable.
     */
    @Provides
    static SyncInfoWriteRepository provideSyncInfoWriteRepository(SQLiteDatabase db, SyncInfoSource syncInfoSource, SyncInfoWriteMapper syncInfoWriteMapper) {
        return new SyncInfoWriteRepository(db, syncInfoSource, syncInfoWriteMapper);
    }

    /**
     * The mapper type is FailedSycDataWriteMapper, and the repository is given the observable from
     * getFailedObservable.
     */
    @Provides
    static FailedSyncDataWriteRepository provideFailedSyncRepository(SQLiteDatabase db, FailedSyncDataSource failedSyncDataSource, FailedSycDataWriteMapper failedSycDataWriteMapper) {
        return new FailedSyncDataWriteRepository(db, failedSyncDataSource, failedSycDataWriteMapper, ObservableRepository.getFailedObservable());
    }

    /**
     * Pen writes use the pen observable, while pen-animal writes above use the animal observable.
     */
    @Provides
    static PenWriteRepository providePenRepository(SQLiteDatabase db, PenSource penSource, PenWriteMapper penWriteMapper) {
        return new PenWriteRepository(db, penSource, penWriteMapper, ObservableRepository.getPenObservable());
    }

    /**
     * Protocol instances reuse GenericWriteRepository, keyed by ProtocolInstanceSource, with the
     * observable from getInstanceObservable.
     */
    @Provides
    static GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource> provideProtocolInstanceRepository(SQLiteDatabase db, ProtocolInstanceSource source, ProtocolInstanceWriteMapper mapper) {
        return new GenericWriteRepository<>(db, source, mapper, ObservableRepository.getInstanceObservable());
    }

}
