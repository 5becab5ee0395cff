/*
 * Builds the reader graph behind ReaderComponent by wiring providers together: one database
 * provider built from the supplied DatabaseModule, one source provider per record kind, and one
 * reader provider per kind that combines the database with that source. Callers get a Builder,
 * must set a DatabaseModule, then call build, which runs initialize once; after that each accessor
 * asks the matching reader provider for an instance. All seven reader providers share the same
 * database provider, and the pen-animal source provider feeds both its mapper and its reader. No
 * provider here is wrapped in a caching holder, so whether repeated accessor calls return the same
 * reader depends on the factories.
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
import com.cysara.android.library.new_db.api.readers.mappers.PenAnimalDtoReadMapper_Factory;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.AnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.PenSource_Factory;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource_Factory;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.ReminderSource_Factory;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TaskSource_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Every field below is assigned once, in initialize, and never reassigned, so the accessors depend
 * on the constructor having run it.
 */
public final class DaggerReaderComponent implements ReaderComponent {
    /**
     * This single database provider is passed into every reader factory, so all readers get their
     * SQLiteDatabase from the one DatabaseModule the builder held.
     */
    private Provider<SQLiteDatabase> providesDatabaseProvider;

    private Provider<AnimalSource> animalSourceProvider;

    private Provider<ModifiedObjectReader<AnimalDto>>
            provideAnimalReaderProvider;

    private Provider<AnimalInactiveSource> animalInactiveSourceProvider;

    private Provider<ModifiedObjectReader<AnimalInactiveDto>>
            provideAnimalInactiveReaderProvider;

    private Provider<PenAnimalSource> penAnimalSourceProvider;

    /**
     * This is built from penAnimalSourceProvider, so initialize must assign it after that
     * provider.
     */
    private Provider<PenAnimalDtoReadMapper> penAnimalDtoReadMapperProvider;

    private Provider<PenAnimalDtoReader> providePenAnimalReaderProvider;

    private Provider<PenSource> penSourceProvider;

    private Provider<ModifiedObjectReader<PenDto>> providePenReaderProvider;

    private Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;

    private Provider<ModifiedObjectReader<ProtocolInstanceDto>>
            provideProtocolInstanceReaderProvider;

    private Provider<ReminderSource> reminderSourceProvider;

    private Provider<ModifiedObjectReader<ReminderDto>>
            provideReminderReaderProvider;

    private Provider<TaskSource> taskSourceProvider;

    private Provider<ModifiedObjectReader<ScheduledTaskDto>>
            provideScheduledTaskReaderProvider;

    /**
     * The constructor is private so the only way in is Builder.build, which has already rejected a
     * missing DatabaseModule; the assert only fires when assertions are enabled.
     */
    private DaggerReaderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Java passes each field's current value into the create calls, so the
     * database provider and every source provider must be assigned before the reader factory that
     * uses them. Otherwise that factory would receive null.
     */
    private void initialize(final Builder builder) {

        this.providesDatabaseProvider =
                DatabaseModule_ProvidesDatabaseFactory.create(
                        builder.databaseModule);

        // The no-op members injector means the source gets no field or method injection after it
        // is created.
        this.animalSourceProvider =
                AnimalSource_Factory.create(MembersInjectors.<AnimalSource>
                        noOp());

        this.provideAnimalReaderProvider =
                ReaderModule_ProvideAnimalReaderFactory.create(
                        providesDatabaseProvider, animalSourceProvider);

        this.animalInactiveSourceProvider =
                AnimalInactiveSource_Factory.create(MembersInjectors
                        .<AnimalInactiveSource>noOp());

        this.provideAnimalInactiveReaderProvider =
                ReaderModule_ProvideAnimalInactiveReaderFactory.create(
                        providesDatabaseProvider, animalInactiveSourceProvider);

        this.penAnimalSourceProvider =
                PenAnimalSource_Factory.create(MembersInjectors
                        .<PenAnimalSource>noOp());

        // The mapper gets the same pen-animal source provider that the reader below also receives.
        this.penAnimalDtoReadMapperProvider =
                PenAnimalDtoReadMapper_Factory.create(MembersInjectors
                        .<PenAnimalDtoReadMapper>noOp(), penAnimalSourceProvider);

        // This is the only reader with three inputs: the database, the source and the mapper built
        // just above.
        this.providePenAnimalReaderProvider =
                ReaderModule_ProvidePenAnimalReaderFactory.create(
                        providesDatabaseProvider, penAnimalSourceProvider,
                        penAnimalDtoReadMapperProvider);

        this.penSourceProvider =
                PenSource_Factory.create(MembersInjectors.<PenSource>noOp());

        this.providePenReaderProvider =
                ReaderModule_ProvidePenReaderFactory.create(
                        providesDatabaseProvider, penSourceProvider);

        this.protocolInstanceSourceProvider =
                ProtocolInstanceSource_Factory.create(MembersInjectors
                        .<ProtocolInstanceSource>noOp());

        this.provideProtocolInstanceReaderProvider =
                ReaderModule_ProvideProtocolInstanceReaderFactory.create(
                        providesDatabaseProvider, protocolInstanceSourceProvider);

        this.reminderSourceProvider =
                ReminderSource_Factory.create(MembersInjectors
                        .<ReminderSource>noOp());

        this.provideReminderReaderProvider =
                ReaderModule_ProvideReminderReaderFactory.create(
                        providesDatabaseProvider, reminderSourceProvider);

        this.taskSourceProvider =
                TaskSource_Factory.create(MembersInjectors.<TaskSource>noOp());

        // Task readers are paired with TaskSource and produce ScheduledTaskDto values.
        this.provideScheduledTaskReaderProvider =
                ReaderModule_ProvideScheduledTaskReaderFactory.create(
                        providesDatabaseProvider, taskSourceProvider);
    }

    /**
     * Each accessor calls get on its provider at call time instead of holding a reader, so
     * initialize must have completed before any accessor is used.
     */
    @Override
    public ModifiedObjectReader<AnimalDto> animal() {
        return provideAnimalReaderProvider.get();
    }

    @Override
    public ModifiedObjectReader<AnimalInactiveDto> animalInactive() {
        return provideAnimalInactiveReaderProvider.get();
    }

    @Override
    public PenAnimalDtoReader penAnimal() {
        return providePenAnimalReaderProvider.get();
    }

    @Override
    public ModifiedObjectReader<PenDto> pen() {
        return providePenReaderProvider.get();
    }

    @Override
    public ModifiedObjectReader<ProtocolInstanceDto> protocolInstance() {
        return provideProtocolInstanceReaderProvider.get();
    }

    @Override
    public ModifiedObjectReader<ReminderDto> reminder() {
        return provideReminderReaderProvider.get();
    }

    @Override
    public ModifiedObjectReader<ScheduledTaskDto> task() {
        return provideScheduledTaskReaderProvider.get();
    }

    /**
     * Collects the modules before the component exists. Only databaseModule is stored, and build
     * will not continue without it.
     */
    public static final class Builder {
        private DatabaseModule databaseModule;

        private Builder() {
        }

        public ReaderComponent build() {
            // A missing module fails here with a message built from the class's canonical name,
            // such as "com.cysara.android.library.new_db.db.dagger.DatabaseModule must be set".
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class
                        .getCanonicalName() + " must be set");
            }
            return new DaggerReaderComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         * This method is a no-op.
         */
        @Deprecated
        public Builder readerModule(ReaderModule readerModule) {
            // Null still raises an exception here even though the argument is discarded, so misuse
            // shows up at once.
            Preconditions.checkNotNull(readerModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            // checkNotNull rejects null immediately. Calling this again replaces the earlier
            // module, and build uses whichever was set last.
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }
    }
}
