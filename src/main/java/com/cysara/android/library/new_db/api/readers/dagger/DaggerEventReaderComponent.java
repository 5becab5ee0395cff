/*
 * Wires up one reader for each of twenty-three kinds of event record. Each reader is built from
 * three providers: one database provider shared by all readers, a source provider for that event
 * kind, and a read mapper that takes the same source provider. Callers get the component through
 * the nested Builder, which needs a DatabaseModule before build; the private constructor then runs
 * initialize once to assign every provider field in dependency order. After that the object only
 * reads its fields: each public accessor asks the matching reader provider for an instance.
 * Nothing in this class caches a reader, so whether repeated calls share objects is up to the
 * factories behind the providers.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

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
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.AbortionDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.AbortionDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.BirthDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.BirthDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.CalvingDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.CalvingDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.CullDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.CullDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.DoNotBreedDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.DoNotBreedDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.DryOffDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.DryOffDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.GeneralStatusChangeDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.GeneralStatusChangeDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.HealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HealthCheckDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.HeatDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HeatDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckTreatmentDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckTreatmentDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.InseminationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.InseminationDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.MigrationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.MigrationDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.NotSeenInHeatDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.NotSeenInHeatDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.PregnancyCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.PregnancyCheckDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineEndDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineEndDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineStartDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineStartDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.ReproductiveHealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.ReproductiveHealthCheckDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.SyncDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.SyncDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.TreatmentDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.TreatmentDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationHeaderDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationHeaderDtoReadMapper_Factory;
import com.cysara.android.library.new_db.api.readers.mappers.events.WeighingDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.WeighingDtoReadMapper_Factory;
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
 * Implements EventReaderComponent by holding one Provider per dependency rather than the objects
 * themselves, so objects are made only when an accessor runs. All fields are set once in
 * initialize and never reassigned, which lets every accessor assume a non-null provider.
 */
public final class DaggerEventReaderComponent implements EventReaderComponent {
  /**
   * The single database provider is passed to all twenty-three reader factories. No caching
   * wrapper is added here, so whether readers share one SQLiteDatabase depends on what the
   * DatabaseModule method returns on each call.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  /**
   * Source providers come in the same fixed pattern for each event kind: a source provider, a
   * mapper provider that depends on it, and a reader provider that depends on both plus the
   * database provider.
   */
  private Provider<AbortionSource> abortionSourceProvider;

  /**
   * The mapper providers are made with the matching source provider, so a mapper and its reader
   * draw their sources from the same provider object. Whether they receive one shared source
   * instance is decided by that provider, not by this class.
   */
  private Provider<AbortionDtoReadMapper> abortionDtoReadMapperProvider;

  /**
   * Reader providers are the only fields that the public accessors touch; the source and mapper
   * fields exist only to be handed to these reader factories during initialize.
   */
  private Provider<GenericDtoReader<EventAbortionDto>> provideAbortionReaderProvider;

  private Provider<BirthSource> birthSourceProvider;

  private Provider<BirthDtoReadMapper> birthDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventBirthDto>> provideBirthReaderProvider;

  private Provider<CalvingSource> calvingSourceProvider;

  private Provider<CalvingDtoReadMapper> calvingDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventCalvingDto>> provideCalvingReaderProvider;

  private Provider<CullSource> cullSourceProvider;

  private Provider<CullDtoReadMapper> cullDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventCullDto>> provideCullReaderProvider;

  private Provider<DoNotBreedSource> doNotBreedSourceProvider;

  private Provider<DoNotBreedDtoReadMapper> doNotBreedDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventDoNotBreedDto>> provideDoNotBreedReaderProvider;

  private Provider<DryOffSource> dryOffSourceProvider;

  private Provider<DryOffDtoReadMapper> dryOffDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventDryOffDto>> provideDryOffReaderProvider;

  private Provider<GeneralStatusChangeSource> generalStatusChangeSourceProvider;

  private Provider<GeneralStatusChangeDtoReadMapper> generalStatusChangeDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventGeneralStatusChangeDto>> provideGeneralStatusChangeReaderProvider;

  private Provider<HealthCheckSource> healthCheckSourceProvider;

  private Provider<HealthCheckDtoReadMapper> healthCheckDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventHealthCheckDto>> provideHealthCheckReaderProvider;

  private Provider<HeatSource> heatSourceProvider;

  private Provider<HeatDtoReadMapper> heatDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventHeatDto>> provideHeatReaderProvider;

  private Provider<HoofCheckSource> hoofCheckSourceProvider;

  private Provider<HoofCheckDtoReadMapper> hoofCheckDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventHoofCheckDto>> provideHoofCheckReaderProvider;

  private Provider<HoofCheckTreatmentSource> hoofCheckTreatmentSourceProvider;

  private Provider<HoofCheckTreatmentDtoReadMapper> hoofCheckTreatmentDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventHoofCheckTreatmentDto>> provideHoofCheckTreatmentReaderProvider;

  private Provider<InseminationSource> inseminationSourceProvider;

  private Provider<InseminationDtoReadMapper> inseminationDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventInseminationDto>> provideInseminationReaderProvider;

  private Provider<MigrationSource> migrationSourceProvider;

  private Provider<MigrationDtoReadMapper> migrationDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventMigrationDto>> provideMigrationReaderProvider;

  private Provider<NotSeenInHeatSource> notSeenInHeatSourceProvider;

  private Provider<NotSeenInHeatDtoReadMapper> notSeenInHeatDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventNotSeenInHeatDto>> provideNotSeenInHeatReaderProvider;

  private Provider<PregnancyCheckSource> pregnancyCheckSourceProvider;

  private Provider<PregnancyCheckDtoReadMapper> pregnancyCheckDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventPregnancyCheckDto>> providePregnancyCheckReaderProvider;

  private Provider<QuarantineEndSource> quarantineEndSourceProvider;

  private Provider<QuarantineEndDtoReadMapper> quarantineEndDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventQuarantineEndDto>> provideQuarantineEndReaderProvider;

  private Provider<QuarantineStartSource> quarantineStartSourceProvider;

  private Provider<QuarantineStartDtoReadMapper> quarantineStartDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventQuarantineStartDto>> provideQuarantineStartReaderProvider;

  private Provider<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceProvider;

  private Provider<ReproductiveHealthCheckDtoReadMapper> reproductiveHealthCheckDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventReproductiveHealthCheckDto>> provideReproductiveHealthCheckReaderProvider;

  private Provider<SyncActionSource> syncActionSourceProvider;

  /**
   * The sync mapper's type name differs from its source's, but it follows the same
   * source-mapper-reader pattern and is fed syncActionSourceProvider.
   */
  private Provider<SyncDtoReadMapper> syncDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventSyncActionDto>> provideSyncActionReaderProvider;

  /**
   * The treatment reader draws on this health-check-treatment source; no source provider with a
   * plain treatment name exists in this class, and this field is used only by the treatment mapper
   * and reader.
   */
  private Provider<HealthCheckTreatmentSource> healthCheckTreatmentSourceProvider;

  /**
   * Built in initialize from healthCheckTreatmentSourceProvider, so a change to that source's
   * behaviour reaches the treatment mapper as well as the treatment reader.
   */
  private Provider<TreatmentDtoReadMapper> treatmentDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventTreatmentDto>> provideTreatmentReaderProvider;

  private Provider<VaccinationSource> vaccinationSourceProvider;

  private Provider<VaccinationDtoReadMapper> vaccinationDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventVaccinationDto>> provideVaccinationReaderProvider;

  private Provider<VaccinationHeaderSource> vaccinationHeaderSourceProvider;

  private Provider<VaccinationHeaderDtoReadMapper> vaccinationHeaderDtoReadMapperProvider;

  private Provider<GenericDtoReader<EventVaccinationHeaderDto>> provideVaccinationHeaderReaderProvider;

  private Provider<WeighingSource> weighingSourceProvider;

  private Provider<WeighingDtoReadMapper> weighingDtoReadMapperProvider;

  /**
   * The last reader provider assigned in initialize; every reader provider field must be set
   * before any accessor is called, which the constructor guarantees by running initialize before
   * returning.
   */
  private Provider<GenericDtoReader<EventWeighingDto>> provideWeighingReaderProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that a
   * DatabaseModule was supplied.
   */
  private DaggerEventReaderComponent(Builder builder) {
    // The assert only runs when assertions are enabled; build always passes this Builder, so it
    // can fail only if the constructor is called some other way.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time; its databaseModule stays unset until
   * databaseModule(...) is called, and build rejects it until then.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning is suppressed for the whole method because it passes generic provider
   * fields and MembersInjectors.noOp() results to many factory create calls. Order matters
   * throughout: each create call captures the current value of the fields passed to it, so a field
   * still null at that moment would be stored as null inside the factory and fail only later at
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because every reader factory below takes this provider. It reads
    // builder.databaseModule, which build has already checked is non-null.
    this.providesDatabaseProvider =
        DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);

    // MembersInjectors.noOp() means the factory applies no field or method injection to the source
    // after making it; only its constructor dependencies, if any, are supplied.
    this.abortionSourceProvider = AbortionSource_Factory.create(MembersInjectors.<AbortionSource>noOp());

    // Must follow abortionSourceProvider, since the mapper factory captures that provider now;
    // swapping the two lines would hand the factory a null provider.
    this.abortionDtoReadMapperProvider = AbortionDtoReadMapper_Factory.create(MembersInjectors.<AbortionDtoReadMapper>noOp(), abortionSourceProvider);

    // The reader factory receives the three providers but no EventReaderModule instance, matching
    // the Builder note that the module instance is never used. Each get() on this provider goes to
    // that factory with these three providers.
    this.provideAbortionReaderProvider =
        EventReaderModule_ProvideAbortionReaderFactory.create(
            providesDatabaseProvider, abortionSourceProvider, abortionDtoReadMapperProvider);

    // The birth block repeats the abortion pattern exactly; each later event kind does the same
    // with its own types, so a new event kind needs its three fields, its three assignments here
    // in the same order, and one accessor.
    this.birthSourceProvider = BirthSource_Factory.create(MembersInjectors.<BirthSource>noOp());

    this.birthDtoReadMapperProvider = BirthDtoReadMapper_Factory.create(MembersInjectors.<BirthDtoReadMapper>noOp(), birthSourceProvider);

    this.provideBirthReaderProvider =
        EventReaderModule_ProvideBirthReaderFactory.create(
            providesDatabaseProvider, birthSourceProvider, birthDtoReadMapperProvider);

    this.calvingSourceProvider = CalvingSource_Factory.create(MembersInjectors.<CalvingSource>noOp());

    this.calvingDtoReadMapperProvider = CalvingDtoReadMapper_Factory.create(MembersInjectors.<CalvingDtoReadMapper>noOp(), calvingSourceProvider);

    this.provideCalvingReaderProvider =
        EventReaderModule_ProvideCalvingReaderFactory.create(
            providesDatabaseProvider, calvingSourceProvider, calvingDtoReadMapperProvider);

    this.cullSourceProvider = CullSource_Factory.create(MembersInjectors.<CullSource>noOp());

    this.cullDtoReadMapperProvider = CullDtoReadMapper_Factory.create(MembersInjectors.<CullDtoReadMapper>noOp(), cullSourceProvider);

    this.provideCullReaderProvider =
        EventReaderModule_ProvideCullReaderFactory.create(
            providesDatabaseProvider, cullSourceProvider, cullDtoReadMapperProvider);

    this.doNotBreedSourceProvider = DoNotBreedSource_Factory.create(MembersInjectors.<DoNotBreedSource>noOp());

    this.doNotBreedDtoReadMapperProvider = DoNotBreedDtoReadMapper_Factory.create(MembersInjectors.<DoNotBreedDtoReadMapper>noOp(), doNotBreedSourceProvider);

    this.provideDoNotBreedReaderProvider =
        EventReaderModule_ProvideDoNotBreedReaderFactory.create(
            providesDatabaseProvider, doNotBreedSourceProvider, doNotBreedDtoReadMapperProvider);

    this.dryOffSourceProvider = DryOffSource_Factory.create(MembersInjectors.<DryOffSource>noOp());

    this.dryOffDtoReadMapperProvider = DryOffDtoReadMapper_Factory.create(MembersInjectors.<DryOffDtoReadMapper>noOp(), dryOffSourceProvider);

    this.provideDryOffReaderProvider =
        EventReaderModule_ProvideDryOffReaderFactory.create(
            providesDatabaseProvider, dryOffSourceProvider, dryOffDtoReadMapperProvider);

    // The general status change block uses the same three-step pattern; only its reader call is
    // wrapped over several lines.
    this.generalStatusChangeSourceProvider = GeneralStatusChangeSource_Factory.create(MembersInjectors.<GeneralStatusChangeSource>noOp());

    this.generalStatusChangeDtoReadMapperProvider = GeneralStatusChangeDtoReadMapper_Factory.create(MembersInjectors.<GeneralStatusChangeDtoReadMapper>noOp(), generalStatusChangeSourceProvider);

    this.provideGeneralStatusChangeReaderProvider =
        EventReaderModule_ProvideGeneralStatusChangeReaderFactory.create(
            providesDatabaseProvider,
            generalStatusChangeSourceProvider,
            generalStatusChangeDtoReadMapperProvider);

    this.healthCheckSourceProvider = HealthCheckSource_Factory.create(MembersInjectors.<HealthCheckSource>noOp());

    this.healthCheckDtoReadMapperProvider = HealthCheckDtoReadMapper_Factory.create(MembersInjectors.<HealthCheckDtoReadMapper>noOp(), healthCheckSourceProvider);

    this.provideHealthCheckReaderProvider =
        EventReaderModule_ProvideHealthCheckReaderFactory.create(
            providesDatabaseProvider, healthCheckSourceProvider, healthCheckDtoReadMapperProvider);

    this.heatSourceProvider = HeatSource_Factory.create(MembersInjectors.<HeatSource>noOp());

    this.heatDtoReadMapperProvider = HeatDtoReadMapper_Factory.create(MembersInjectors.<HeatDtoReadMapper>noOp(), heatSourceProvider);

    this.provideHeatReaderProvider =
        EventReaderModule_ProvideHeatReaderFactory.create(
            providesDatabaseProvider, heatSourceProvider, heatDtoReadMapperProvider);

    this.hoofCheckSourceProvider = HoofCheckSource_Factory.create(MembersInjectors.<HoofCheckSource>noOp());

    this.hoofCheckDtoReadMapperProvider = HoofCheckDtoReadMapper_Factory.create(MembersInjectors.<HoofCheckDtoReadMapper>noOp(), hoofCheckSourceProvider);

    this.provideHoofCheckReaderProvider =
        EventReaderModule_ProvideHoofCheckReaderFactory.create(
            providesDatabaseProvider, hoofCheckSourceProvider, hoofCheckDtoReadMapperProvider);

    this.hoofCheckTreatmentSourceProvider = HoofCheckTreatmentSource_Factory.create(MembersInjectors.<HoofCheckTreatmentSource>noOp());

    this.hoofCheckTreatmentDtoReadMapperProvider = HoofCheckTreatmentDtoReadMapper_Factory.create(MembersInjectors.<HoofCheckTreatmentDtoReadMapper>noOp(), hoofCheckTreatmentSourceProvider);

    this.provideHoofCheckTreatmentReaderProvider =
        EventReaderModule_ProvideHoofCheckTreatmentReaderFactory.create(
            providesDatabaseProvider,
            hoofCheckTreatmentSourceProvider,
            hoofCheckTreatmentDtoReadMapperProvider);

    this.inseminationSourceProvider = InseminationSource_Factory.create(MembersInjectors.<InseminationSource>noOp());

    this.inseminationDtoReadMapperProvider = InseminationDtoReadMapper_Factory.create(MembersInjectors.<InseminationDtoReadMapper>noOp(), inseminationSourceProvider);

    this.provideInseminationReaderProvider =
        EventReaderModule_ProvideInseminationReaderFactory.create(
            providesDatabaseProvider, inseminationSourceProvider, inseminationDtoReadMapperProvider);

    this.migrationSourceProvider = MigrationSource_Factory.create(MembersInjectors.<MigrationSource>noOp());

    this.migrationDtoReadMapperProvider = MigrationDtoReadMapper_Factory.create(MembersInjectors.<MigrationDtoReadMapper>noOp(), migrationSourceProvider);

    this.provideMigrationReaderProvider =
        EventReaderModule_ProvideMigrationReaderFactory.create(
            providesDatabaseProvider, migrationSourceProvider, migrationDtoReadMapperProvider);

    this.notSeenInHeatSourceProvider = NotSeenInHeatSource_Factory.create(MembersInjectors.<NotSeenInHeatSource>noOp());

    this.notSeenInHeatDtoReadMapperProvider = NotSeenInHeatDtoReadMapper_Factory.create(MembersInjectors.<NotSeenInHeatDtoReadMapper>noOp(), notSeenInHeatSourceProvider);

    this.provideNotSeenInHeatReaderProvider =
        EventReaderModule_ProvideNotSeenInHeatReaderFactory.create(
            providesDatabaseProvider,
            notSeenInHeatSourceProvider,
            notSeenInHeatDtoReadMapperProvider);

    this.pregnancyCheckSourceProvider = PregnancyCheckSource_Factory.create(MembersInjectors.<PregnancyCheckSource>noOp());

    this.pregnancyCheckDtoReadMapperProvider = PregnancyCheckDtoReadMapper_Factory.create(MembersInjectors.<PregnancyCheckDtoReadMapper>noOp(), pregnancyCheckSourceProvider);

    this.providePregnancyCheckReaderProvider =
        EventReaderModule_ProvidePregnancyCheckReaderFactory.create(
            providesDatabaseProvider,
            pregnancyCheckSourceProvider,
            pregnancyCheckDtoReadMapperProvider);

    this.quarantineEndSourceProvider = QuarantineEndSource_Factory.create(MembersInjectors.<QuarantineEndSource>noOp());

    this.quarantineEndDtoReadMapperProvider = QuarantineEndDtoReadMapper_Factory.create(MembersInjectors.<QuarantineEndDtoReadMapper>noOp(), quarantineEndSourceProvider);

    this.provideQuarantineEndReaderProvider =
        EventReaderModule_ProvideQuarantineEndReaderFactory.create(
            providesDatabaseProvider, quarantineEndSourceProvider, quarantineEndDtoReadMapperProvider);

    this.quarantineStartSourceProvider = QuarantineStartSource_Factory.create(MembersInjectors.<QuarantineStartSource>noOp());

    this.quarantineStartDtoReadMapperProvider = QuarantineStartDtoReadMapper_Factory.create(MembersInjectors.<QuarantineStartDtoReadMapper>noOp(), quarantineStartSourceProvider);

    this.provideQuarantineStartReaderProvider =
        EventReaderModule_ProvideQuarantineStartReaderFactory.create(
            providesDatabaseProvider,
            quarantineStartSourceProvider,
            quarantineStartDtoReadMapperProvider);

    this.reproductiveHealthCheckSourceProvider = ReproductiveHealthCheckSource_Factory.create(MembersInjectors.<ReproductiveHealthCheckSource>noOp());

    this.reproductiveHealthCheckDtoReadMapperProvider = ReproductiveHealthCheckDtoReadMapper_Factory.create(MembersInjectors.<ReproductiveHealthCheckDtoReadMapper>noOp(), reproductiveHealthCheckSourceProvider);

    this.provideReproductiveHealthCheckReaderProvider =
        EventReaderModule_ProvideReproductiveHealthCheckReaderFactory.create(
            providesDatabaseProvider,
            reproductiveHealthCheckSourceProvider,
            reproductiveHealthCheckDtoReadMapperProvider);

    // The sync action source feeds both the sync mapper and the sync action reader below.
    this.syncActionSourceProvider = SyncActionSource_Factory.create(MembersInjectors.<SyncActionSource>noOp());

    this.syncDtoReadMapperProvider = SyncDtoReadMapper_Factory.create(MembersInjectors.<SyncDtoReadMapper>noOp(), syncActionSourceProvider);

    this.provideSyncActionReaderProvider =
        EventReaderModule_ProvideSyncActionReaderFactory.create(
            providesDatabaseProvider, syncActionSourceProvider, syncDtoReadMapperProvider);

    // Assigned before treatmentDtoReadMapperProvider and provideTreatmentReaderProvider, both of
    // which capture it, even though the source's name does not match the treatment field names.
    this.healthCheckTreatmentSourceProvider = HealthCheckTreatmentSource_Factory.create(MembersInjectors.<HealthCheckTreatmentSource>noOp());

    // The treatment mapper is the one mapper in this method whose source provider name does not
    // match its own event name; the pairing is fixed here, not derived from names.
    this.treatmentDtoReadMapperProvider = TreatmentDtoReadMapper_Factory.create(MembersInjectors.<TreatmentDtoReadMapper>noOp(), healthCheckTreatmentSourceProvider);

    // Receives the same healthCheckTreatmentSourceProvider that was given to the treatment mapper
    // one step earlier.
    this.provideTreatmentReaderProvider =
        EventReaderModule_ProvideTreatmentReaderFactory.create(
            providesDatabaseProvider, healthCheckTreatmentSourceProvider, treatmentDtoReadMapperProvider);

    this.vaccinationSourceProvider = VaccinationSource_Factory.create(MembersInjectors.<VaccinationSource>noOp());

    this.vaccinationDtoReadMapperProvider = VaccinationDtoReadMapper_Factory.create(MembersInjectors.<VaccinationDtoReadMapper>noOp(), vaccinationSourceProvider);

    this.provideVaccinationReaderProvider =
        EventReaderModule_ProvideVaccinationReaderFactory.create(
            providesDatabaseProvider, vaccinationSourceProvider, vaccinationDtoReadMapperProvider);

    this.vaccinationHeaderSourceProvider = VaccinationHeaderSource_Factory.create(MembersInjectors.<VaccinationHeaderSource>noOp());

    this.vaccinationHeaderDtoReadMapperProvider = VaccinationHeaderDtoReadMapper_Factory.create(MembersInjectors.<VaccinationHeaderDtoReadMapper>noOp(), vaccinationHeaderSourceProvider);

    this.provideVaccinationHeaderReaderProvider =
        EventReaderModule_ProvideVaccinationHeaderReaderFactory.create(
            providesDatabaseProvider,
            vaccinationHeaderSourceProvider,
            vaccinationHeaderDtoReadMapperProvider);

    this.weighingSourceProvider = WeighingSource_Factory.create(MembersInjectors.<WeighingSource>noOp());

    this.weighingDtoReadMapperProvider = WeighingDtoReadMapper_Factory.create(MembersInjectors.<WeighingDtoReadMapper>noOp(), weighingSourceProvider);

    // The final assignment; after it every field is non-null, because every factory create call
    // has already returned.
    this.provideWeighingReaderProvider =
        EventReaderModule_ProvideWeighingReaderFactory.create(
            providesDatabaseProvider, weighingSourceProvider, weighingDtoReadMapperProvider);
  }

  /**
   * Each accessor calls get() on its reader provider every time it runs and keeps nothing, so two
   * calls may return different reader objects unless the factory returns a shared one.
   */
  @Override
  public GenericDtoReader<EventAbortionDto> abortionDtoReader() {
    // The call to get() is where construction actually happens. The factory asks its three
    // providers for a database, a source and a mapper, so any failure opening the database or
    // building these parts appears here, not in build.
    return provideAbortionReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventBirthDto> birthDtoReader() {
    return provideBirthReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventCalvingDto> calvingDtoReader() {
    return provideCalvingReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventCullDto> cullDtoReader() {
    return provideCullReaderProvider.get();
  }

  /**
   * The interface names this accessor dNBDtoReader; it returns the reader made from the
   * do-not-breed providers.
   */
  @Override
  public GenericDtoReader<EventDoNotBreedDto> dNBDtoReader() {
    return provideDoNotBreedReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventDryOffDto> dryOffDtoReader() {
    return provideDryOffReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventGeneralStatusChangeDto> generalStatusChangeDtoReader() {
    return provideGeneralStatusChangeReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventHealthCheckDto> healthCheckDtoReader() {
    return provideHealthCheckReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventHeatDto> heatDtoReader() {
    return provideHeatReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventHoofCheckDto> hoofCheckDtoReader() {
    return provideHoofCheckReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventHoofCheckTreatmentDto> hoofCheckTreatmentDtoReader() {
    return provideHoofCheckTreatmentReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventInseminationDto> inseminationDtoReader() {
    return provideInseminationReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventMigrationDto> migrationDtoReader() {
    return provideMigrationReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventNotSeenInHeatDto> notSeenInHeatDtoReader() {
    return provideNotSeenInHeatReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventPregnancyCheckDto> pregnancyCheckDtoReader() {
    return providePregnancyCheckReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventQuarantineEndDto> quarantineEndDtoReader() {
    return provideQuarantineEndReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventQuarantineStartDto> quarantineStartDtoReader() {
    return provideQuarantineStartReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventReproductiveHealthCheckDto> reproductiveHealthCheckDtoReader() {
    return provideReproductiveHealthCheckReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventSyncActionDto> syncActionDtoReader() {
    return provideSyncActionReaderProvider.get();
  }

  /**
   * Returns the reader built on the health-check-treatment source, as wired in initialize.
   */
  @Override
  public GenericDtoReader<EventTreatmentDto> treatmentDtoReader() {
    return provideTreatmentReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventVaccinationDto> vaccinationDtoReader() {
    return provideVaccinationReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventVaccinationHeaderDto> vaccinationHeaderDtoReader() {
    return provideVaccinationHeaderReaderProvider.get();
  }

  @Override
  public GenericDtoReader<EventWeighingDto> weighingDtoReader() {
    // The last of twenty-three accessors, one for each reader provider field; all of them follow
    // the same single get() call.
    return provideWeighingReaderProvider.get();
  }

  /**
   * Collects the one module instance this component needs. A Builder is mutable and not reused by
   * the component after build except through the constructor's single read of databaseModule in
   * initialize.
   */
  public static final class Builder {
    /**
     * Stays null until databaseModule(...) is called; since the setter rejects null, null here
     * means only that the setter was never called.
     */
    private DatabaseModule databaseModule;

    /**
     * Private so that Builder instances come only from DaggerEventReaderComponent.builder().
     */
    private Builder() {}

    /**
     * Can be called more than once; each call makes a new component that reads the same
     * databaseModule, so components built from one Builder share that module object.
     */
    public EventReaderComponent build() {
      // The only required input is checked here rather than in the setter, so a missing module is
      // caught at build time with an IllegalStateException naming DatabaseModule, before any
      // provider is made.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // Passes the whole Builder; the constructor reads only databaseModule from it.
      return new DaggerEventReaderComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder eventReaderModule(EventReaderModule eventReaderModule) {
      // Even though the argument is discarded, a null argument still fails:
      // Preconditions.checkNotNull throws NullPointerException. Any non-null module is accepted
      // and ignored.
      Preconditions.checkNotNull(eventReaderModule);
      return this;
    }

    /**
     * Sets the module whose provider supplies the SQLiteDatabase to every reader; calling it again
     * replaces the earlier module, and the last value set before build is the one used.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Rejects null at once with a NullPointerException, so the field can only hold a real module
      // or stay unset.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      // Returns this Builder so that databaseModule(...).build() can be chained.
      return this;
    }
  }
}
