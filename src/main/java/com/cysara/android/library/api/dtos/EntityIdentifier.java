/*
 * Lists the 29 synced entity kinds, each pairing a numeric id with its DTO class. getById finds a
 * kind by id and getByClass finds it by DTO class. Each does a linear scan of values() and returns
 * null when nothing matches. The ids run 0 to 28, and each equals the constant's position.
 */
package com.cysara.android.library.api.dtos;

import com.cysara.android.library.api.dtos.events.DeletedEventAnimalDto;
import com.cysara.android.library.api.dtos.events.DeletedEventDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;

public enum EntityIdentifier {
    Reminder(0, ReminderDto.class),
    Animal(1, AnimalDto.class),
    Pen(2, PenDto.class),
    PenAnimal(3, PenAnimalDto.class),
    CustomFeedingGroup(4, CustomFeedingGroupDto.class),
    Stall(5, StallDto.class),
    Box(6, BoxDto.class),
    ScheduledTask(7, ScheduledTaskDto.class),
    MilkTest(8, MilkingTestResultDto.class),
    MilkingResult(9, MilkingResultDto.class),
    Event(10, EventDto.class),
    ProtocolTemplate(11, ProtocolTemplateDto.class),
    ProtocolInstance(12, ProtocolInstanceDto.class),
    Bull(13, BullDto.class),
    Material(14, MaterialDto.class),
    MaterialBatch(15, MaterialBatchControlDto.class),
    StorageLocation(16, StorageLocationDto.class),
    StorageUnit(17, StorageUnitDto.class),
    CustomDiagnosis(18, CustomDiagnosisDto.class),
    Worker(19, WorkerDto.class),
    Partner(20, PartnerDto.class),
    FarmSettings(21, FarmSettingsDto.class),
    CustomBredCode(22, CustomBredCodeDto.class),
    AnimalScan(23, ActionCreateAnimalMobileIdentificationDto.class),
    DeletedEvent(24, DeletedEventDto.class),
    DeletedEventAnimal(25, DeletedEventAnimalDto.class),
    GlobalBull(26, GlobalBullDto.class),
    MatingRecommendation(27, MatingRecommendationDto.class),
    CustomCullReason(28, CustomCullReasonDto.class);

    int _id;
    /**
     * Raw Class, so callers get no compile-time type for the DTO.
     */
    Class _clazz;

    EntityIdentifier(int id, Class clazz) {
        _id = id;
        _clazz = clazz;
    }

    /**
     * Matches when the kind's class is the given class or a supertype of it, taking the first
     * match in declaration order; AnimalInactiveDto.class therefore resolves to Animal. A null
     * argument makes isAssignableFrom throw NullPointerException.
     */
    public static EntityIdentifier getByClass(Class clazz) {
        for (EntityIdentifier identifier :
                EntityIdentifier.values()) {
            if (identifier.getClazz().isAssignableFrom(clazz))
                return identifier;
        }
        return null;
    }

    /**
     * getById(23) returns AnimalScan; an id outside 0 to 28, such as 29 or -1, returns null.
     */
    public static EntityIdentifier getById(int id) {
        for (EntityIdentifier identifier :
                EntityIdentifier.values()) {
            if (identifier._id == id)
                return identifier;
        }
        return null;
    }

    public int getId() {
        return _id;
    }

    public Class getClazz() {
        return _clazz;
    }
}
