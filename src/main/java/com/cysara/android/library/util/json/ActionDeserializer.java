/*
 * Gson adapter that turns one JSON object into the concrete Action subclass chosen by its
 * "actionTypeId". The id is looked up in both EventType and ActionType. A matching event case
 * parses the JSON as the corresponding Event class, then a matching action case parses it as the
 * corresponding Action class. When the id matches in both tables, the action result is the one
 * returned. Parsing uses a separate Gson built on each call that only sets
 * DateFormatter.UTF_FORMAT, not the calling context. Non-object JSON, or an id that matches no
 * case in either table, yields null.
 */
package com.cysara.android.library.util.json;

import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.extendedevents.ActionCreatePen;
import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.staticresources.ActionType;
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

public class ActionDeserializer implements JsonDeserializer<Action> {

    @Override
    public Action deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context)
            throws JsonParseException {

        // Stays null unless one of the cases below assigns it.
        Action result = null;

        boolean isObject = json.isJsonObject();

        if (isObject) {
            // Concrete classes go to a fresh Gson rather than to context, so their dates use the
            // UTF_FORMAT pattern. Only the date format is configured on it.
            GsonBuilder builder = new GsonBuilder();

            builder.setDateFormat(DateFormatter.UTF_FORMAT);

            Gson gson = builder.create();

            JsonObject jsonObject = (JsonObject) json;
            // If the member is missing, get returns null and getAsInt throws NullPointerException,
            // which this method does not catch.
            int actionTypeId = jsonObject.get("actionTypeId").getAsInt();

            // The same numeric id is resolved against both enums, and each lookup may yield null.
            EventType eventType = EventType.get(actionTypeId);
            ActionType actionType = ActionType.getById(actionTypeId);

            if (eventType != null) {
                switch (eventType) {

                    case BIRTH:
                        result = gson.fromJson(json, EventBirth.class);
                        break;
                    case CALVING:
                        result = gson.fromJson(json, EventCalving.class);
                        break;
                    case INSEMINATION:
                        result = gson.fromJson(json, EventInsemination.class);
                        break;
                    case PREG_CHECK:
                        result = gson.fromJson(json, EventPregnancyCheck.class);
                        break;
                    case SYNC_ACTION:
                        result = gson.fromJson(json, EventSyncAction.class);
                        break;
                    case ABORTION:
                        result = gson.fromJson(json, EventAbortion.class);
                        break;
                    case HEAT:
                        result =  gson.fromJson(json, EventHeat.class);
                        break;
                    case REPRODUCTIVE_HEALTH_CHECK:
                        result = gson.fromJson(json, EventReproductiveHealthCheck.class);
                        break;
                    case DO_NOT_BREED:
                        result =  gson.fromJson(json, EventNotForInsemination.class);
                        break;
                    case HEALTH_CHECK:
                        result =  gson.fromJson(json, EventHealthCheck.class);
                        break;
                    case VACCINATION:
                        result =  gson.fromJson(json, EventVaccination.class);
                        break;
                    case HOOF_CHECK:
                        result = gson.fromJson(json, EventHoofCheck.class);
                        break;
                    case QUARANTINE_START:
                        result =  gson.fromJson(json, EventQuarantineStart.class);
                        break;
                    case QUARANTINE_END:
                        result =  gson.fromJson(json, EventQuarantineEnd.class);
                        break;
                    // TREATMENT ids are built as EventHealthCheckItem.
                    case TREATMENT:
                        result =  gson.fromJson(json, EventHealthCheckItem.class);
                        break;
                    case DRY_OFF:
                        result =  gson.fromJson(json, EventDryOff.class);
                        break;
                    case CULL:
                        result =  gson.fromJson(json, EventCull.class);
                        break;
                    case WEIGHING:
                        result = gson.fromJson(json, EventWeighing.class);
                        break;
                    case GENERAL_STATUS_CHANGED:
                        result = gson.fromJson(json, EventGeneralStatusChange.class);
                        break;
                    // MIGRATION ids are built as EventLocationChange.
                    case MIGRATION:
                        result = gson.fromJson(json, EventLocationChange.class);
                        break;
                    // Event types without a case leave result null here. The action switch below
                    // can still assign it.
                    default:
                        break;
                }
            }

            // Runs after the event switch. Any case matched here replaces a result already built
            // above.
            if(actionType!=null){
                switch (actionType){
                    case PEN_CREATION:
                        result = gson.fromJson(json, ActionCreatePen.class);
                        break;

                    case PEN_ASSIGNMENT:
                        result = gson.fromJson(json, ActionAssignPen.class);
                        break;

                    case PEN_UNASSIGNMENT:
                        result = gson.fromJson(json, ActionUnassignPen.class);
                        break;

                    case PROTOCOL_RUN_CREATION:
                        result = gson.fromJson(json, ActionCreateProtocolRun.class);
                        break;

                    case PROTOCOL_RUN_CANCELLATION:
                        result = gson.fromJson(json, ActionCancelProtocolInstance.class);
                        break;

                    case REMINDER_CREATION:
                        result = gson.fromJson(json, ActionCreateReminder.class);
                        break;

                    case REMINDER_COMPLETION:
                        result = gson.fromJson(json, ActionCompleteReminder.class);
                        break;

                    case REMINDER_DELETION:
                        result = gson.fromJson(json, ActionDeleteReminder.class);
                        break;

                    // RFID_CHANGE ids are built as ActionAssignRfid.
                    case RFID_CHANGE:
                        result = gson.fromJson(json, ActionAssignRfid.class);
                        break;

                    default:
                        break;
                }
            }
        }
        // Null for non-object input and for ids with no case in either switch.
        return result;
    }
}
