/*
 * Picks the concrete ProtocolTemplateItem subclass for a JSON object from its numeric
 * "EventTypeId" and lets the calling Gson context fill that subclass. Nine event types have a
 * subclass. Any other type, and any JSON that is not an object, gives null. Because it works
 * through the context, the caller's date format, naming policy and other registered adapters apply
 * to the chosen subclass.
 */
package com.cysara.android.library.util.json;

import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemCull;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemGeneralStatusChange;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemHealthCheck;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemHoofCheck;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemInsemination;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemMigration;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemOvsynch;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemRHC;
import com.cysara.android.library.model.protocols.ProtocolTemplateItemVaccination;
import com.cysara.android.library.model.staticresources.EventType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Bound to the exact ProtocolTemplateItem type, so the subclasses requested below are built by
 * reflection and do not re-enter this method.
 */
public class ProtocolTemplateItemDeserializer implements JsonDeserializer<ProtocolTemplateItem>
{
    @Override
    public ProtocolTemplateItem deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException
    {
        ProtocolTemplateItem result = null;
        if(json.isJsonObject())
        {
            // The id is read from the raw JsonObject under a fixed upper camel case key, whatever
            // the naming policy. It must be present and numeric because getAsInt is applied
            // straight to the result of get.
            int eventTypeId = ((JsonObject) json).get("EventTypeId").getAsInt();

            EventType eventType = EventType.get(eventTypeId);

            switch (eventType)
            {
                case HEALTH_CHECK:
                {
                    result = context.deserialize(json, ProtocolTemplateItemHealthCheck.class);
                    break;
                }
                case SYNC_ACTION:
                {
                    // SYNC_ACTION maps to the Ovsynch subclass, and REPRODUCTIVE_HEALTH_CHECK
                    // further down maps to the RHC subclass. These pairings do not follow the enum
                    // names, so match them with care when adding a type.
                    result = context.deserialize(json, ProtocolTemplateItemOvsynch.class);
                    break;
                }
                case VACCINATION:
                {
                    result = context.deserialize(json, ProtocolTemplateItemVaccination.class);
                    break;
                }
                case INSEMINATION:
                {
                    result = context.deserialize(json, ProtocolTemplateItemInsemination.class);
                    break;
                }
                case CULL:
                {
                    result = context.deserialize(json, ProtocolTemplateItemCull.class);
                    break;
                }
                case MIGRATION:
                {
                    result = context.deserialize(json, ProtocolTemplateItemMigration.class);
                    break;
                }
                case REPRODUCTIVE_HEALTH_CHECK:
                {
                    result = context.deserialize(json, ProtocolTemplateItemRHC.class);
                    break;
                }
                case HOOF_CHECK:
                {
                    result = context.deserialize(json, ProtocolTemplateItemHoofCheck.class);
                    break;
                }
                case GENERAL_STATUS_CHANGED:
                {
                    result = context.deserialize(json, ProtocolTemplateItemGeneralStatusChange.class);
                    break;
                }
                // Event types without a protocol template subclass, such as BIRTH or CALVING, give
                // null instead of a base ProtocolTemplateItem.
                default:
                {
                    result = null;
                }
            }
        }
        return result;
    }
}
