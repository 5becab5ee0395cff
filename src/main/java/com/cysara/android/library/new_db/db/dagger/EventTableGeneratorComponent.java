/*
 * Declares the Dagger entry points that hand out a GenericTableGenerator for each event source
 * type, twenty-four in all. Dagger implements this interface from EventTableGeneratorModule, which
 * pairs each source with a GenericColumnGenerator, together with DatabaseModule. The accessors
 * share no state, so callers may use any of them in any order once they hold a component instance.
 */
package com.cysara.android.library.new_db.db.dagger;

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

import dagger.Component;

/**
 * Every source type and GenericColumnGenerator needed below must be bound by one of these two
 * modules or by an injectable constructor; a missing or duplicate binding stops the component from
 * compiling. Neither this component nor the module's provides methods carry a scope, so each
 * accessor call builds a new generator.
 */
@Component(modules = {EventTableGeneratorModule.class, DatabaseModule.class})
public interface EventTableGeneratorComponent {

    // Each accessor's type argument selects the matching provides method in
    // EventTableGeneratorModule; here that is providesAbortionSource.
    GenericTableGenerator<AbortionSource> generatorAbortionSource();
    GenericTableGenerator<BirthSource> generatorBirthSource();
    GenericTableGenerator<CalvingSource> generatorCalvingSource();
    GenericTableGenerator<CullSource> generatorCullSource();
    GenericTableGenerator<DoNotBreedSource> generatorDoNotBreedSource();
    GenericTableGenerator<DryOffSource> generatorDryOffSource();
    GenericTableGenerator<GeneralStatusChangeSource> generatorGeneralStatusChangeSource();
    GenericTableGenerator<GynecologicalStatusChangeSource> generatorGynecologicalStatusChangeSource();
    GenericTableGenerator<HealthCheckSource> generatorHealthCheckSource();
    GenericTableGenerator<HealthCheckTreatmentSource> generatorHealthCheckTreatmentSource();
    GenericTableGenerator<HeatSource> generatorHeatSource();
    GenericTableGenerator<HoofCheckSource> generatorHoofCheckSource();
    GenericTableGenerator<HoofCheckTreatmentSource> generatorHoofCheckTreatmentSource();
    // Each event type gets its own accessor; the source type argument alone keeps these bindings
    // apart.
    GenericTableGenerator<InseminationSource> generatorInseminationSource();
    GenericTableGenerator<MigrationSource> generatorMigrationSource();
    GenericTableGenerator<NotSeenInHeatSource> generatorNotSeenInHeatSource();
    GenericTableGenerator<PregnancyCheckSource> generatorPregnancyCheckSource();
    GenericTableGenerator<QuarantineEndSource> generatorQuarantineEndSource();
    GenericTableGenerator<QuarantineStartSource> generatorQuarantineStartSource();
    GenericTableGenerator<ReproductiveHealthCheckSource> generatorReproductiveHealthCheckSource();
    GenericTableGenerator<SyncActionSource> generatorSyncActionSource();
    GenericTableGenerator<VaccinationHeaderSource> generatorVaccinationHeaderSource();
    GenericTableGenerator<VaccinationSource> generatorVaccinationSource();
    // A new event table needs both an accessor here and a binding for its generator type, such as
    // a provides method in the module.
    GenericTableGenerator<WeighingSource> generatorWeighingSource();
}
