/*
 * Declares the object graph that hands out a GenericTableGenerator for each of 32 table source
 * types, each accessor typed by its source class. Dagger backs it with TableGeneratorModule, whose
 * static methods build each generator from a source and a GenericColumnGenerator, and with
 * DatabaseModule. Neither the component nor those provider methods carry a scope, so every
 * accessor call yields a newly built generator.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.db.source.WorkerSource;

import dagger.Component;

/**
 * Dagger resolves each accessor by its return type alone, so the method names are free to differ
 * from the providers. A new accessor needs a binding for that exact GenericTableGenerator type,
 * and its source type plus GenericColumnGenerator must also be bindable in this graph, or the
 * build fails.
 */
@Component(modules = {TableGeneratorModule.class, DatabaseModule.class})
public interface TableGeneratorComponent {
    // Served by TableGeneratorModule.providesAnimalSource; only the return types have to match,
    // not the names.
    GenericTableGenerator<AnimalSource> AnimalGenerator();

    GenericTableGenerator<AnimalGynecologicalStatusSource> AnimalGynecologicalStatusGenerator();

    // Backed by TableGeneratorModule.animalInactive through
    // TableGeneratorModule_AnimalInactiveFactory, which adds a null check around the call.
    GenericTableGenerator<AnimalInactiveSource> AnimalInactiveGenerator();

    GenericTableGenerator<AnimalMobileIdentificationSource> AnimalMobileIdentificationGenerator();

    GenericTableGenerator<BoxSource> BoxGenerator();

    GenericTableGenerator<BullSource> BullGenerator();

    GenericTableGenerator<CustomBredCodeSource> CustomBredCodeGenerator();

    GenericTableGenerator<CustomCullReasonSource> CustomCullReasonGenerator();

    GenericTableGenerator<CustomDiagnosisSource> CustomDiagnosisGenerator();

    GenericTableGenerator<CustomFeedingGroupSource> CustomFeedingGroupGenerator();

    // Matched by type to providesSyncDataSource, whose result is the FailedSyncDataSource
    // generator, not the SyncInfoSource one returned by SyncInfoGenerator.
    GenericTableGenerator<FailedSyncDataSource> FailedSyncDataGenerator();

    GenericTableGenerator<FarmSettingsSource> FarmSettingsGenerator();

    GenericTableGenerator<GlobalBullSource> GlobalBullGenerator();

    GenericTableGenerator<MaterialBatchControlSource> MaterialBatchControlGenerator();

    GenericTableGenerator<MaterialSource> MaterialGenerator();

    GenericTableGenerator<MatingRecommendationSource> MatingRecommendationGenerator();

    GenericTableGenerator<MilkTestSource> MilkTestGenerator();

    GenericTableGenerator<MilkingSource> MilkingGenerator();

    GenericTableGenerator<PartnerSource> PartnerGenerator();

    GenericTableGenerator<PenAnimalSource> PenAnimalGenerator();

    GenericTableGenerator<PenSource> PenGenerator();

    GenericTableGenerator<ProtocolInstanceSource> ProtocolInstanceGenerator();

    // Despite the shorter name this returns the generator for ProtocolTemplateHeaderSource;
    // template items have their own accessor just below.
    GenericTableGenerator<ProtocolTemplateHeaderSource> ProtocolTemplateGenerator();

    GenericTableGenerator<ProtocolTemplateItemSource> ProtocolTemplateItemGenerator();

    GenericTableGenerator<ReminderSource> ReminderGenerator();

    GenericTableGenerator<StallSource> StallGenerator();

    GenericTableGenerator<StorageLocationSource> StorageLocationGenerator();

    GenericTableGenerator<StorageUnitSource> StorageUnitGenerator();

    GenericTableGenerator<SyncInfoSource> SyncInfoGenerator();

    GenericTableGenerator<TaskSource> TaskGenerator();

    GenericTableGenerator<TemporaryEventSource> TemporaryEventGenerator();

    // Generators for the event sources, such as SyncActionSource or WeighingSource, are not
    // exposed here, and EventTableGeneratorModule is not among this component's modules.
    GenericTableGenerator<WorkerSource> WorkerGenerator();
}
