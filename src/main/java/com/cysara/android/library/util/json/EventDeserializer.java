/*
 * Picks the concrete EventDto subclass for an event JSON object from its numeric "EventTypeId"
 * value and lets the calling Gson context fill that subclass. The context applies the caller's
 * date format, naming policy and other adapters. The id is mapped through EventType.get, and
 * vaccination events are further split by whether a header id field is present. Input that is not
 * an object, an id with no EventType, or a type with no case all give null instead of an
 * exception.
 */
package com.cysara.android.library.util.json;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.model.staticresources.EventType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Bound to the exact EventDto type through registerTypeAdapter, so the subclasses requested below
 * are built by Gson's reflection and do not come back into this method.
 */
public class EventDeserializer implements JsonDeserializer<EventDto>
{
    /**
     * The key is read from the raw JsonObject in upper camel case, so it is matched the same way
     * whichever naming policy the calling Gson uses.
     */
    private static final String eventTypeIdFieldName = "EventTypeId";
    /**
     * Only the presence of this key matters, not its value; it separates a single vaccination from
     * a vaccination header in the VACCINATION case.
     */
    public static final String vaccinationHeaderIdParamName = "EventVaccinationHeaderId";

    @Override
    public EventDto deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException
    {
        EventDto result = null;
        if(json.isJsonObject())
        {
            JsonObject object = (JsonObject)json;
            // getAsInt is applied straight to the result of get, so the object must carry this key
            // with a numeric value.
            int actionTypeId = ((JsonObject) json).get(eventTypeIdFieldName).getAsInt();

            EventType eventType = EventType.get(actionTypeId);

            // A null EventType is screened out here because switching on a null enum reference
            // throws a NullPointerException.
            if(eventType != null)
            {
                switch (eventType)
                {
                    case BIRTH:
                        // Each case passes the unchanged element back to the context with a
                        // concrete class, so the subclass's own fields are read with the caller's
                        // Gson settings.
                        result = context.deserialize(json, EventBirthDto.class);
                        break;
                    case CALVING:
                        result = context.deserialize(json, EventCalvingDto.class);
                        break;
                    case INSEMINATION:
                        result = context.deserialize(json, EventInseminationDto.class);
                        break;
                    case PREG_CHECK:
                        result = context.deserialize(json, EventPregnancyCheckDto.class);
                        break;
                    case SYNC_ACTION:
                        result = context.deserialize(json, EventSyncActionDto.class);
                        break;
                    case ABORTION:
                        result = context.deserialize(json, EventAbortionDto.class);
                        break;
                    case HEAT:
                        result = context.deserialize(json, EventHeatDto.class);
                        break;
                    case NOT_SEEN_IN_HEAT:
                        result = context.deserialize(json, EventNotSeenInHeatDto.class);
                        break;
                    case REPRODUCTIVE_HEALTH_CHECK:
                        result = context.deserialize(json, EventReproductiveHealthCheckDto.class);
                        break;
                    case DO_NOT_BREED:
                        result = context.deserialize(json, EventDoNotBreedDto.class);
                        break;
                    case HEALTH_CHECK:
                        result = context.deserialize(json, EventHealthCheckDto.class);
                        break;
                    case VACCINATION:
                        // JsonObject.get returns null only for a missing key; an explicit JSON
                        // null is stored as JsonNull, so "EventVaccinationHeaderId": null still
                        // selects EventVaccinationDto. An object with the key becomes
                        // EventVaccinationDto, and the same object without it becomes
                        // EventVaccinationHeaderDto.
                        boolean isVaccination = object.get(vaccinationHeaderIdParamName) != null;
                        result = context.deserialize(json,
                                isVaccination ? EventVaccinationDto.class : EventVaccinationHeaderDto.class);
                        break;
                    case HOOF_CHECK:
                        result = context.deserialize(json, EventHoofCheckDto.class);
                        break;
                    case QUARANTINE_START:
                        result = context.deserialize(json, EventQuarantineStartDto.class);
                        break;
                    case QUARANTINE_END:
                        result = context.deserialize(json, EventQuarantineEndDto.class);
                        break;
                    case TREATMENT:
                        result = context.deserialize(json, EventTreatmentDto.class);
                        break;
                    case HOOF_TREATMENT:
                        result = context.deserialize(json, EventHoofCheckTreatmentDto.class);
                        break;
                    case DRY_OFF:
                        result = context.deserialize(json, EventDryOffDto.class);
                        break;
                    case CULL:
                        result = context.deserialize(json, EventCullDto.class);
                        break;
                    case WEIGHING:
                        result = context.deserialize(json, EventWeighingDto.class);
                        break;
                    case GENERAL_STATUS_CHANGED:
                        result = context.deserialize(json, EventGeneralStatusChangeDto.class);
                        break;
                    case MIGRATION:
                        result = context.deserialize(json, EventMigrationDto.class);
                        break;
                    // Any EventType constant not listed above produces null rather than a base
                    // EventDto.
                    default:
                        result = null;
                }
            }
        }
        // Callers get null for unsupported or non-object input and have to check the result before
        // use.
        return result;
    }
}
