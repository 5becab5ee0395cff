/*
 * Turns a protocol template JSON object into the ProtocolTemplateItemDto subclass that matches its
 * "EventTypeId". Each call builds a separate Gson that carries only the shared date format, and it
 * parses the object with that rather than with the calling context. Nine event types map to a
 * subclass, and every other type falls back to the base DTO. Only non-object JSON gives null.
 */
package com.cysara.android.library.util.json;

import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateCullDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateGeneralStatusChangeDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateHealthCheckDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateHoofCheckDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateInseminationDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateItemDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateMigrationDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateOvsynchDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateRHCDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateVaccinationDto;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.DateFormatter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProtocolTemplateItemDtoDeserializer implements JsonDeserializer<ProtocolTemplateItemDto>
{
    @Override
    public ProtocolTemplateItemDto deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException
    {
        ProtocolTemplateItemDto result = null;
        if(json.isJsonObject())
        {
            // Read straight from the JsonObject under the fixed key; the field must exist with a
            // numeric value for getAsInt to succeed.
            int eventTypeId = ((JsonObject) json).get("EventTypeId").getAsInt();

            EventType eventType = EventType.get(eventTypeId);

            // plain Gson without this deserializer registered, so the base type does not recurse
            GsonBuilder builder = new GsonBuilder();
            // Only the date format is copied from the shared setup. Inside these objects the
            // caller's naming policy and registered adapters do not apply: fields are matched by
            // their Java names or @SerializedName, and nested types with custom deserializers are
            // read by plain reflection.
            builder.setDateFormat(DateFormatter.UTF_FORMAT);
            // A new Gson is built on every call and is not kept between calls, so each
            // deserialized item pays the cost of creating it.
            Gson gson = builder.create();

            switch (eventType)
            {
                case HEALTH_CHECK:
                {
                    result = gson.fromJson(json, ProtocolTemplateHealthCheckDto.class);
                    break;
                }
                case SYNC_ACTION:
                {
                    result = gson.fromJson(json, ProtocolTemplateOvsynchDto.class);
                    break;
                }
                case VACCINATION:
                {
                    result = gson.fromJson(json, ProtocolTemplateVaccinationDto.class);
                    break;
                }
                case INSEMINATION:
                {
                    result = gson.fromJson(json, ProtocolTemplateInseminationDto.class);
                    break;
                }
                case CULL:
                {
                    result = gson.fromJson(json, ProtocolTemplateCullDto.class);
                    break;
                }
                case MIGRATION:
                {
                    result = gson.fromJson(json, ProtocolTemplateMigrationDto.class);
                    break;
                }
                case REPRODUCTIVE_HEALTH_CHECK:
                {
                    result = gson.fromJson(json, ProtocolTemplateRHCDto.class);
                    break;
                }
                case HOOF_CHECK:
                {
                    result = gson.fromJson(json, ProtocolTemplateHoofCheckDto.class);
                    break;
                }
                case GENERAL_STATUS_CHANGED:
                {
                    result = gson.fromJson(json, ProtocolTemplateGeneralStatusChangeDto.class);
                    break;
                }
                default:
                {
                    // Types without a dedicated DTO, for example BIRTH, still produce an object:
                    // the base ProtocolTemplateItemDto with only its own fields filled.
                    result = gson.fromJson(json, ProtocolTemplateItemDto.class);
                    break;
                }
            }
        }
        // Null comes back only when the input is not a JSON object.
        return result;
    }
}
