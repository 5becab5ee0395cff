/*
 * Builds, for each of twenty-four event source types, a chain of providers that produces a
 * GenericTableGenerator bound to that source type. The constructor runs initialize once, which for
 * every source first creates a provider of the source object and then hands it, with a
 * column-generator provider for the same type, to the matching EventTableGeneratorModule factory.
 * Each public generator accessor only pulls from its finished chain, so the component holds
 * providers and never holds built generators. Instances come from builder().build() or create().
 * The builder carries no state, so both paths yield identically wired components.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator_Factory;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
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
import com.cysara.android.library.new_db.db.source.events.GynecologicalStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.GynecologicalStatusChangeSource_Factory;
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

/**
 * Fields come in pairs per source: the first supplies the source object and the second the table
 * generator built from it. Only initialize assigns them, and nothing writes them afterwards, so
 * after construction every accessor reads a fixed provider.
 */
public final class DaggerEventTableGeneratorComponent implements EventTableGeneratorComponent {
  /**
   * The paired generator provider below captures this provider during wiring, so this one must
   * hold a value before that pair is assigned.
   */
  private Provider<AbortionSource> abortionSourceProvider;
  /**
   * Yields generators typed to AbortionSource; the generic parameter keeps each table's generator
   * distinct at compile time, so accessors cannot be cross-wired without a type error.
   */
  private Provider<GenericTableGenerator<AbortionSource>> providesAbortionSourceProvider;
  private Provider<BirthSource> birthSourceProvider;
  private Provider<GenericTableGenerator<BirthSource>> providesBirthSourceProvider;
  private Provider<CalvingSource> calvingSourceProvider;
  private Provider<GenericTableGenerator<CalvingSource>> providesCalvingSourceProvider;
  private Provider<CullSource> cullSourceProvider;
  private Provider<GenericTableGenerator<CullSource>> providesCullSourceProvider;
  private Provider<DoNotBreedSource> doNotBreedSourceProvider;
  private Provider<GenericTableGenerator<DoNotBreedSource>> providesDoNotBreedSourceProvider;
  private Provider<DryOffSource> dryOffSourceProvider;
  private Provider<GenericTableGenerator<DryOffSource>> providesDryOffSourceProvider;
  private Provider<GeneralStatusChangeSource> generalStatusChangeSourceProvider;
  private Provider<GenericTableGenerator<GeneralStatusChangeSource>>
      providesGeneralStatusChangeSourceProvider;
  private Provider<GynecologicalStatusChangeSource> gynecologicalStatusChangeSourceProvider;
  private Provider<GenericTableGenerator<GynecologicalStatusChangeSource>>
      providesGynecologicalStatusChangeSourceProvider;
  private Provider<HealthCheckSource> healthCheckSourceProvider;
  private Provider<GenericTableGenerator<HealthCheckSource>> providesHealthCheckSourceProvider;
  private Provider<HealthCheckTreatmentSource> healthCheckTreatmentSourceProvider;
  private Provider<GenericTableGenerator<HealthCheckTreatmentSource>>
      providesHealthCheckTreatmentSourceProvider;
  private Provider<HeatSource> heatSourceProvider;
  private Provider<GenericTableGenerator<HeatSource>> providesHeatSourceProvider;
  private Provider<HoofCheckSource> hoofCheckSourceProvider;
  private Provider<GenericTableGenerator<HoofCheckSource>> providesHoofCheckSourceProvider;
  private Provider<HoofCheckTreatmentSource> hoofCheckTreatmentSourceProvider;
  private Provider<GenericTableGenerator<HoofCheckTreatmentSource>>
      providesHoofCheckTreatmentSourceProvider;
  private Provider<InseminationSource> inseminationSourceProvider;
  private Provider<GenericTableGenerator<InseminationSource>> providesInseminationSourceProvider;
  private Provider<MigrationSource> migrationSourceProvider;
  private Provider<GenericTableGenerator<MigrationSource>> providesMigrationSourceProvider;
  private Provider<NotSeenInHeatSource> notSeenInHeatSourceProvider;
  private Provider<GenericTableGenerator<NotSeenInHeatSource>> providesNotSeenInHeatSourceProvider;
  private Provider<PregnancyCheckSource> pregnancyCheckSourceProvider;
  private Provider<GenericTableGenerator<PregnancyCheckSource>>
      providesPregnancyCheckSourceProvider;
  private Provider<QuarantineEndSource> quarantineEndSourceProvider;
  private Provider<GenericTableGenerator<QuarantineEndSource>> providesQuarantineEndSourceProvider;
  private Provider<QuarantineStartSource> quarantineStartSourceProvider;
  private Provider<GenericTableGenerator<QuarantineStartSource>>
      providesQuarantineStartSourceProvider;
  private Provider<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceProvider;
  private Provider<GenericTableGenerator<ReproductiveHealthCheckSource>>
      providesReproductiveHealthCheckSourceProvider;
  private Provider<SyncActionSource> syncActionSourceProvider;
  private Provider<GenericTableGenerator<SyncActionSource>> providesSyncActionSourceProvider;
  private Provider<VaccinationHeaderSource> vaccinationHeaderSourceProvider;
  private Provider<GenericTableGenerator<VaccinationHeaderSource>>
      providesVaccinationHeaderSourceProvider;
  private Provider<VaccinationSource> vaccinationSourceProvider;
  private Provider<GenericTableGenerator<VaccinationSource>> providesVaccinationSourceProvider;
  private Provider<WeighingSource> weighingSourceProvider;
  private Provider<GenericTableGenerator<WeighingSource>> providesWeighingSourceProvider;

  /**
   * Private, so instances only come from Builder.build, which passes itself; the assert therefore
   * always holds, and it is only checked when the JVM runs with assertions enabled.
   */
  private DaggerEventTableGeneratorComponent(Builder builder) {
    assert builder != null;
    // Assigns every provider field before the constructor returns, so no accessor can run against
    // an unassigned provider.
    initialize(builder);
  }

  /**
   * Returns a new Builder each call; since the builder has no fields, builders share nothing and
   * can be discarded after build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(); this works because no module instance has to be supplied
   * first.
   */
  public static EventTableGeneratorComponent create() {
    return builder().build();
  }

  /**
   * All wiring happens in one pass at construction; the providers are created eagerly, while the
   * source and generator objects themselves are only made when an accessor calls get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op members injector means nothing is injected into a source's fields after its
    // constructor runs, so the source factory relies on construction alone.
    this.abortionSourceProvider = AbortionSource_Factory.create(MembersInjectors.<AbortionSource>
        noOp());

    // Combines the source provider with a column-generator provider typed to the same source. No
    // module instance is passed, only the two providers, which matches the builder's module
    // setters having nothing to store. This must come after the assignment above, because create
    // receives the field's current value and would get null if the two steps were swapped.
    this.providesAbortionSourceProvider =
        EventTableGeneratorModule_ProvidesAbortionSourceFactory.create(abortionSourceProvider,
            GenericColumnGenerator_Factory.<AbortionSource>create());

    // Same two-step pattern as the abortion pair; every later pair repeats it with only the source
    // type changed.
    this.birthSourceProvider = BirthSource_Factory.create(MembersInjectors.<BirthSource>noOp());

    this.providesBirthSourceProvider =
        EventTableGeneratorModule_ProvidesBirthSourceFactory.create(birthSourceProvider,
            GenericColumnGenerator_Factory.<BirthSource>create());

    this.calvingSourceProvider =
        CalvingSource_Factory.create(MembersInjectors.<CalvingSource>noOp());

    this.providesCalvingSourceProvider =
        EventTableGeneratorModule_ProvidesCalvingSourceFactory.create(calvingSourceProvider,
            GenericColumnGenerator_Factory.<CalvingSource>create());

    // Single-line form only because the expression fits the width; the wiring is the same as in
    // the wrapped pairs.
    this.cullSourceProvider = CullSource_Factory.create(MembersInjectors.<CullSource>noOp());

    this.providesCullSourceProvider =
        EventTableGeneratorModule_ProvidesCullSourceFactory.create(cullSourceProvider,
            GenericColumnGenerator_Factory.<CullSource>create());

    this.doNotBreedSourceProvider =
        DoNotBreedSource_Factory.create(MembersInjectors.<DoNotBreedSource>noOp());

    this.providesDoNotBreedSourceProvider =
        EventTableGeneratorModule_ProvidesDoNotBreedSourceFactory.create(doNotBreedSourceProvider,
            GenericColumnGenerator_Factory.<DoNotBreedSource>create());

    this.dryOffSourceProvider =
        DryOffSource_Factory.create(MembersInjectors.<DryOffSource>noOp());

    this.providesDryOffSourceProvider =
        EventTableGeneratorModule_ProvidesDryOffSourceFactory.create(dryOffSourceProvider,
            GenericColumnGenerator_Factory.<DryOffSource>create());

    // The source provider is again created before its generator provider, keeping the required
    // order inside this pair.
    this.generalStatusChangeSourceProvider =
        GeneralStatusChangeSource_Factory.create(
            MembersInjectors.<GeneralStatusChangeSource>noOp());

    // GenericColumnGenerator_Factory.create is called with this pair's source type argument, so
    // the column generator's type matches the table generator it feeds.
    this.providesGeneralStatusChangeSourceProvider =
        EventTableGeneratorModule_ProvidesGeneralStatusChangeSourceFactory.create(generalStatusChangeSourceProvider,
            GenericColumnGenerator_Factory.<GeneralStatusChangeSource>create());

    this.gynecologicalStatusChangeSourceProvider =
        GynecologicalStatusChangeSource_Factory.create(
            MembersInjectors.<GynecologicalStatusChangeSource>noOp());

    this.providesGynecologicalStatusChangeSourceProvider =
        EventTableGeneratorModule_ProvidesGynecologicalStatusChangeSourceFactory.create(gynecologicalStatusChangeSourceProvider,
            GenericColumnGenerator_Factory.<GynecologicalStatusChangeSource>create());

    this.healthCheckSourceProvider =
        HealthCheckSource_Factory.create(MembersInjectors.<HealthCheckSource>noOp());

    this.providesHealthCheckSourceProvider =
        EventTableGeneratorModule_ProvidesHealthCheckSourceFactory.create(healthCheckSourceProvider,
            GenericColumnGenerator_Factory.<HealthCheckSource>create());

    this.healthCheckTreatmentSourceProvider =
        HealthCheckTreatmentSource_Factory.create(
            MembersInjectors.<HealthCheckTreatmentSource>noOp());

    this.providesHealthCheckTreatmentSourceProvider =
        EventTableGeneratorModule_ProvidesHealthCheckTreatmentSourceFactory.create(healthCheckTreatmentSourceProvider,
            GenericColumnGenerator_Factory.<HealthCheckTreatmentSource>create());

    // Pairs are independent of each other, so their relative order in this method does not matter;
    // only the order within a pair does.
    this.heatSourceProvider = HeatSource_Factory.create(MembersInjectors.<HeatSource>noOp());

    this.providesHeatSourceProvider =
        EventTableGeneratorModule_ProvidesHeatSourceFactory.create(heatSourceProvider,
            GenericColumnGenerator_Factory.<HeatSource>create());

    this.hoofCheckSourceProvider =
        HoofCheckSource_Factory.create(MembersInjectors.<HoofCheckSource>noOp());

    this.providesHoofCheckSourceProvider =
        EventTableGeneratorModule_ProvidesHoofCheckSourceFactory.create(hoofCheckSourceProvider,
            GenericColumnGenerator_Factory.<HoofCheckSource>create());

    this.hoofCheckTreatmentSourceProvider =
        HoofCheckTreatmentSource_Factory.create(
            MembersInjectors.<HoofCheckTreatmentSource>noOp());

    this.providesHoofCheckTreatmentSourceProvider =
        EventTableGeneratorModule_ProvidesHoofCheckTreatmentSourceFactory.create(hoofCheckTreatmentSourceProvider,
            GenericColumnGenerator_Factory.<HoofCheckTreatmentSource>create());

    // No provider here depends on any database provider, so wiring succeeds without any database
    // being available.
    this.inseminationSourceProvider =
        InseminationSource_Factory.create(MembersInjectors.<InseminationSource>noOp());

    this.providesInseminationSourceProvider =
        EventTableGeneratorModule_ProvidesInseminationSourceFactory.create(inseminationSourceProvider,
            GenericColumnGenerator_Factory.<InseminationSource>create());

    this.migrationSourceProvider =
        MigrationSource_Factory.create(MembersInjectors.<MigrationSource>noOp());

    this.providesMigrationSourceProvider =
        EventTableGeneratorModule_ProvidesMigrationSourceFactory.create(migrationSourceProvider,
            GenericColumnGenerator_Factory.<MigrationSource>create());

    this.notSeenInHeatSourceProvider =
        NotSeenInHeatSource_Factory.create(MembersInjectors.<NotSeenInHeatSource>noOp());

    this.providesNotSeenInHeatSourceProvider =
        EventTableGeneratorModule_ProvidesNotSeenInHeatSourceFactory.create(notSeenInHeatSourceProvider,
            GenericColumnGenerator_Factory.<NotSeenInHeatSource>create());

    this.pregnancyCheckSourceProvider =
        PregnancyCheckSource_Factory.create(MembersInjectors.<PregnancyCheckSource>noOp());

    this.providesPregnancyCheckSourceProvider =
        EventTableGeneratorModule_ProvidesPregnancyCheckSourceFactory.create(pregnancyCheckSourceProvider,
            GenericColumnGenerator_Factory.<PregnancyCheckSource>create());

    // The quarantine end and start sources get separate pairs and separate generator providers,
    // even though they are wired identically.
    this.quarantineEndSourceProvider =
        QuarantineEndSource_Factory.create(MembersInjectors.<QuarantineEndSource>noOp());

    this.providesQuarantineEndSourceProvider =
        EventTableGeneratorModule_ProvidesQuarantineEndSourceFactory.create(quarantineEndSourceProvider,
            GenericColumnGenerator_Factory.<QuarantineEndSource>create());

    this.quarantineStartSourceProvider =
        QuarantineStartSource_Factory.create(MembersInjectors.<QuarantineStartSource>noOp());

    this.providesQuarantineStartSourceProvider =
        EventTableGeneratorModule_ProvidesQuarantineStartSourceFactory.create(quarantineStartSourceProvider,
            GenericColumnGenerator_Factory.<QuarantineStartSource>create());

    this.reproductiveHealthCheckSourceProvider =
        ReproductiveHealthCheckSource_Factory.create(
            MembersInjectors.<ReproductiveHealthCheckSource>noOp());

    this.providesReproductiveHealthCheckSourceProvider =
        EventTableGeneratorModule_ProvidesReproductiveHealthCheckSourceFactory.create(reproductiveHealthCheckSourceProvider,
            GenericColumnGenerator_Factory.<ReproductiveHealthCheckSource>create());

    // The sync action source is wired exactly like the event sources, with no special handling.
    this.syncActionSourceProvider =
        SyncActionSource_Factory.create(MembersInjectors.<SyncActionSource>noOp());

    this.providesSyncActionSourceProvider =
        EventTableGeneratorModule_ProvidesSyncActionSourceFactory.create(syncActionSourceProvider,
            GenericColumnGenerator_Factory.<SyncActionSource>create());

    // The vaccination header and vaccination sources each get their own pair, so each has its own
    // generator provider.
    this.vaccinationHeaderSourceProvider =
        VaccinationHeaderSource_Factory.create(
            MembersInjectors.<VaccinationHeaderSource>noOp());

    this.providesVaccinationHeaderSourceProvider =
        EventTableGeneratorModule_ProvidesVaccinationHeaderSourceFactory.create(vaccinationHeaderSourceProvider,
            GenericColumnGenerator_Factory.<VaccinationHeaderSource>create());

    this.vaccinationSourceProvider =
        VaccinationSource_Factory.create(MembersInjectors.<VaccinationSource>noOp());

    this.providesVaccinationSourceProvider =
        EventTableGeneratorModule_ProvidesVaccinationSourceFactory.create(vaccinationSourceProvider,
            GenericColumnGenerator_Factory.<VaccinationSource>create());

    this.weighingSourceProvider =
        WeighingSource_Factory.create(MembersInjectors.<WeighingSource>noOp());

    // Last pair. Adding a source means adding its two fields, a pair here in this order, and an
    // accessor below; an accessor without its pair would dereference a null provider.
    this.providesWeighingSourceProvider =
        EventTableGeneratorModule_ProvidesWeighingSourceFactory.create(weighingSourceProvider,
            GenericColumnGenerator_Factory.<WeighingSource>create());
  }

  /**
   * Each accessor delegates to get on its provider. Nothing in this component caches the result,
   * so whether repeated calls return the same generator is decided by the module's factories and
   * not here.
   */
  @Override
  public GenericTableGenerator<AbortionSource> generatorAbortionSource() {
    // Calling get runs the whole chain for this type: obtain the source, obtain the column
    // generator, then build the table generator from them.
    return providesAbortionSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<BirthSource> generatorBirthSource() {
    return providesBirthSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CalvingSource> generatorCalvingSource() {
    return providesCalvingSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CullSource> generatorCullSource() {
    return providesCullSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<DoNotBreedSource> generatorDoNotBreedSource() {
    return providesDoNotBreedSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<DryOffSource> generatorDryOffSource() {
    return providesDryOffSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<GeneralStatusChangeSource> generatorGeneralStatusChangeSource() {
    return providesGeneralStatusChangeSourceProvider.get();
  }

  /**
   * Same delegation as the other accessors; the return type is split across two lines only for
   * width.
   */
  @Override
  public GenericTableGenerator<GynecologicalStatusChangeSource>
      generatorGynecologicalStatusChangeSource() {
    return providesGynecologicalStatusChangeSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<HealthCheckSource> generatorHealthCheckSource() {
    return providesHealthCheckSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<HealthCheckTreatmentSource> generatorHealthCheckTreatmentSource() {
    return providesHealthCheckTreatmentSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<HeatSource> generatorHeatSource() {
    return providesHeatSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<HoofCheckSource> generatorHoofCheckSource() {
    return providesHoofCheckSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<HoofCheckTreatmentSource> generatorHoofCheckTreatmentSource() {
    return providesHoofCheckTreatmentSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<InseminationSource> generatorInseminationSource() {
    return providesInseminationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MigrationSource> generatorMigrationSource() {
    return providesMigrationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<NotSeenInHeatSource> generatorNotSeenInHeatSource() {
    return providesNotSeenInHeatSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<PregnancyCheckSource> generatorPregnancyCheckSource() {
    return providesPregnancyCheckSourceProvider.get();
  }

  /**
   * Returns a generator typed to QuarantineEndSource, kept separate from the quarantine start
   * generator below.
   */
  @Override
  public GenericTableGenerator<QuarantineEndSource> generatorQuarantineEndSource() {
    return providesQuarantineEndSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<QuarantineStartSource> generatorQuarantineStartSource() {
    return providesQuarantineStartSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<ReproductiveHealthCheckSource>
      generatorReproductiveHealthCheckSource() {
    return providesReproductiveHealthCheckSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<SyncActionSource> generatorSyncActionSource() {
    return providesSyncActionSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<VaccinationHeaderSource> generatorVaccinationHeaderSource() {
    return providesVaccinationHeaderSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<VaccinationSource> generatorVaccinationSource() {
    return providesVaccinationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<WeighingSource> generatorWeighingSource() {
    // Final accessor; the accessors match the twenty-four generator providers one to one.
    return providesWeighingSourceProvider.get();
  }

  /**
   * Stateless builder: it keeps no module references, so build alone is enough, and the setters
   * below only validate their argument.
   */
  public static final class Builder {
    /**
     * The private constructor forces callers to go through
     * DaggerEventTableGeneratorComponent.builder.
     */
    private Builder() {}

    /**
     * Each call creates a new component with freshly wired providers, so two components built this
     * way share no provider instances.
     */
    public EventTableGeneratorComponent build() {
      return new DaggerEventTableGeneratorComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see http://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder eventTableGeneratorModule(EventTableGeneratorModule eventTableGeneratorModule) {
      // Rejects null with a NullPointerException even though the argument is then dropped, and
      // returns this so calls can be chained.
      Preconditions.checkNotNull(eventTableGeneratorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see http://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Same null check for the database module; the SQLiteDatabase it holds never reaches any
      // provider in this component.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
