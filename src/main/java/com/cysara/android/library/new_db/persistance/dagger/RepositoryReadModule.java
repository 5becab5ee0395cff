/*
 * Declares the Dagger module that binds each read-side repository of the new database layer to a
 * provider method, so components inject repositories instead of constructing them. Each method
 * receives the open SQLiteDatabase plus the source and mapper objects the repository reads with,
 * which Dagger resolves from other bindings, and hands them straight to the repository
 * constructor. Several repositories take more than one source/mapper pair. MaterialReadRepository
 * is fed by StorageUnitReadRepository, which this module also provides, so Dagger builds that one
 * first. None of the methods carries a scope annotation, so each injection point receives a new
 * repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Partner;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.CustomBredCode;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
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
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BasicTaskMapper;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BullReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomBredCodeReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomCullReasonReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomDiagnosisReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FailedSyncDataReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MaterialBatchReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MaterialMapper;
import com.cysara.android.library.new_db.persistance.mappers.MatingRecommendationMapper;
import com.cysara.android.library.new_db.persistance.mappers.MilkResultReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MilkingTestReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PartnersReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstancesReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageLocationReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageUnitReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.events.AnimalGynecologicalStatusMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.AnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.BasicTaskRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.BullReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.FailedSyncReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.LifeNumberReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MaterialReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MatingRecommendationReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkTestReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkingReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.NameReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolInstanceReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateHeaderReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateItemReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ScheduledTaskReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.StorageUnitReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.SyncInfoReadRepository;

import dagger.Module;
import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Every provider method is static, so Dagger calls them without ever creating an instance of this
 * module. Bindings are keyed by the declared return type, including its generic arguments, not by
 * method name. Two methods returning the same type would therefore be a duplicate binding error
 * when the component is built.
 */
@Module
public class RepositoryReadModule {

    /**
     * The repository gets the animal source/mapper pair together with the stall, box, feeding
     * group and gynecological status pairs. Dagger must find a binding for each of these eleven
     * parameter types or the component fails to build.
     */
    @Provides
    static AnimalReadRepository provideAnimalReadRepository
        (SQLiteDatabase db, AnimalSource animalSource, AnimalReadMapper animalReadMapper,
         StallSource stallSource, StallReadMapper stallReadMapper,
         BoxSource boxSource, BoxReadMapper boxReadMapper,
         CustomFeedingGroupSource customFeedingGroupSource,
         FeedingGroupReadMapper customFeedingGroupReadMapper,
         AnimalGynecologicalStatusSource animalGynecologicalStatusSource,
         AnimalGynecologicalStatusMapper gynecologicalStatusMapper)
    {
        // Arguments are passed by position, so any change to the constructor's parameter order
        // must be mirrored in this call. FeedingGroupReadMapper fills the custom feeding group
        // mapper slot. The same mapper type is also requested by the feeding group repository
        // further down.
        return new AnimalReadRepository(db,animalSource,animalReadMapper,stallSource,stallReadMapper,
                boxSource,boxReadMapper,customFeedingGroupSource,customFeedingGroupReadMapper,
                animalGynecologicalStatusSource,gynecologicalStatusMapper);
    }

    /**
     * Simplest shape of binding here: the database handle, one source and the mapper that turns
     * its rows into model objects.
     */
    @Provides
    static BullReadRepository provideBullReadRepository
        (SQLiteDatabase db, BullSource bullSource, BullReadMapper bullReadMapper)
    {
        return new BullReadRepository(db,bullSource,bullReadMapper);
    }

    /**
     * TaskSource and ProtocolInstanceSource are also requested by the scheduled task provider
     * below, and ProtocolTemplateItemSource by the template providers. Each request is resolved by
     * Dagger on its own, so whether they share one instance depends on how those sources are
     * bound.
     */
    @Provides
    static BasicTaskRepository provideBasicTaskRepository
        (SQLiteDatabase db, TaskSource source, ProtocolInstanceSource instanceSource,
         ProtocolTemplateItemSource itemSource, TemporaryEventSource temporaryEventSource,
         BasicTaskMapper mapper, ProtocolTemplateItemReadMapper itemMapper)
    {
        // All four sources come first, then BasicTaskMapper and ProtocolTemplateItemReadMapper,
        // matching the order the constructor expects.
        return new BasicTaskRepository(db,source,instanceSource,itemSource,temporaryEventSource,mapper,itemMapper);
    }

    /**
     * Depends on another repository rather than only on sources. Dagger satisfies
     * StorageUnitReadRepository through the provider that follows, so removing that provider also
     * breaks this binding.
     */
    @Provides
    static MaterialReadRepository provideMaterialReadRepository
        (SQLiteDatabase db, StorageUnitReadRepository storageUnitReadRepository, MaterialSource materialSource,
         MaterialMapper materialMapper)
    {
        return new MaterialReadRepository(db,storageUnitReadRepository,materialSource,materialMapper);
    }

    /**
     * Combines the storage unit, storage location and material batch control sources, each with
     * its own read mapper. The three sources are passed first and the three mappers after, in the
     * same relative order.
     */
    @Provides
    static StorageUnitReadRepository provideStorageUnitReadRepository
        (SQLiteDatabase db, StorageUnitSource storageUnitSource, StorageLocationSource locationSource,
         MaterialBatchControlSource batchSource, StorageUnitReadMapper storageUnitReadMapper,
         StorageLocationReadMapper locationMapper, MaterialBatchReadMapper batchMapper)
    {
        return new StorageUnitReadRepository(db,storageUnitSource,locationSource,
                batchSource,storageUnitReadMapper,locationMapper,batchMapper);
    }

    /**
     * Dagger binds this by its return type, MatingRecommendationReadRepository; the method name
     * plays no part in which consumers receive it.
     */
    @Provides
    static MatingRecommendationReadRepository provideMaterialRecommendationReadRepository
        (SQLiteDatabase db, MatingRecommendationSource matingRecommendationSource,
         MatingRecommendationMapper matingRecommendationMapper)
    {
        return new MatingRecommendationReadRepository(db,matingRecommendationSource,matingRecommendationMapper);
    }

    /**
     * Consumers request MilkingReadRepository; it is built from the milking source and
     * MilkResultReadMapper.
     */
    @Provides
    static MilkingReadRepository provideMilkReadRepository
        (SQLiteDatabase db, MilkingSource milkingSource, MilkResultReadMapper milkResultReadMapper)
    {
        return new MilkingReadRepository(db,milkingSource,milkResultReadMapper);
    }

    /**
     * Besides the milk test source and mapper, it takes the stall source and stall mapper, the
     * same two types AnimalReadRepository requests.
     */
    @Provides
    static MilkTestReadRepository provideMilkTestReadRepository
        (SQLiteDatabase db, MilkTestSource milkTestSource, MilkingTestReadMapper milkingTestReadMapper,
         StallSource stallSource, StallReadMapper stallReadMapper)
    {
        return new MilkTestReadRepository(db,milkTestSource,milkingTestReadMapper,stallSource,stallReadMapper);
    }

    /**
     * Bound under the concrete type GenericEntityReadRepository<Pen, PenSource>, so a consumer
     * must ask for exactly that type. Requesting an interface or a GenericEntityReadRepository
     * with other type arguments finds no binding here.
     */
    @Provides
    static GenericEntityReadRepository<Pen, PenSource> providePenReadRepository
        (SQLiteDatabase db, PenSource penSource, PenReadMapper penMapper)
    {
        return new GenericEntityReadRepository<>(db,penSource,penMapper);
    }

    /**
     * Takes the PenSource and PenReadMapper types that the pen repository above also uses,
     * alongside the pen-animal pair.
     */
    @Provides
    static PenAnimalReadRepository providePenAnimalReadRepository(
            SQLiteDatabase db, PenAnimalSource penAnimalSource, PenAnimalReadMapper penAnimalReadMapper,
            PenSource penSource, PenReadMapper penReadMapper)
    {
        return new PenAnimalReadRepository(db,penAnimalSource,penAnimalReadMapper,penSource,penReadMapper);
    }

    /**
     * Shares the generic entity repository class with the pen and diagnosis bindings. Only the
     * type arguments CullReason and CustomCullReasonSource tell this binding apart from those.
     */
    @Provides
    static GenericEntityReadRepository<CullReason,CustomCullReasonSource> provideCustomCullReason(
            SQLiteDatabase db, CustomCullReasonSource customCullReasonSource,
            CustomCullReasonReadMapper customCullReasonReadMapper)
    {
        return new GenericEntityReadRepository<CullReason,CustomCullReasonSource>(db,customCullReasonSource,
                customCullReasonReadMapper);
    }

    /**
     * Uses GenericReadRepository rather than the entity variant. Consumers must therefore inject
     * GenericReadRepository<FeedingGroup, CustomFeedingGroupSource>, not a
     * GenericEntityReadRepository.
     */
    @Provides
    static GenericReadRepository<FeedingGroup,CustomFeedingGroupSource> provideCustomFeedingGroupReadRepository(
            SQLiteDatabase db, CustomFeedingGroupSource customFeedingGroupSource,
            FeedingGroupReadMapper feedingGroupReadMapper)
    {
        return new GenericReadRepository<>(db,customFeedingGroupSource,feedingGroupReadMapper);
    }

    /**
     * Sync information is read through its own repository class built from the sync info source
     * and mapper.
     */
    @Provides
    static SyncInfoReadRepository provideSyncInfoReadRepository(
            SQLiteDatabase db, SyncInfoSource syncInfoSource, SyncInfoReadMapper syncInfoReadMapper)
    {
        return new SyncInfoReadRepository(db,syncInfoSource,syncInfoReadMapper);
    }

    /**
     * Unlike the other generic bindings, this one is exposed through the interface
     * IReadEntityRepository<Worker>. Consumers see only that interface and cannot obtain
     * GenericEntityReadRepository<Worker, WorkerSource> from this module.
     */
    @Provides
    static IReadEntityRepository<Worker> provideWorker
            (SQLiteDatabase db, WorkerSource source, WorkerReadMapper mapper)
    {
        return new GenericEntityReadRepository<>(db,source,mapper);
    }

    /**
     * Custom bred codes use the plain generic read repository, keyed by CustomBredCode and
     * CustomBredCodeSource.
     */
    @Provides
    static GenericReadRepository<CustomBredCode, CustomBredCodeSource> provideCustomBredCode
            (SQLiteDatabase db, CustomBredCodeSource source, CustomBredCodeReadMapper mapper)
    {
        return new GenericReadRepository<>(db,source,mapper);
    }

    /**
     * Diagnoses are bound as the concrete generic entity repository, so injection sites must name
     * both type arguments.
     */
    @Provides
    static GenericEntityReadRepository<Diagnosis,CustomDiagnosisSource> provideDiagnosis
            (SQLiteDatabase db, CustomDiagnosisSource source, CustomDiagnosisReadMapper mapper)
    {
        return new GenericEntityReadRepository<>(db,source,mapper);
    }

    /**
     * Failed sync records get a dedicated repository class rather than a generic one.
     */
    @Provides
    static FailedSyncReadRepository provideFailedSyncData
            (SQLiteDatabase db, FailedSyncDataSource source, FailedSyncDataReadMapper mapper)
    {
        return new FailedSyncReadRepository(db,source,mapper);
    }

    /**
     * Partners are bound through GenericReadRepository, keyed by Partner and PartnerSource.
     */
    @Provides
    static GenericReadRepository<Partner,PartnerSource> providePartner
            (SQLiteDatabase db, PartnerSource source, PartnersReadMapper mapper)
    {
        return new GenericReadRepository<>(db,source,mapper);
    }

    /**
     * Temporary events are read through the generic entity repository typed on Event.
     * TemporaryEventSource is also a dependency of BasicTaskRepository above.
     */
    @Provides
    static GenericEntityReadRepository<Event,TemporaryEventSource> provideTemporaryEvent
            (SQLiteDatabase db, TemporaryEventSource source, TemporaryEventReadMapper mapper)
    {
        return new GenericEntityReadRepository<>(db,source,mapper);
    }

    /**
     * Takes both the protocol instance pair and the template header pair, so instances can be read
     * together with their headers.
     */
    @Provides
    static ProtocolInstanceReadRepository provideProtocolInstance
            (SQLiteDatabase db,
             ProtocolInstanceSource source,
             ProtocolTemplateHeaderSource protocolTemplateSource,
             ProtocolInstancesReadMapper mapper,
             ProtocolTemplateHeaderReadMapper protocolTemplateReadMapper)
    {
        return new ProtocolInstanceReadRepository(db,source,protocolTemplateSource,mapper,protocolTemplateReadMapper);
    }

    /**
     * Pairs the task source with the protocol instance source. ProtocolInstancesReadMapper is the
     * same mapper type given to the protocol instance provider above.
     */
    @Provides
    static ScheduledTaskReadRepository provideScheduledTask
            (SQLiteDatabase db,
             TaskSource source,
             ProtocolInstanceSource protocolInstanceSource,
             ScheduledTasksReadMapper mapper,
             ProtocolInstancesReadMapper protocolInstancesReadMapper)
    {
        return new ScheduledTaskReadRepository(db,source,protocolInstanceSource,mapper,protocolInstancesReadMapper);
    }

    /**
     * Header-only repository: just the template header source and mapper.
     */
    @Provides
    static ProtocolTemplateHeaderReadRepository provideProtocolTemplateHeader
        (SQLiteDatabase db,
         ProtocolTemplateHeaderSource source,
         ProtocolTemplateHeaderReadMapper mapper)
    {
        return new ProtocolTemplateHeaderReadRepository(db,source,mapper);
    }

    /**
     * Item-only repository: just the template item source and mapper.
     */
    @Provides
    static ProtocolTemplateItemReadRepository provideProtocolTemplateItem
            (SQLiteDatabase db,
             ProtocolTemplateItemSource source,
             ProtocolTemplateItemReadMapper mapper)
    {
        return new ProtocolTemplateItemReadRepository(db,source,mapper);
    }

    /**
     * Needs both the header and item pairs that the two providers before it each take separately.
     * Sources are passed first, then mappers, in header-then-item order.
     */
    @Provides
    static ProtocolTemplateReadRepository provideProtocolTemplate
            (SQLiteDatabase db,
             ProtocolTemplateHeaderSource protocolTemplateHeaderSource,
             ProtocolTemplateItemSource protocolTemplateItemSource,
             ProtocolTemplateHeaderReadMapper protocolTemplateHeaderReadMapper,
             ProtocolTemplateItemReadMapper protocolTemplateItemReadMapper)
    {
        return new ProtocolTemplateReadRepository(db,protocolTemplateHeaderSource,protocolTemplateItemSource,
                protocolTemplateHeaderReadMapper,protocolTemplateItemReadMapper);
    }

    /**
     * Reuses the AnimalSource and AnimalReadMapper types that the animal repository also requests.
     */
    @Provides
    static LifeNumberReadRepository provideLifeNumber(SQLiteDatabase db, AnimalSource source,
                                               AnimalReadMapper mapper)
    {
        return new LifeNumberReadRepository(db,source,mapper);
    }

    /**
     * The only binding that needs nothing but the database handle.
     */
    @Provides
    static NameReadRepository provideName(SQLiteDatabase db)
    {
        return new NameReadRepository(db);
    }
}
