/*
 * Tells Dagger how to build a GenericTableGenerator for each event source. Every provides method
 * receives that source and a GenericColumnGenerator and wraps them in a new generator. The methods
 * are static and share no state, so Dagger can call them without a module instance, as the
 * per-method factories do. The same GenericColumnGenerator binding serves every table, while the
 * source type argument keeps the twenty-four bindings distinct.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.GynecologicalStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import dagger.Module;
import dagger.Provides;

/**
 * No scope annotations appear here, so each request for a generator runs its provides method again
 * and yields a new object.
 */
@Module
public class EventTableGeneratorModule {

    /**
     * Called from EventTableGeneratorModule_ProvidesAbortionSourceFactory.get(), which fetches
     * both arguments from providers and throws if this returns null.
     */
    @Provides
    static GenericTableGenerator<AbortionSource> providesAbortionSource(AbortionSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorBirthSource(); the diamond infers GenericTableGenerator<BirthSource> from the
     * return type.
     */
    @Provides
    static GenericTableGenerator<BirthSource> providesBirthSource(BirthSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Reached through EventTableGeneratorModule_ProvidesCalvingSourceFactory whenever
     * generatorCalvingSource() is called.
     */
    @Provides
    static GenericTableGenerator<CalvingSource> providesCalvingSource(CalvingSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Pairs CullSource with the shared column generator type; the Cull factory's get() calls it on
     * each request.
     */
    @Provides
    static GenericTableGenerator<CullSource> providesCullSource(CullSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorDoNotBreedSource(); its factory checks that the returned generator is not
     * null.
     */
    @Provides
    static GenericTableGenerator<DoNotBreedSource> providesDoNotBreedSource(DoNotBreedSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorDryOffSource() and builds a new generator for each request from the
     * DryOffSource binding.
     */
    @Provides
    static GenericTableGenerator<DryOffSource> providesDryOffSource(DryOffSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorGeneralStatusChangeSource() through
     * EventTableGeneratorModule_ProvidesGeneralStatusChangeSourceFactory.
     */
    @Provides
    static GenericTableGenerator<GeneralStatusChangeSource> providesGeneralStatusChangeSource(GeneralStatusChangeSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorGynecologicalStatusChangeSource(); changing the parameter types changes what
     * Dagger must be able to supply.
     */
    @Provides
    static GenericTableGenerator<GynecologicalStatusChangeSource> providesGynecologicalStatusChangeSource(GynecologicalStatusChangeSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorHealthCheckSource(); the treatment table has its own binding just below.
     */
    @Provides
    static GenericTableGenerator<HealthCheckSource> providesHealthCheckSource(HealthCheckSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorHealthCheckTreatmentSource() and is independent of the health check generator
     * above.
     */
    @Provides
    static GenericTableGenerator<HealthCheckTreatmentSource> providesHealthCheckTreatmentSource(HealthCheckTreatmentSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorHeatSource(); HeatSource must itself be injectable or bound in a listed
     * module.
     */
    @Provides
    static GenericTableGenerator<HeatSource> providesHeatSource(HeatSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorHoofCheckSource(); its treatment counterpart follows.
     */
    @Provides
    static GenericTableGenerator<HoofCheckSource> providesHoofCheckSource(HoofCheckSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorHoofCheckTreatmentSource() with the same column generator type as the hoof
     * check table.
     */
    @Provides
    static GenericTableGenerator<HoofCheckTreatmentSource> providesHoofCheckTreatmentSource(HoofCheckTreatmentSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorInseminationSource(); only the source argument differs between these methods.
     */
    @Provides
    static GenericTableGenerator<InseminationSource> providesInseminationSource(InseminationSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorMigrationSource() and is called again on every request.
     */
    @Provides
    static GenericTableGenerator<MigrationSource> providesMigrationSource(MigrationSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorNotSeenInHeatSource(), separate from the HeatSource binding.
     */
    @Provides
    static GenericTableGenerator<NotSeenInHeatSource> providesNotSeenInHeatSource(NotSeenInHeatSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorPregnancyCheckSource().
     */
    @Provides
    static GenericTableGenerator<PregnancyCheckSource> providesPregnancyCheckSource(PregnancyCheckSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorQuarantineEndSource(); the start event is bound separately below.
     */
    @Provides
    static GenericTableGenerator<QuarantineEndSource> providesQuarantineEndSource(QuarantineEndSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorQuarantineStartSource().
     */
    @Provides
    static GenericTableGenerator<QuarantineStartSource> providesQuarantineStartSource(QuarantineStartSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorReproductiveHealthCheckSource(), distinct from the plain health check
     * binding.
     */
    @Provides
    static GenericTableGenerator<ReproductiveHealthCheckSource> providesReproductiveHealthCheckSource(ReproductiveHealthCheckSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorSyncActionSource() with the same construction as the event tables.
     */
    @Provides
    static GenericTableGenerator<SyncActionSource> providesSyncActionSource(SyncActionSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorVaccinationHeaderSource(); the vaccination table itself has the next binding.
     */
    @Provides
    static GenericTableGenerator<VaccinationHeaderSource> providesVaccinationHeaderSource(VaccinationHeaderSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorVaccinationSource().
     */
    @Provides
    static GenericTableGenerator<VaccinationSource> providesVaccinationSource(VaccinationSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }

    /**
     * Backs generatorWeighingSource(), the last accessor declared in the component.
     */
    @Provides
    static GenericTableGenerator<WeighingSource> providesWeighingSource(WeighingSource source, GenericColumnGenerator generator){
        return new GenericTableGenerator<>(source, generator);
    }
}
