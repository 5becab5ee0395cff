/*
 * Gson adapter that picks the concrete EntityDto class for one JSON object from its integer
 * "EntityTypeId". Each of the ids 0 through 29 has a case. For id 1, the "IsActive" flag further
 * chooses between the active and inactive animal classes. Parsing is passed back to the calling
 * context, so the outer Gson's own settings and adapters apply to the chosen class. Any exception
 * along the way is printed and swallowed, and the method returns null, as it also does for
 * non-object JSON or an id outside the table.
 */
package com.cysara.android.library.util.json;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.dtos.BoxDto;
import com.cysara.android.library.api.dtos.BullDto;
import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.api.dtos.CustomCullReasonDto;
import com.cysara.android.library.api.dtos.CustomDiagnosisDto;
import com.cysara.android.library.api.dtos.CustomFeedingGroupDto;
import com.cysara.android.library.api.dtos.EntityDto;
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
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateItemDto;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class EntityDeserializer implements JsonDeserializer<EntityDto> {

    /**
     * Public member names, readable by other code that works with the same JSON.
     */
    public static final String entityTypeIdParamName = "EntityTypeId";
    public static final String animalIsActiveParamName = "IsActive";

    @Override
    public EntityDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // Assigned only after context.deserialize returns, so a failure inside a parse leaves it
        // null.
        EntityDto entity = null;

        try {

            boolean isObject = json.isJsonObject();

            if (isObject) {
                JsonObject jsonObject = (JsonObject) json;

                // A missing EntityTypeId makes get return null. The resulting NullPointerException
                // is caught below and the method returns null.
                int entityTypeId = jsonObject.get(entityTypeIdParamName).getAsInt();

                // entity type ids as sent by the server
                switch (entityTypeId) {

                    case 1:
                        // Read only for animals, so IsActive is required only when EntityTypeId is
                        // 1. True selects AnimalDto and false selects AnimalInactiveDto.
                        boolean isActive = jsonObject.get(animalIsActiveParamName).getAsBoolean();
                        // Deserializes to a concrete subclass rather than EntityDto, so the
                        // context does not route the element back to this adapter.
                        entity = context.deserialize(json, (isActive ? AnimalDto.class : AnimalInactiveDto.class));
                        break;

                    case 3:
                        entity = context.deserialize(json, PenAnimalDto.class);
                        break;

                    case 2:
                        entity= context.deserialize(json, PenDto.class);
                        break;

                    case 5:
                        entity = context.deserialize(json, StallDto.class);
                        break;

                    case 6:
                        entity = context.deserialize(json, BoxDto.class);
                        break;

                    case 13:
                        entity = context.deserialize(json, BullDto.class);
                        break;

                    case 4:
                        entity = context.deserialize(json, CustomFeedingGroupDto.class);
                        break;

                    // Id 10 is parsed as EventDto.
                    case 10:
                        entity = context.deserialize(json, EventDto.class);
                        break;

                    case 9:
                        entity = context.deserialize(json, MilkingResultDto.class);
                        break;

                    case 8:
                        entity = context.deserialize(json, MilkingTestResultDto.class);
                        break;

                    case 7:
                        entity = context.deserialize(json, ScheduledTaskDto.class);
                        break;


                    case 14:
                        entity = context.deserialize(json, MaterialDto.class);
                        break;

                    case 15:
                        entity = context.deserialize(json, MaterialBatchControlDto.class);
                        break;


                    case 16:
                        entity = context.deserialize(json, StorageLocationDto.class);
                        break;


                    case 17:
                        entity = context.deserialize(json, StorageUnitDto.class);
                        break;


                    case 18:
                        entity = context.deserialize(json, CustomDiagnosisDto.class);
                        break;


                    case 20:
                        entity = context.deserialize(json, PartnerDto.class);
                        break;


                    case 19:
                        entity = context.deserialize(json, WorkerDto.class);
                        break;


                    // Ids 11 and 12 map to the protocol template and protocol instance classes
                    // respectively.
                    case 12:
                        entity = context.deserialize(json, ProtocolInstanceDto.class);
                        break;


                    case 11:
                        entity = context.deserialize(json, ProtocolTemplateDto.class);
                        break;


                    case 21:
                        entity = context.deserialize(json, FarmSettingsDto.class);
                        break;


                    case 22:
                        entity = context.deserialize(json, CustomBredCodeDto.class);
                        break;


                    case 23:
                        entity = context.deserialize(json, ActionCreateAnimalMobileIdentificationDto.class);
                        break;

                    // Ids 24 and 25 carry deleted events and deleted event animals.
                    case 24:
                        entity = context.deserialize(json, DeletedEventDto.class);
                        break;

                    case 25:
                        entity = context.deserialize(json, DeletedEventAnimalDto.class);
                        break;

                    case 26:
                        entity = context.deserialize(json, GlobalBullDto.class);
                        break;

                    case 27:
                        entity = context.deserialize(json, MatingRecommendationDto.class);
                        break;

                    case 28:
                        entity = context.deserialize(json, ProtocolTemplateItemDto.class);
                        break;


                    case 29:
                        entity = context.deserialize(json, CustomCullReasonDto.class);
                        break;

                    // Id 0 maps to ReminderDto.
                    case 0:
                        entity = context.deserialize(json, ReminderDto.class);
                        break;

                    // Unlisted ids leave entity null.
                    default:
                        break;
                }
            }
        } catch (Exception ex){
            // Catches every exception, including JsonParseException, so this method never
            // propagates a failure. Callers see only the null result.
            ex.printStackTrace();
        }

        // Null when the input was not an object, the id was unknown, or any step threw.
        return entity;
    }
}
