/*
 * Dagger component that assembles writers from WriterModule, DatabaseModule and SyncDatesModule
 * and exposes one GenericDtoWriter per DTO type. Each method is a provision method that Dagger
 * resolves by its return type. So the generic argument alone picks the binding, and the method
 * names and group comments carry no weight. SyncDatesModule has no no-argument constructor, so a
 * SyncDatesModule instance holding the SyncDates must be supplied when the component is built.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.dtos.BoxDto;
import com.cysara.android.library.api.dtos.BullDto;
import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.api.dtos.CustomCullReasonDto;
import com.cysara.android.library.api.dtos.CustomDiagnosisDto;
import com.cysara.android.library.api.dtos.CustomFeedingGroupDto;
import com.cysara.android.library.api.dtos.FarmSettingsDto;
import com.cysara.android.library.api.dtos.GlobalBullDto;
import com.cysara.android.library.api.dtos.MaterialBatchControlDto;
import com.cysara.android.library.api.dtos.MaterialDto;
import com.cysara.android.library.api.dtos.MatingRecommendationDto;
import com.cysara.android.library.api.dtos.MilkingResultDto;
import com.cysara.android.library.api.dtos.MilkingTestResultDto;
import com.cysara.android.library.api.dtos.PartnerDto;
import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.api.dtos.StallDto;
import com.cysara.android.library.api.dtos.StorageLocationDto;
import com.cysara.android.library.api.dtos.StorageUnitDto;
import com.cysara.android.library.api.dtos.WorkerDto;
import com.cysara.android.library.api.dtos.events.DeletedEventAnimalDto;
import com.cysara.android.library.api.dtos.events.DeletedEventDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;

import dagger.Component;

@Component(modules = {WriterModule.class, DatabaseModule.class, SyncDatesModule.class})
public interface WriterComponent {

    //Animals
    GenericDtoWriter<AnimalDto> writerAnimalTableDtoMapper();
    // Named differently from its neighbours, which has no effect because lookup is by the return
    // type GenericDtoWriter<AnimalInactiveDto>.
    GenericDtoWriter<AnimalInactiveDto> animalInactive();

    GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto> writerAnimalMobileIdentificationTableDtoMapper();

    GenericDtoWriter<BullDto> writerBullTableDtoMapper();
    // Generic type arguments are part of the binding key, so this writer and the BullDto writer
    // above resolve to separate bindings.
    GenericDtoWriter<GlobalBullDto> writerGlobalBullTableDtoMapper();

    GenericDtoWriter<MatingRecommendationDto> writerMatingRecommendationTableDtoMapper();

    //Types
    GenericDtoWriter<CustomBredCodeDto> writerCustomBredCodeTableDtoMapper();
    GenericDtoWriter<CustomCullReasonDto> writerCustomCullReasonTableDtoMapper();
    GenericDtoWriter<CustomDiagnosisDto> writerCustomDiagnosisTableDtoMapper();
    GenericDtoWriter<CustomFeedingGroupDto> writerCustomFeedingGroupTableDtoMapper();

    //Boxes and Stalls
    GenericDtoWriter<StallDto> writerStallTableDtoMapper();
    GenericDtoWriter<BoxDto> writerBoxTableDtoMapper();

    //Settings
    GenericDtoWriter<FarmSettingsDto> writerFarmSettingsTableDtoMapper();
    GenericDtoWriter<PartnerDto> writerPartnerTableDtoMapper();
    GenericDtoWriter<WorkerDto> writerWorkerTableDtoMapper();
    GenericDtoWriter<ReminderDto> writerReminderTableDtoMapper();
    // Protocol templates and protocol instances use distinct DTO types and therefore distinct
    // writer bindings.
    GenericDtoWriter<ProtocolTemplateDto> writerProtocolTemplateTableDtoMapper();
    GenericDtoWriter<ProtocolInstanceDto> writerProtocolInstanceTableDtoMapper();

    //Materials
    GenericDtoWriter<MaterialDto> writerMaterialTableDtoMapper();
    GenericDtoWriter<MaterialBatchControlDto> writerMaterialBatchControlTableDtoMapper();
    // Listed under Materials yet returns the ScheduledTaskDto writer; the grouping comments are
    // only for reading.
    GenericDtoWriter<ScheduledTaskDto> writerTaskTableDtoMapper();
    GenericDtoWriter<StorageLocationDto> writerStorageLocationTableDtoMapper();
    GenericDtoWriter<StorageUnitDto> writerStorageUnitTableDtoMapper();

    //Pens
    GenericDtoWriter<PenAnimalDto> writerPenAnimalTableDtoMapper();
    GenericDtoWriter<PenDto> writerPenTableDtoMapper();

    //Milkings Results
    GenericDtoWriter<MilkingTestResultDto> writerMilkTestTableDtoMapper();
    GenericDtoWriter<MilkingResultDto> writerMilkingTableDtoMapper();

    //Deleted events
    GenericDtoWriter<DeletedEventDto> writerDeletedEventDto();
    // Any method added here needs exactly one binding for its return type across the three
    // modules. With no binding, or with two, the component fails to build.
    GenericDtoWriter<DeletedEventAnimalDto> writerDeletedEventAnimalDto();
}
