/*
 * Binds each table source type to a GenericTableGenerator for that type, so
 * TableGeneratorComponent can hand the generators out. Every static @Provides method takes the
 * source instance and a GenericColumnGenerator resolved by Dagger, then returns a new
 * GenericTableGenerator built from the pair, source first. None of the methods is scoped, so each
 * request runs the method again and creates a fresh generator. Whether the source or column
 * generator objects are reused depends on how those types are bound. No method can return null, so
 * the factories' null checks do not fire.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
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

import dagger.Provides;

/**
 * The class holds no state and every method is static, so Dagger calls the methods directly, as
 * TableGeneratorModule_AnimalInactiveFactory does, and never needs a module instance. Only one
 * method may return a given GenericTableGenerator type; a second provider for the same type would
 * be a duplicate binding and stop the build.
 */
@dagger.Module
public class TableGeneratorModule {

    /**
     * The explicit type argument on new repeats the return type; a different argument would not
     * match that return type, because generics are invariant, and the method would fail to
     * compile.
     */
    @Provides
    static GenericTableGenerator<AnimalMobileIdentificationSource> providesAnimalMobileIdentificationSource(AnimalMobileIdentificationSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<AnimalMobileIdentificationSource>(source, generator);
    }

    /**
     * Serves TableGeneratorComponent.AnimalGenerator; the component finds it by return type, not
     * by method name.
     */
    @Provides
    static GenericTableGenerator<AnimalSource> providesAnimalSource(AnimalSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<AnimalSource>(source, generator);
    }

    /**
     * This is the only provider not named providesX. TableGeneratorModule_AnimalInactiveFactory
     * calls it by this exact name, so renaming the method means changing that call as well.
     */
    @Provides
    static GenericTableGenerator<AnimalInactiveSource> animalInactive(AnimalInactiveSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<AnimalInactiveSource>(source, generator);
    }

    /**
     * Each request builds a distinct generator: two calls to AnimalGynecologicalStatusGenerator on
     * the component give two objects, so a caller that needs one shared generator must keep it.
     */
    @Provides
    static GenericTableGenerator<AnimalGynecologicalStatusSource> providesAnimalGynecologicalStatusSource(AnimalGynecologicalStatusSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<AnimalGynecologicalStatusSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<BoxSource> providesBoxSource(BoxSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<BoxSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<BullSource> providesBullSource(BullSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<BullSource>(source, generator);
    }

    /**
     * The custom bred code, cull reason, diagnosis and feeding group sources each have their own
     * provider. Adding another custom table needs both a method like this and a matching accessor
     * on the component.
     */
    @Provides
    static GenericTableGenerator<CustomBredCodeSource> providesCustomBredCodeSource(CustomBredCodeSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<CustomBredCodeSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<CustomCullReasonSource> providesCustomCullReasonSource(CustomCullReasonSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<CustomCullReasonSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<CustomDiagnosisSource> providesCustomDiagnosisSource(CustomDiagnosisSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<CustomDiagnosisSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<CustomFeedingGroupSource> providesCustomFeedingGroupSource(CustomFeedingGroupSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<CustomFeedingGroupSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<FarmSettingsSource> providesFarmSettingsSource(FarmSettingsSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<FarmSettingsSource>(source, generator);
    }

    /**
     * Kept apart from providesBullSource because the two source types are distinct, so each gets
     * its own generator type and accessor.
     */
    @Provides
    static GenericTableGenerator<GlobalBullSource> providesGlobalBullSource(GlobalBullSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<GlobalBullSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<MaterialBatchControlSource> providesMaterialBatchControlSource(MaterialBatchControlSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<MaterialBatchControlSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<MaterialSource> providesMaterialSource(MaterialSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<MaterialSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<MatingRecommendationSource> providesMatingRecommendationSource(MatingRecommendationSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<MatingRecommendationSource>(source, generator);
    }

    /**
     * MilkingSource and MilkTestSource, below, are separate bindings with separate accessors on
     * the component.
     */
    @Provides
    static GenericTableGenerator<MilkingSource> providesMilkingSource(MilkingSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<MilkingSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<MilkTestSource> providesMilkTestSource(MilkTestSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<MilkTestSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<PartnerSource> providesPartnerSource(PartnerSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<PartnerSource>(source, generator);
    }

    /**
     * PenAnimalSource and PenSource each get their own generator, and neither method depends on
     * the other.
     */
    @Provides
    static GenericTableGenerator<PenAnimalSource> providesPenAnimalSource(PenAnimalSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<PenAnimalSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<PenSource> providesPenSource(PenSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<PenSource>(source, generator);
    }

    /**
     * The three protocol providers cover instances, template headers and template items as three
     * distinct generator types.
     */
    @Provides
    static GenericTableGenerator<ProtocolInstanceSource> providesProtocolInstanceSource(ProtocolInstanceSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<ProtocolInstanceSource>(source, generator);
    }

    /**
     * Named for templates but typed on ProtocolTemplateHeaderSource; it backs
     * TableGeneratorComponent.ProtocolTemplateGenerator.
     */
    @Provides
    static GenericTableGenerator<ProtocolTemplateHeaderSource> providesProtocolTemplateSource(ProtocolTemplateHeaderSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<ProtocolTemplateHeaderSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<ProtocolTemplateItemSource> providesProtocolTemplateItemSource(ProtocolTemplateItemSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<ProtocolTemplateItemSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<ReminderSource> providesReminderSource(ReminderSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<ReminderSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<StallSource> providesStallSource(StallSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<StallSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<StorageLocationSource> providesStorageLocationSource(StorageLocationSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<StorageLocationSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<StorageUnitSource> providesStorageUnitSource(StorageUnitSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<StorageUnitSource>(source, generator);
    }

    /**
     * Binds the SyncInfoSource generator; the FailedSyncDataSource one comes from
     * providesSyncDataSource at the end of the class.
     */
    @Provides
    static GenericTableGenerator<SyncInfoSource> providesSyncInfoSource(SyncInfoSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<SyncInfoSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<TemporaryEventSource> providesTemporaryEventSource(TemporaryEventSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<TemporaryEventSource>(source, generator);
    }

    /**
     * Declaration order here has no effect: Dagger matches by type, so this list need not follow
     * the component's accessor order.
     */
    @Provides
    static GenericTableGenerator<TaskSource> providesTaskSource(TaskSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<TaskSource>(source, generator);
    }

    @Provides
    static GenericTableGenerator<WorkerSource> providesWorkerSource(WorkerSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<WorkerSource>(source, generator);
    }

    /**
     * Despite its name this builds the generator for FailedSyncDataSource, which the component
     * returns from FailedSyncDataGenerator.
     */
    @Provides
    static GenericTableGenerator<FailedSyncDataSource> providesSyncDataSource(FailedSyncDataSource source, GenericColumnGenerator generator) {
        return new GenericTableGenerator<FailedSyncDataSource>(source, generator);
    }
}
