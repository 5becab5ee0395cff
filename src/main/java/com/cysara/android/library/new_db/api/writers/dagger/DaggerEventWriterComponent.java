/*
 * Implements EventWriterComponent as a Dagger component that hands out a GenericDtoWriter for each
 * of 23 event DTO types. The Builder must be given a DatabaseModule and a SyncDatesModule before
 * build(), and build() passes them to the private constructor. The constructor runs initialize()
 * once, which wires every Provider field in dependency order. For each event type, a source
 * provider feeds a table mapper provider, and both are combined with the shared database provider,
 * an observable and the shared SyncDates provider into a writer provider. After that, each public
 * accessor only calls get() on its writer provider.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.AbortionTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.AbortionTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.BirthTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.BirthTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.CalvingTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.CalvingTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.CullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.CullTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.DoNotBreedTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.DoNotBreedTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.DryOffTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.DryOffTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.GeneralStatusChangeTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.GeneralStatusChangeTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTreatmentTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.HeatTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HeatTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTreatmentTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.InseminationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.InseminationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.MigrationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.MigrationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.NotSeenInHeatTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.NotSeenInHeatTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.PregnancyCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.PregnancyCheckTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineEndTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineEndTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineStartTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineStartTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.ReproductiveHealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.ReproductiveHealthCheckTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.SyncActionTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.SyncActionTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationHeaderTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationHeaderTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.events.WeighingTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.WeighingTableDtoMapper_Factory;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.db.source.events.AbortionSource_Factory;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.db.source.events.BirthSource_Factory;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.db.source.events.CalvingSource_Factory;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.db.source.events.CullSource_Factory;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource_Factory;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.db.source.events.DryOffSource_Factory;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource_Factory;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource_Factory;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource_Factory;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.db.source.events.HeatSource_Factory;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource_Factory;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource_Factory;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.db.source.events.InseminationSource_Factory;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.db.source.events.MigrationSource_Factory;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource_Factory;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource_Factory;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource_Factory;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource_Factory;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource_Factory;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource_Factory;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource_Factory;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource_Factory;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;
import com.cysara.android.library.new_db.db.source.events.WeighingSource_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * The only state is the set of Provider fields, and initialize() assigns every one of them exactly
 * once. The database and dates providers are shared by all writers; each event type has its own
 * source, mapper and writer providers. No field is wrapped in a caching provider here, so repeated
 * get() calls always go back through the underlying factory.
 */
public final class DaggerEventWriterComponent implements EventWriterComponent {
  /**
   * Shared by all 23 writer factories. It is built from the caller's DatabaseModule, so every
   * writer asks the same module for its SQLiteDatabase. Whether those calls return one shared
   * handle depends on DatabaseModule, not on this class.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  /**
   * This provider is handed to both the abortion mapper factory and the abortion writer factory.
   * Because it is an unscoped factory, each get() constructs a new AbortionSource. The mapper and
   * the writer therefore share a source instance only if they reuse one they fetched themselves.
   */
  private Provider<AbortionSource> abortionSourceProvider;

  /**
   * The mapper factory holds on to abortionSourceProvider, so that field must already be assigned
   * when this one is created in initialize().
   */
  private Provider<AbortionTableDtoMapper> abortionTableDtoMapperProvider;

  /**
   * Built once from the caller's SyncDatesModule and passed as the last argument to every writer
   * factory. All event writers therefore draw their SyncDates from the same module instance.
   */
  private Provider<SyncDates> datesProvider;

  /**
   * The combined provider for the abortion event, built from five inputs. These are the database,
   * the abortion source, the abortion mapper, an observable from EventWriterModule and the
   * SyncDates. writerAbortion() returns whatever this provider yields.
   */
  private Provider<GenericDtoWriter<EventAbortionDto>> provideAbortionWriterProvider;

  private Provider<BirthSource> birthSourceProvider;

  private Provider<BirthTableDtoMapper> birthTableDtoMapperProvider;

  /**
   * Built in the same shape as the abortion writer, from the birth source and birth mapper plus
   * the shared database and dates providers.
   */
  private Provider<GenericDtoWriter<EventBirthDto>> provideBirthWriterProvider;

  private Provider<CalvingSource> calvingSourceProvider;

  private Provider<CalvingTableDtoMapper> calvingTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventCalvingDto>> provideCalvingWriterProvider;

  private Provider<CullSource> cullSourceProvider;

  private Provider<CullTableDtoMapper> cullTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventCullDto>> provideCullWriterProvider;

  private Provider<DoNotBreedSource> doNotBreedSourceProvider;

  private Provider<DoNotBreedTableDtoMapper> doNotBreedTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventDoNotBreedDto>> provideDoNotBreedWriterProvider;

  private Provider<DryOffSource> dryOffSourceProvider;

  private Provider<DryOffTableDtoMapper> dryOffTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventDryOffDto>> provideDryOffWriterProvider;

  /**
   * The general status change chain follows the same source, then mapper, then writer pattern,
   * with the source feeding both the mapper and the writer.
   */
  private Provider<GeneralStatusChangeSource> generalStatusChangeSourceProvider;

  private Provider<GeneralStatusChangeTableDtoMapper> generalStatusChangeTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventGeneralStatusChangeDto>> provideGeneralStatusChangeWriterProvider;

  private Provider<HealthCheckSource> healthCheckSourceProvider;

  private Provider<HealthCheckTableDtoMapper> healthCheckTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventHealthCheckDto>> provideHealthCheckWriterProvider;

  /**
   * Although the source and mapper are named for health check treatments, the writer built from
   * them writes EventTreatmentDto rather than a type of its own.
   */
  private Provider<HealthCheckTreatmentSource> healthCheckTreatmentSourceProvider;

  private Provider<HealthCheckTreatmentTableDtoMapper> healthCheckTreatmentTableDtoMapperProvider;

  /**
   * Typed on EventTreatmentDto. This is why writerHealthCheckTreatment() returns a writer of
   * EventTreatmentDto even though its providers are named for health check treatments.
   */
  private Provider<GenericDtoWriter<EventTreatmentDto>> provideHealthCheckTreatmentWriterProvider;

  private Provider<HeatSource> heatSourceProvider;

  private Provider<HeatTableDtoMapper> heatTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventHeatDto>> provideHeatWriterProvider;

  private Provider<HoofCheckSource> hoofCheckSourceProvider;

  private Provider<HoofCheckTableDtoMapper> hoofCheckTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventHoofCheckDto>> provideHoofCheckWriterProvider;

  /**
   * Hoof check treatments have their own source and mapper, separate from the health check
   * treatment chain. The writer for them is typed on EventHoofCheckTreatmentDto.
   */
  private Provider<HoofCheckTreatmentSource> hoofCheckTreatmentSourceProvider;

  private Provider<HoofCheckTreatmentTableDtoMapper> hoofCheckTreatmentTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventHoofCheckTreatmentDto>> provideHoofCheckTreatmentWriterProvider;

  private Provider<InseminationSource> inseminationSourceProvider;

  private Provider<InseminationTableDtoMapper> inseminationTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventInseminationDto>> provideInseminationWriterProvider;

  private Provider<MigrationSource> migrationSourceProvider;

  private Provider<MigrationTableDtoMapper> migrationTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventMigrationDto>> provideMigrationWriterProvider;

  private Provider<NotSeenInHeatSource> notSeenInHeatSourceProvider;

  private Provider<NotSeenInHeatTableDtoMapper> notSeenInHeatTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventNotSeenInHeatDto>> provideNotSeenInHeatWriterProvider;

  private Provider<PregnancyCheckSource> pregnancyCheckSourceProvider;

  private Provider<PregnancyCheckTableDtoMapper> pregnancyCheckTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventPregnancyCheckDto>> providePregnancyCheckWriterProvider;

  private Provider<QuarantineEndSource> quarantineEndSourceProvider;

  private Provider<QuarantineEndTableDtoMapper> quarantineEndTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventQuarantineEndDto>> provideQuarantineEndWriterProvider;

  private Provider<QuarantineStartSource> quarantineStartSourceProvider;

  private Provider<QuarantineStartTableDtoMapper> quarantineStartTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventQuarantineStartDto>> provideQuarantineStartWriterProvider;

  private Provider<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceProvider;

  private Provider<ReproductiveHealthCheckTableDtoMapper> reproductiveHealthCheckTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventReproductiveHealthCheckDto>> provideReproductiveHealthCheckWriterProvider;

  private Provider<SyncActionSource> syncActionSourceProvider;

  private Provider<SyncActionTableDtoMapper> syncActionTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventSyncActionDto>> provideSyncActionWriterProvider;

  /**
   * The vaccination header and the vaccination each have their own independent source, mapper and
   * writer chain. The header writer handles EventVaccinationHeaderDto, while the other writer
   * handles EventVaccinationDto.
   */
  private Provider<VaccinationHeaderSource> vaccinationHeaderSourceProvider;

  private Provider<VaccinationHeaderTableDtoMapper> vaccinationHeaderTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventVaccinationHeaderDto>> provideVaccinationHeaderWriterProvider;

  private Provider<VaccinationSource> vaccinationSourceProvider;

  private Provider<VaccinationTableDtoMapper> vaccinationTableDtoMapperProvider;

  private Provider<GenericDtoWriter<EventVaccinationDto>> provideVaccinationWriterProvider;

  private Provider<WeighingSource> weighingSourceProvider;

  private Provider<WeighingTableDtoMapper> weighingTableDtoMapperProvider;

  /**
   * The last of the 69 per-type providers (23 event types times source, mapper and writer). It is
   * also the last field assigned in initialize().
   */
  private Provider<GenericDtoWriter<EventWeighingDto>> provideWeighingWriterProvider;

  /**
   * Private, so build() is the only way to obtain an instance, and build() has already rejected a
   * builder that is missing either module. All provider wiring happens here, once, before any
   * accessor can be called.
   */
  private DaggerEventWriterComponent(Builder builder) {
    // The assertion only runs when the JVM has assertions enabled. The sole caller passes its own
    // Builder `this`, so the value is never null in practice.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. The caller must set both databaseModule and syncDatesModule on it
   * before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory's create() captures the current value of the
   * Provider fields passed to it. If a source provider were assigned after the mapper or writer
   * that takes it, that factory would capture null and fail on its first get(). The database and
   * dates providers therefore come before the first writer, and within each event type the order
   * is always source, then mapper, then writer.
   */
  private void initialize(final Builder builder) {
    // Assigned first because every writer factory below takes it as its first argument. The module
    // instance comes from the builder, and build() guarantees it is not null.
    this.providesDatabaseProvider =
        DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);
    // The noOp members injector means nothing is injected into an AbortionSource after it is
    // constructed. The factory just builds the object.
    this.abortionSourceProvider =
        AbortionSource_Factory.create(MembersInjectors.<AbortionSource>noOp());
    // Takes three inputs: a no-op members injector, a GenericColumnDtoMapper factory and the
    // abortion source provider. GenericColumnDtoMapper_Factory.create() needs no arguments, so a
    // column mapper can be built without any module or other provider.
    this.abortionTableDtoMapperProvider =
        AbortionTableDtoMapper_Factory.create(
            MembersInjectors.<AbortionTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            abortionSourceProvider);
    // Assigned here, before provideAbortionWriterProvider, because that writer factory is the
    // first to take datesProvider as an argument. Moving this line below the abortion writer would
    // pass null into it.
    this.datesProvider = SyncDatesModule_DatesFactory.create(builder.syncDatesModule);
    // The argument order is the same for every writer factory in this method. It is the database,
    // the type's source, the type's mapper, an observable and the dates.
    // EventWriterModule_ObservableFactory.create() is called with no module instance, which is why
    // the Builder never needs to keep an EventWriterModule.
    this.provideAbortionWriterProvider =
        EventWriterModule_ProvideAbortionWriterFactory.create(
            providesDatabaseProvider,
            abortionSourceProvider,
            abortionTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    // The birth chain repeats the abortion pattern. A source factory with no members injection
    // comes first, then a mapper over that source, then a writer over all of them.
    this.birthSourceProvider =
        BirthSource_Factory.create(MembersInjectors.<BirthSource>noOp());
    this.birthTableDtoMapperProvider =
        BirthTableDtoMapper_Factory.create(
            MembersInjectors.<BirthTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            birthSourceProvider);
    // Receives its own EventWriterModule_ObservableFactory.create() result. Nothing in this method
    // keeps a shared observable provider field.
    this.provideBirthWriterProvider =
        EventWriterModule_ProvideBirthWriterFactory.create(
            providesDatabaseProvider,
            birthSourceProvider,
            birthTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.calvingSourceProvider =
        CalvingSource_Factory.create(MembersInjectors.<CalvingSource>noOp());
    this.calvingTableDtoMapperProvider =
        CalvingTableDtoMapper_Factory.create(
            MembersInjectors.<CalvingTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            calvingSourceProvider);
    // Calving uses exactly the same five-argument wiring as the abortion writer, with only the
    // source and mapper swapped for the calving ones.
    this.provideCalvingWriterProvider =
        EventWriterModule_ProvideCalvingWriterFactory.create(
            providesDatabaseProvider,
            calvingSourceProvider,
            calvingTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.cullSourceProvider =
        CullSource_Factory.create(MembersInjectors.<CullSource>noOp());
    this.cullTableDtoMapperProvider =
        CullTableDtoMapper_Factory.create(
            MembersInjectors.<CullTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            cullSourceProvider);
    // The cull writer depends on cullSourceProvider and cullTableDtoMapperProvider, both of which
    // are assigned just above it, as the ordering rule requires.
    this.provideCullWriterProvider =
        EventWriterModule_ProvideCullWriterFactory.create(
            providesDatabaseProvider,
            cullSourceProvider,
            cullTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.doNotBreedSourceProvider =
        DoNotBreedSource_Factory.create(MembersInjectors.<DoNotBreedSource>noOp());
    this.doNotBreedTableDtoMapperProvider =
        DoNotBreedTableDtoMapper_Factory.create(
            MembersInjectors.<DoNotBreedTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            doNotBreedSourceProvider);
    // Do-not-breed follows the same chain. Its mapper and writer share the one
    // doNotBreedSourceProvider object assigned two statements earlier.
    this.provideDoNotBreedWriterProvider =
        EventWriterModule_ProvideDoNotBreedWriterFactory.create(
            providesDatabaseProvider,
            doNotBreedSourceProvider,
            doNotBreedTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.dryOffSourceProvider =
        DryOffSource_Factory.create(MembersInjectors.<DryOffSource>noOp());
    this.dryOffTableDtoMapperProvider =
        DryOffTableDtoMapper_Factory.create(
            MembersInjectors.<DryOffTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            dryOffSourceProvider);
    // The dry-off writer is wired the same way, and it shares the database and dates providers
    // with every other event writer.
    this.provideDryOffWriterProvider =
        EventWriterModule_ProvideDryOffWriterFactory.create(
            providesDatabaseProvider,
            dryOffSourceProvider,
            dryOffTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    // The factory call is split over two lines only because of its length. The wiring is the same
    // no-op members injection as the shorter source factories.
    this.generalStatusChangeSourceProvider =
        GeneralStatusChangeSource_Factory.create(
            MembersInjectors.<GeneralStatusChangeSource>noOp());
    this.generalStatusChangeTableDtoMapperProvider =
        GeneralStatusChangeTableDtoMapper_Factory.create(
            MembersInjectors.<GeneralStatusChangeTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            generalStatusChangeSourceProvider);
    // General status change uses the same five inputs, with the source, the mapper that wraps that
    // source, and the shared providers.
    this.provideGeneralStatusChangeWriterProvider =
        EventWriterModule_ProvideGeneralStatusChangeWriterFactory.create(
            providesDatabaseProvider,
            generalStatusChangeSourceProvider,
            generalStatusChangeTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.healthCheckSourceProvider =
        HealthCheckSource_Factory.create(MembersInjectors.<HealthCheckSource>noOp());
    this.healthCheckTableDtoMapperProvider =
        HealthCheckTableDtoMapper_Factory.create(
            MembersInjectors.<HealthCheckTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            healthCheckSourceProvider);
    // The health check writer is built from the health check source and mapper. The separate
    // health check treatment chain follows it.
    this.provideHealthCheckWriterProvider =
        EventWriterModule_ProvideHealthCheckWriterFactory.create(
            providesDatabaseProvider,
            healthCheckSourceProvider,
            healthCheckTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    // This source is separate from healthCheckSourceProvider. The treatment chain does not reuse
    // the health check source or its mapper.
    this.healthCheckTreatmentSourceProvider =
        HealthCheckTreatmentSource_Factory.create(
            MembersInjectors.<HealthCheckTreatmentSource>noOp());
    this.healthCheckTreatmentTableDtoMapperProvider =
        HealthCheckTreatmentTableDtoMapper_Factory.create(
            MembersInjectors.<HealthCheckTreatmentTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            healthCheckTreatmentSourceProvider);
    // The factory is named for health check treatments but yields a GenericDtoWriter of
    // EventTreatmentDto, matching the field's declared type.
    this.provideHealthCheckTreatmentWriterProvider =
        EventWriterModule_ProvideHealthCheckTreatmentWriterFactory.create(
            providesDatabaseProvider,
            healthCheckTreatmentSourceProvider,
            healthCheckTreatmentTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.heatSourceProvider =
        HeatSource_Factory.create(MembersInjectors.<HeatSource>noOp());
    this.heatTableDtoMapperProvider =
        HeatTableDtoMapper_Factory.create(
            MembersInjectors.<HeatTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            heatSourceProvider);
    // Heat is wired the same way. Its source feeds both the heat mapper and the heat writer.
    this.provideHeatWriterProvider =
        EventWriterModule_ProvideHeatWriterFactory.create(
            providesDatabaseProvider,
            heatSourceProvider,
            heatTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.hoofCheckSourceProvider =
        HoofCheckSource_Factory.create(MembersInjectors.<HoofCheckSource>noOp());
    this.hoofCheckTableDtoMapperProvider =
        HoofCheckTableDtoMapper_Factory.create(
            MembersInjectors.<HoofCheckTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            hoofCheckSourceProvider);
    // The hoof check writer uses its own source and mapper. The hoof check treatment chain after
    // it does not share them.
    this.provideHoofCheckWriterProvider =
        EventWriterModule_ProvideHoofCheckWriterFactory.create(
            providesDatabaseProvider,
            hoofCheckSourceProvider,
            hoofCheckTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.hoofCheckTreatmentSourceProvider =
        HoofCheckTreatmentSource_Factory.create(
            MembersInjectors.<HoofCheckTreatmentSource>noOp());
    this.hoofCheckTreatmentTableDtoMapperProvider =
        HoofCheckTreatmentTableDtoMapper_Factory.create(
            MembersInjectors.<HoofCheckTreatmentTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            hoofCheckTreatmentSourceProvider);
    // The hoof check treatment writer is typed on EventHoofCheckTreatmentDto. Unlike the health
    // check treatment writer, it has a DTO type of its own.
    this.provideHoofCheckTreatmentWriterProvider =
        EventWriterModule_ProvideHoofCheckTreatmentWriterFactory.create(
            providesDatabaseProvider,
            hoofCheckTreatmentSourceProvider,
            hoofCheckTreatmentTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.inseminationSourceProvider =
        InseminationSource_Factory.create(MembersInjectors.<InseminationSource>noOp());
    this.inseminationTableDtoMapperProvider =
        InseminationTableDtoMapper_Factory.create(
            MembersInjectors.<InseminationTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            inseminationSourceProvider);
    // Insemination follows the same source, mapper and writer wiring, with the shared database and
    // dates providers.
    this.provideInseminationWriterProvider =
        EventWriterModule_ProvideInseminationWriterFactory.create(
            providesDatabaseProvider,
            inseminationSourceProvider,
            inseminationTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.migrationSourceProvider =
        MigrationSource_Factory.create(MembersInjectors.<MigrationSource>noOp());
    this.migrationTableDtoMapperProvider =
        MigrationTableDtoMapper_Factory.create(
            MembersInjectors.<MigrationTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            migrationSourceProvider);
    // The migration writer is assembled the same way as every other event writer.
    this.provideMigrationWriterProvider =
        EventWriterModule_ProvideMigrationWriterFactory.create(
            providesDatabaseProvider,
            migrationSourceProvider,
            migrationTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.notSeenInHeatSourceProvider =
        NotSeenInHeatSource_Factory.create(MembersInjectors.<NotSeenInHeatSource>noOp());
    this.notSeenInHeatTableDtoMapperProvider =
        NotSeenInHeatTableDtoMapper_Factory.create(
            MembersInjectors.<NotSeenInHeatTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            notSeenInHeatSourceProvider);
    // The not-seen-in-heat writer is independent of the heat writer. Each has its own source and
    // mapper provider.
    this.provideNotSeenInHeatWriterProvider =
        EventWriterModule_ProvideNotSeenInHeatWriterFactory.create(
            providesDatabaseProvider,
            notSeenInHeatSourceProvider,
            notSeenInHeatTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.pregnancyCheckSourceProvider =
        PregnancyCheckSource_Factory.create(MembersInjectors.<PregnancyCheckSource>noOp());
    this.pregnancyCheckTableDtoMapperProvider =
        PregnancyCheckTableDtoMapper_Factory.create(
            MembersInjectors.<PregnancyCheckTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            pregnancyCheckSourceProvider);
    // Pregnancy check is wired with the same five-argument shape. Here the field name starts with
    // "provide" followed directly by "PregnancyCheck".
    this.providePregnancyCheckWriterProvider =
        EventWriterModule_ProvidePregnancyCheckWriterFactory.create(
            providesDatabaseProvider,
            pregnancyCheckSourceProvider,
            pregnancyCheckTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.quarantineEndSourceProvider =
        QuarantineEndSource_Factory.create(MembersInjectors.<QuarantineEndSource>noOp());
    this.quarantineEndTableDtoMapperProvider =
        QuarantineEndTableDtoMapper_Factory.create(
            MembersInjectors.<QuarantineEndTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            quarantineEndSourceProvider);
    // Quarantine end and quarantine start, which comes next, are separate chains. Neither reuses
    // the other's source or mapper.
    this.provideQuarantineEndWriterProvider =
        EventWriterModule_ProvideQuarantineEndWriterFactory.create(
            providesDatabaseProvider,
            quarantineEndSourceProvider,
            quarantineEndTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.quarantineStartSourceProvider =
        QuarantineStartSource_Factory.create(MembersInjectors.<QuarantineStartSource>noOp());
    this.quarantineStartTableDtoMapperProvider =
        QuarantineStartTableDtoMapper_Factory.create(
            MembersInjectors.<QuarantineStartTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            quarantineStartSourceProvider);
    // The quarantine start writer gets its own source and mapper. Only the database and dates
    // providers are shared with the quarantine end writer.
    this.provideQuarantineStartWriterProvider =
        EventWriterModule_ProvideQuarantineStartWriterFactory.create(
            providesDatabaseProvider,
            quarantineStartSourceProvider,
            quarantineStartTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.reproductiveHealthCheckSourceProvider =
        ReproductiveHealthCheckSource_Factory.create(
            MembersInjectors.<ReproductiveHealthCheckSource>noOp());
    this.reproductiveHealthCheckTableDtoMapperProvider =
        ReproductiveHealthCheckTableDtoMapper_Factory.create(
            MembersInjectors.<ReproductiveHealthCheckTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            reproductiveHealthCheckSourceProvider);
    // Reproductive health check has its own source, mapper and writer. It shares nothing
    // event-specific with the plain health check chain.
    this.provideReproductiveHealthCheckWriterProvider =
        EventWriterModule_ProvideReproductiveHealthCheckWriterFactory.create(
            providesDatabaseProvider,
            reproductiveHealthCheckSourceProvider,
            reproductiveHealthCheckTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.syncActionSourceProvider =
        SyncActionSource_Factory.create(MembersInjectors.<SyncActionSource>noOp());
    this.syncActionTableDtoMapperProvider =
        SyncActionTableDtoMapper_Factory.create(
            MembersInjectors.<SyncActionTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            syncActionSourceProvider);
    // The sync action writer is wired like the other event writers. It takes the same shared
    // database and SyncDates providers.
    this.provideSyncActionWriterProvider =
        EventWriterModule_ProvideSyncActionWriterFactory.create(
            providesDatabaseProvider,
            syncActionSourceProvider,
            syncActionTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.vaccinationHeaderSourceProvider =
        VaccinationHeaderSource_Factory.create(
            MembersInjectors.<VaccinationHeaderSource>noOp());
    this.vaccinationHeaderTableDtoMapperProvider =
        VaccinationHeaderTableDtoMapper_Factory.create(
            MembersInjectors.<VaccinationHeaderTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            vaccinationHeaderSourceProvider);
    // The vaccination header writer is assigned before the vaccination chain. Nothing here links
    // the two, so their relative order in this method carries no dependency.
    this.provideVaccinationHeaderWriterProvider =
        EventWriterModule_ProvideVaccinationHeaderWriterFactory.create(
            providesDatabaseProvider,
            vaccinationHeaderSourceProvider,
            vaccinationHeaderTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.vaccinationSourceProvider =
        VaccinationSource_Factory.create(MembersInjectors.<VaccinationSource>noOp());
    this.vaccinationTableDtoMapperProvider =
        VaccinationTableDtoMapper_Factory.create(
            MembersInjectors.<VaccinationTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            vaccinationSourceProvider);
    // The vaccination writer depends only on its own source and mapper plus the shared providers,
    // not on the header writer above it.
    this.provideVaccinationWriterProvider =
        EventWriterModule_ProvideVaccinationWriterFactory.create(
            providesDatabaseProvider,
            vaccinationSourceProvider,
            vaccinationTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
    this.weighingSourceProvider =
        WeighingSource_Factory.create(MembersInjectors.<WeighingSource>noOp());
    this.weighingTableDtoMapperProvider =
        WeighingTableDtoMapper_Factory.create(
            MembersInjectors.<WeighingTableDtoMapper>noOp(),
            GenericColumnDtoMapper_Factory.create(),
            weighingSourceProvider);
    // The last assignment. Once it runs, every field has a value, and the constructor returns a
    // fully wired component.
    this.provideWeighingWriterProvider =
        EventWriterModule_ProvideWeighingWriterFactory.create(
            providesDatabaseProvider,
            weighingSourceProvider,
            weighingTableDtoMapperProvider,
            EventWriterModule_ObservableFactory.create(),
            datesProvider);
  }

  /**
   * Each call goes through provideAbortionWriterProvider.get(). There is no caching wrapper, so
   * the writer factory runs again on every call. Whether two calls return the same writer is
   * therefore up to the module's provide method.
   */
  @Override
  public GenericDtoWriter<EventAbortionDto> writerAbortion() {
    return provideAbortionWriterProvider.get();
  }

  /**
   * Same pattern: the birth writer comes straight from its provider on each call.
   */
  @Override
  public GenericDtoWriter<EventBirthDto> writerBirth() {
    return provideBirthWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventCalvingDto> writerCalving() {
    // Delegates to the calving writer provider. Callers needing one writer across several
    // operations should keep the returned instance rather than call this again.
    return provideCalvingWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventCullDto> writerCull() {
    // Returns the cull writer from its provider.
    return provideCullWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventDoNotBreedDto> writerDoNotBreed() {
    // Returns the do-not-breed writer from its provider.
    return provideDoNotBreedWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventDryOffDto> writerDryOff() {
    // Returns the dry-off writer from its provider.
    return provideDryOffWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventGeneralStatusChangeDto> writerGeneralStatusChange() {
    // Returns the general status change writer from its provider.
    return provideGeneralStatusChangeWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventHealthCheckDto> writerHealthCheck() {
    // Returns the health check writer, which is separate from the treatment writer below.
    return provideHealthCheckWriterProvider.get();
  }

  /**
   * The method is named for health check treatments but returns a writer of EventTreatmentDto, as
   * built from the health check treatment source and mapper.
   */
  @Override
  public GenericDtoWriter<EventTreatmentDto> writerHealthCheckTreatment() {
    return provideHealthCheckTreatmentWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventHeatDto> writerHeat() {
    // Returns the heat writer. The not-seen-in-heat writer is a separate accessor.
    return provideHeatWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventHoofCheckDto> writerHoofCheck() {
    // Returns the hoof check writer from its provider.
    return provideHoofCheckWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventHoofCheckTreatmentDto> writerHoofCheckTreatment() {
    // Returns the hoof check treatment writer, typed on EventHoofCheckTreatmentDto.
    return provideHoofCheckTreatmentWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventInseminationDto> writerInsemination() {
    // Returns the insemination writer from its provider.
    return provideInseminationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventMigrationDto> writerMigration() {
    // Returns the migration writer from its provider.
    return provideMigrationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventNotSeenInHeatDto> writerNotSeenInHeat() {
    // Returns the not-seen-in-heat writer from its own provider.
    return provideNotSeenInHeatWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventPregnancyCheckDto> writerPregnancyCheck() {
    // Returns the pregnancy check writer from its provider.
    return providePregnancyCheckWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventQuarantineEndDto> writerQuarantineEnd() {
    // Returns the quarantine end writer, which is independent of the quarantine start writer.
    return provideQuarantineEndWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventQuarantineStartDto> writerQuarantineStart() {
    // Returns the quarantine start writer from its provider.
    return provideQuarantineStartWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventReproductiveHealthCheckDto> writerReproductiveHealthCheck() {
    // Returns the reproductive health check writer from its provider.
    return provideReproductiveHealthCheckWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventSyncActionDto> writerSyncAction() {
    // Returns the sync action writer from its provider.
    return provideSyncActionWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventVaccinationHeaderDto> writerVaccinationHeader() {
    // Returns the vaccination header writer. The vaccination writer is a separate accessor.
    return provideVaccinationHeaderWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventVaccinationDto> writerVaccination() {
    // Returns the vaccination writer from its provider.
    return provideVaccinationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<EventWeighingDto> writerWeighing() {
    // The last of the 23 accessors. Every accessor has the same single get() body, so adding an
    // event type means adding a field chain in initialize() and a method like this one.
    return provideWeighingWriterProvider.get();
  }

  /**
   * Collects the two module instances the component needs. Setters can be called in any order, and
   * a later call replaces an earlier value. Nothing resets after build(), so a builder can be
   * reused.
   */
  public static final class Builder {
    /**
     * Stays null until databaseModule() is called, and build() refuses to proceed while it is
     * null.
     */
    private DatabaseModule databaseModule;

    /**
     * Stays null until syncDatesModule() is called. build() checks it after the database module.
     */
    private SyncDatesModule syncDatesModule;

    /**
     * Private, so instances come only from DaggerEventWriterComponent.builder().
     */
    private Builder() {}

    /**
     * Checks both modules before constructing. For example, if neither setter was called, the
     * first check throws, and the message names DatabaseModule only. After setting databaseModule,
     * a second attempt would then fail naming SyncDatesModule.
     */
    public EventWriterComponent build() {
      // This check is needed because the constructor would otherwise pass a null module into
      // DatabaseModule_ProvidesDatabaseFactory.create() and fail later, far from the cause.
      if (databaseModule == null) {
        // The message uses the module's canonical class name followed by " must be set", so it
        // identifies exactly which setter was skipped.
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // Without this check, a null SyncDatesModule would reach
      // SyncDatesModule_DatesFactory.create() and only fail when a writer first asked for its
      // dates.
      if (syncDatesModule == null) {
        throw new IllegalStateException(SyncDatesModule.class.getCanonicalName() + " must be set");
      }
      // Both modules are known to be non-null here. The constructor runs initialize() at once, so
      // all providers are wired before the component is returned.
      return new DaggerEventWriterComponent(this);
    }

    /**
     * Accepted so existing callers still compile. The module is not stored, because every
     * EventWriterModule factory in initialize() is created without a module instance.
     */
    @Deprecated
    public Builder eventWriterModule(EventWriterModule eventWriterModule) {
      // Passing null still throws NullPointerException, even though a non-null value is discarded
      // right after this check.
      Preconditions.checkNotNull(eventWriterModule);
      return this;
    }

    /**
     * Rejects null at the point of the call, so a missing module shows up here rather than deep
     * inside the factories. Returns the builder for chaining.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Overwrites any earlier value. The last module given before build() is the one every
      // writer's database provider uses.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Like databaseModule(), this rejects null and returns the builder so calls can be chained
     * before build().
     */
    public Builder syncDatesModule(SyncDatesModule syncDatesModule) {
      // The stored module becomes the single source of SyncDates for all 23 writers once build()
      // runs.
      this.syncDatesModule = Preconditions.checkNotNull(syncDatesModule);
      return this;
    }
  }
}
