/*
 * Declares the read side of persistence as a Dagger component over the read repository module and
 * the database module: each method names one read repository callers can obtain, and the modules
 * must bind every return type. Some repositories have dedicated types; others are generic
 * repositories keyed by a model type and the source class they read through. The write component's
 * use of the same module's pen-animal factory shows that repository is built from the database,
 * the pen-animal source and read mapper, and the pen source and read mapper.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Partner;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.CustomBredCode;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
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

import dagger.Component;

/**
 * Dagger checks bindings when it builds the component, so a return type below with no provide
 * method in either listed module fails the build rather than failing at runtime.
 */
@Component(modules = {RepositoryReadModule.class, DatabaseModule.class})
public interface RepositoryReadComponent {

    // Same repository type that the write component builds internally as an input to its
    // pen-animal write repository.
    PenAnimalReadRepository readPenAnimal();

    AnimalReadRepository readAnimal();

    // Dagger keys bindings by full generic type, so this and the Event/TemporaryEventSource
    // variant in readTemporaryEvent are distinct bindings, each needing its own provide method;
    // changing a type argument here requires the matching module change.
    GenericEntityReadRepository<Pen, PenSource> readPen();

    // Uses GenericReadRepository rather than the entity variant, as readFeedingGroup and
    // readCustomBredCode do; the two generic families are separate binding types, so switching one
    // for the other needs a module change.
    GenericReadRepository<Partner, PartnerSource> readPartner();

    GenericEntityReadRepository<Event, TemporaryEventSource> readTemporaryEvent();

    LifeNumberReadRepository readLifeNumber();

    MaterialReadRepository readMaterial();

    FailedSyncReadRepository readFailedSyncData();

    ScheduledTaskReadRepository readScheduledTask();

    BasicTaskRepository readBasicTask();

    NameReadRepository readName();

    ProtocolTemplateHeaderReadRepository readProtocolTemplateHeader();

    ProtocolTemplateItemReadRepository readProtocolTemplateItem();

    ProtocolTemplateReadRepository readProtocolTemplate();

    ProtocolInstanceReadRepository readProtocolInstance();

    SyncInfoReadRepository readSyncInfo();

    MilkingReadRepository readMilking();

    MilkTestReadRepository readMilkTest();

    // Custom cull reasons and diagnoses are read through their own Custom...Source classes with
    // the entity generic repository, so each pairing is again its own binding.
    GenericEntityReadRepository<CullReason, CustomCullReasonSource> readCustomCullReason();

    GenericEntityReadRepository<Diagnosis, CustomDiagnosisSource> readCustomDiagnosis();

    BullReadRepository readBull();

    GenericReadRepository<FeedingGroup, CustomFeedingGroupSource> readFeedingGroup();

    GenericReadRepository<CustomBredCode, CustomBredCodeSource> readCustomBredCode();

    StorageUnitReadRepository readStorageUnit();

    MatingRecommendationReadRepository readMatingRecommendation();
}
