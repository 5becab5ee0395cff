/*
 * Stand-in for the app's own server (IApiMethodsService: POST farm/list, POST user/auth,
 * GET sync/v3/all, POST sync/v2/all), for runs and tests on 127.0.0.1. It serves the farms of a
 * plain data file (stubs/data/farms.json: farms, their users with the MD5 of the password, and
 * their entities in the JSON form the app's EntityDeserializer reads) and keeps every change in
 * memory; the data file is never written.
 */
package com.cysara.android.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServerStandIn {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?");

    private static final int REMINDER = 0;
    private static final int ANIMAL = 1;
    private static final int PEN = 2;
    private static final int PEN_ANIMAL = 3;
    private static final int SCHEDULED_TASK = 7;
    private static final int EVENT = 10;
    private static final int PROTOCOL_TEMPLATE = 11;
    private static final int PROTOCOL_INSTANCE = 12;
    private static final int ANIMAL_SCAN = 23;

    private static final int BIRTH = 1;
    private static final int GENERAL_STATUS_CHANGED = 3;
    private static final int MIGRATION = 9;
    private static final int VACCINATION = 42;

    private static final int PEN_CREATION = 1000;
    private static final int PEN_ASSIGNMENT = 1001;
    private static final int PEN_UNASSIGNMENT = 1002;
    private static final int PROTOCOL_RUN_CREATION = 1003;
    private static final int PROTOCOL_RUN_CANCELLATION = 1004;
    private static final int REMINDER_CREATION = 1005;
    private static final int REMINDER_COMPLETION = 1006;
    private static final int REMINDER_DELETION = 1007;
    private static final int RFID_CHANGE = 1008;
    private static final int ANIMAL_SCAN_ACTION = 1009;

    private static final int INSTANCE_ACTIVE = 1;
    private static final int INSTANCE_FINISHED = 2;
    private static final int INSTANCE_ABORTED = 3;
    private static final int LIVE_STATUS_LIVE = 1;

    // the sync-down query parameter that holds the last sync date of each EntityTypeId
    private static final String[] SYNC_DATE_PARAMETERS = {
            "lastReminderSyncDate", "lastAnimalSyncDate", "lastPenSyncDate", "lastPenSyncDate",
            "lastFeedingGroupSyncDate", "lastStallSyncDate", "lastBoxSyncDate",
            "lastScheduledTaskSyncDate", "lastMilkTestSyncDate", "lastMilkingSyncDate",
            "lastEventSyncDate", "lastProtocolTemplateSyncDate", "lastProtocolInstanceSyncDate",
            "lastBullSyncDate", "lastMaterialSyncDate", "lastMaterialBatchSyncDate",
            "lastStorageLocationSyncDate", "lastStorageUnitSyncDate", "lastCustomDiagnosisSyncDate",
            "lastWorkerSyncDate", "lastPartnerSyncDate", "lastFarmSettingsSyncDate",
            "lastCustomBredCodeSyncDate", "lastAnimalScanSyncDate", "lastDeletedEventSyncDate",
            "lastDeletedEventAnimalSyncDate", "lastGlobalBullSyncDate",
            "lastMatingRecommendationSyncDate", "lastProtocolTemplateSyncDate",
            "lastCustomCullReasonSyncDate"};

    // event fields that point at another event of the same batch, and the type of that event
    private static final String[][] EVENT_REFERENCES = {
            {"EventCalvingId", "6"}, {"EventInseminationId", "48"}, {"EventMigrationId", "9"},
            {"EventHeatId", "35"}, {"EventNotSeenInHeatId", "39"}, {"EventAbortionId", "41"},
            {"EventGeneralStatusChangeId", "3"}, {"EventPregnancyCheckId", "38"},
            {"EventDoNotBreedId", "40"}, {"EventHealthCheckId", "4"}, {"EventHoofCheckId", "21"},
            {"EventVaccinationHeaderId", "42"}};

    private final HttpServer mServer;
    private final List<JsonObject> mFarms = new ArrayList<>();
    private final Map<String, JsonObject> mTokenFarms = new HashMap<>();
    private final Set<Integer> mRefusedActionTypes = new HashSet<>();
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    private final List<JsonObject> mReceivedActions = new ArrayList<>();

    private ApiServerStandIn(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
            for (JsonElement farm : data.getAsJsonArray("Farms")) {
                for (JsonElement entity : farm.getAsJsonObject().getAsJsonArray("Entities")) {
                    resolveRelativeDates(entity.getAsJsonObject());
                }
                mFarms.add(farm.getAsJsonObject());
            }
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
    }

    public static ApiServerStandIn start(int port, Path dataFile) throws IOException {
        ApiServerStandIn server = new ApiServerStandIn(port, dataFile);
        server.mServer.start();
        return server;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The actions posted so far (sync up), each as it arrived.
     */
    public synchronized List<JsonObject> getReceivedActions() {
        return new ArrayList<>(mReceivedActions);
    }

    /**
     * The actions of one ActionTypeId posted so far, each as it arrived.
     */
    public synchronized List<JsonObject> getReceivedActions(int actionTypeId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject action : mReceivedActions) {
            if (action.get("ActionTypeId").getAsInt() == actionTypeId) {
                result.add(action);
            }
        }
        return result;
    }

    /**
     * Makes every token handed out so far invalid, so the next sync gets 401.
     */
    public synchronized void invalidateTokens() {
        mTokenFarms.clear();
    }

    /**
     * Makes the server refuse (StatusId 1) every action of this ActionTypeId posted from now on,
     * as it does with an action it cannot accept.
     */
    public synchronized void refuse(int actionTypeId) {
        mRefusedActionTypes.add(actionTypeId);
    }

    /**
     * Makes the server accept again the actions of this ActionTypeId.
     */
    public synchronized void accept(int actionTypeId) {
        mRefusedActionTypes.remove(actionTypeId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.endsWith("/farm/list") && method.equals("POST")) {
                farmList(exchange, readBody(exchange).getAsJsonObject());
            } else if (path.endsWith("/user/auth") && method.equals("POST")) {
                authenticate(exchange, readBody(exchange).getAsJsonObject());
            } else if (path.endsWith("/sync/v3/all") && method.equals("GET")) {
                JsonObject farm = mTokenFarms.get(exchange.getRequestHeaders().getFirst("X-RequestKey"));
                if (farm == null) {
                    send(exchange, 401, null);
                } else {
                    send(exchange, 200, changedEntities(farm, exchange.getRequestURI().getRawQuery()));
                }
            } else if (path.endsWith("/sync/v2/all") && method.equals("POST")) {
                JsonObject farm = mTokenFarms.get(exchange.getRequestHeaders().getFirst("X-RequestKey"));
                if (farm == null) {
                    send(exchange, 401, null);
                } else {
                    send(exchange, 200, applyActions(farm, readBody(exchange).getAsJsonArray()));
                }
            } else {
                send(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, null);
        } finally {
            exchange.close();
        }
    }

    private void farmList(HttpExchange exchange, JsonObject request) throws IOException {
        JsonArray farms = new JsonArray();
        for (JsonObject farm : mFarms) {
            if (isUser(farm, string(request, "username"), string(request, "password"))) {
                JsonObject info = new JsonObject();
                info.addProperty("FarmName", string(farm, "FarmName"));
                info.addProperty("FarmAuthKey", string(farm, "FarmAuthKey"));
                farms.add(info);
            }
        }
        send(exchange, farms.size() == 0 ? 401 : 200, farms.size() == 0 ? null : farms);
    }

    private void authenticate(HttpExchange exchange, JsonObject request) throws IOException {
        for (JsonObject farm : mFarms) {
            if (string(farm, "FarmAuthKey").equals(string(request, "farmAuthKey"))
                    && isUser(farm, string(request, "email"), string(request, "password"))) {
                String token = UUID.randomUUID().toString();
                mTokenFarms.put(token, farm);
                JsonObject authToken = new JsonObject();
                authToken.addProperty("AuthKey", token);
                authToken.addProperty("ExpiryDate", mDateFormat.format(addDays(new Date(), 1)));
                JsonObject response = new JsonObject();
                response.addProperty("StatusCode", 200);
                response.add("AuthToken", authToken);
                send(exchange, 200, response);
                return;
            }
        }
        send(exchange, 401, null);
    }

    private boolean isUser(JsonObject farm, String email, String passwordMd5) {
        for (JsonElement user : farm.getAsJsonArray("Users")) {
            if (string(user.getAsJsonObject(), "Email").equalsIgnoreCase(email)
                    && string(user.getAsJsonObject(), "PasswordMd5").equalsIgnoreCase(passwordMd5)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The farm's entities whose Updated is after the last sync date of their type, grouped by
     * type in EntityTypeId order.
     */
    private JsonArray changedEntities(JsonObject farm, String query) throws IOException {
        Map<String, Date> lastSyncDates = new HashMap<>();
        if (query != null) {
            for (String parameter : query.split("&")) {
                String[] pair = parameter.split("=", 2);
                if (pair.length == 2) {
                    lastSyncDates.put(URLDecoder.decode(pair[0], "UTF-8"), parseDate(URLDecoder.decode(pair[1], "UTF-8")));
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int type = 0; type < SYNC_DATE_PARAMETERS.length; type++) {
            Date since = lastSyncDates.get(SYNC_DATE_PARAMETERS[type]);
            for (JsonObject entity : entities(farm, type)) {
                if (since == null || parseDate(string(entity, "Updated")).after(since)) {
                    result.add(entity);
                }
            }
        }
        return result;
    }

    /**
     * Applies the posted actions and answers one SyncResult per action, in the posted order.
     */
    private JsonArray applyActions(JsonObject farm, JsonArray actions) {
        for (JsonElement action : actions) {
            mReceivedActions.add(action.getAsJsonObject().deepCopy());
        }
        Map<String, Integer> newIds = new HashMap<>();
        List<JsonObject> events = new ArrayList<>();
        JsonObject[] results = new JsonObject[actions.size()];
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < actions.size(); i++) {
            order.add(i);
        }
        // creations first, then the steps of protocol runs in the order of their positions
        order.sort(Comparator.comparingInt(i -> creates(actions.get(i).getAsJsonObject())
                ? -1 : integer(actions.get(i).getAsJsonObject(), "PositionInProtocol")));
        for (int i : order) {
            JsonObject action = actions.get(i).getAsJsonObject();
            int type = integer(action, "ActionTypeId");
            Integer entityId = mRefusedActionTypes.contains(type) ? null : type < PEN_CREATION
                    ? applyEvent(farm, action, newIds, events)
                    : applyAction(farm, action, type, newIds);
            JsonObject result = new JsonObject();
            result.addProperty("Id", integer(action, "Id"));
            result.addProperty("StatusId", entityId == null ? 1 : 0);
            result.addProperty("EntityId", entityId == null ? 0 : entityId);
            result.addProperty("ActionTypeId", type);
            results[i] = result;
        }
        for (JsonObject event : events) {
            for (String[] reference : EVENT_REFERENCES) {
                int oldId = integer(event, reference[0]);
                if (oldId < 0 && newIds.containsKey(reference[1] + ":" + oldId)) {
                    event.addProperty(reference[0], newIds.get(reference[1] + ":" + oldId));
                }
            }
        }
        JsonArray response = new JsonArray();
        for (JsonObject result : results) {
            response.add(result);
        }
        return response;
    }

    private static boolean creates(JsonObject action) {
        int type = integer(action, "ActionTypeId");
        return type == PEN_CREATION || type == REMINDER_CREATION || type == PROTOCOL_RUN_CREATION || type == BIRTH;
    }

    /**
     * Keeps the event for the next sync down and does to the animal, its task and its protocol
     * run what the app does when it records it. Returns the new id (of the animal for a birth),
     * or null when the event cannot be applied.
     */
    private Integer applyEvent(JsonObject farm, JsonObject event, Map<String, Integer> newIds,
                               List<JsonObject> events) {
        int eventTypeId = integer(event, "EventTypeId");
        JsonObject animal;
        if (eventTypeId == BIRTH) {
            animal = create(farm, ANIMAL);
            animal.add("AnimalId", event.get("LifeNumber"));
            animal.add("ShortId", event.get("ShortId"));
            animal.add("GeneralStatusId", event.get("GeneralStatusId"));
            animal.add("DateOfBirth", event.get("Date"));
            animal.add("MotherLifeNumber", event.get("MotherLifeNumber"));
            animal.add("SireLifeNumber", event.get("SireLifeNumber"));
            animal.addProperty("IsActive", integer(event, "LiveStatusId") == LIVE_STATUS_LIVE);
            newIds.put("animal:" + integer(event, "AnimalId"), integer(animal, "Id"));
        } else {
            animal = find(farm, ANIMAL, mapped(newIds, "animal", integer(event, "AnimalId")));
            if (animal == null) {
                return null;
            }
        }
        event.addProperty("AnimalId", integer(animal, "Id"));
        event.addProperty("ProtocolInstanceId", mapped(newIds, "instance", integer(event, "ProtocolInstanceId")));
        if (eventTypeId == MIGRATION) {
            animal.add("StallId", event.get("StallId"));
            animal.add("BoxId", event.get("BoxId"));
            touch(animal);
        } else if (eventTypeId == GENERAL_STATUS_CHANGED) {
            animal.add("GeneralStatusId", event.get("GeneralStatusId"));
            touch(animal);
        }
        closeTask(farm, event);
        JsonObject stored = create(farm, EVENT);
        int id = integer(stored, "Id");
        for (Map.Entry<String, JsonElement> field : event.entrySet()) {
            if (!field.getKey().equals("Id") && !field.getKey().equals("Updated")) {
                stored.add(field.getKey(), field.getValue());
            }
        }
        boolean isVaccinationItem = eventTypeId == VACCINATION && event.has("EventVaccinationHeaderId");
        newIds.put(eventTypeId + (isVaccinationItem ? "i:" : ":") + integer(event, "Id"), id);
        events.add(stored);
        return eventTypeId == BIRTH ? integer(animal, "Id") : id;
    }

    /**
     * Closes the task the event was recorded for, then schedules the run's next step or, after
     * the last step, finishes the run.
     */
    private void closeTask(JsonObject farm, JsonObject event) {
        int taskId = integer(event, "OriginTaskId");
        JsonObject task = null;
        for (JsonObject candidate : entities(farm, SCHEDULED_TASK)) {
            boolean sameStep = integer(candidate, "AnimalId") == integer(event, "AnimalId")
                    && integer(candidate, "ProtocolInstanceId") == integer(event, "ProtocolInstanceId")
                    && integer(candidate, "PositionInProtocol") == integer(event, "PositionInProtocol");
            if (taskId > 0 ? integer(candidate, "Id") == taskId : taskId < 0 && sameStep && bool(candidate, "IsActive")) {
                task = candidate;
            }
        }
        if (task == null || !bool(task, "IsActive")) {
            return;
        }
        task.addProperty("IsActive", false);
        touch(task);
        event.addProperty("OriginTaskId", integer(task, "Id"));
        JsonObject instance = find(farm, PROTOCOL_INSTANCE, integer(task, "ProtocolInstanceId"));
        if (instance == null) {
            return;
        }
        JsonObject next = templateItem(farm, integer(instance, "ProtocolTemplateId"), integer(task, "PositionInProtocol") + 1);
        if (next != null) {
            addTask(farm, integer(task, "AnimalId"), next, integer(instance, "Id"),
                    addDays(today(), integer(next, "DaysAfterPreviousActivity")));
        } else {
            instance.addProperty("Status", INSTANCE_FINISHED);
            touch(instance);
        }
    }

    /**
     * Applies one of the actions 1000 to 1009. Returns the id of what it created (0 when it
     * creates nothing), or null when the action cannot be applied.
     */
    private Integer applyAction(JsonObject farm, JsonObject action, int type, Map<String, Integer> newIds) {
        JsonObject animal = find(farm, ANIMAL, mapped(newIds, "animal", integer(action, "AnimalId")));
        switch (type) {
            case PEN_CREATION: {
                JsonObject pen = create(farm, PEN);
                pen.add("Name", action.get("Name"));
                pen.addProperty("IsActive", true);
                newIds.put("pen:" + integer(action, "PenId"), integer(pen, "Id"));
                return integer(pen, "Id");
            }
            case PEN_ASSIGNMENT:
            case PEN_UNASSIGNMENT: {
                JsonObject pen = find(farm, PEN, mapped(newIds, "pen", integer(action, "PenId")));
                if (animal == null || pen == null) {
                    return null;
                }
                JsonObject penAnimal = null;
                for (JsonObject candidate : entities(farm, PEN_ANIMAL)) {
                    if (integer(candidate, "PenId") == integer(pen, "Id") && integer(candidate, "AnimalId") == integer(animal, "Id")) {
                        penAnimal = candidate;
                    }
                }
                if (type == PEN_ASSIGNMENT && penAnimal == null) {
                    penAnimal = create(farm, PEN_ANIMAL);
                    penAnimal.addProperty("PenId", integer(pen, "Id"));
                    penAnimal.addProperty("AnimalId", integer(animal, "Id"));
                    penAnimal.addProperty("IsActive", true);
                } else if (type == PEN_UNASSIGNMENT && penAnimal != null) {
                    farm.getAsJsonArray("Entities").remove(penAnimal);
                }
                // the app drops a pen's animals whenever the pen arrives, so they come with it; the
                // pen is touched last, as the app's sync date of pens and their animals is the pen's
                for (JsonObject candidate : entities(farm, PEN_ANIMAL)) {
                    if (integer(candidate, "PenId") == integer(pen, "Id")) {
                        touch(candidate);
                    }
                }
                touch(pen);
                return 0;
            }
            case PROTOCOL_RUN_CREATION: {
                JsonObject template = find(farm, PROTOCOL_TEMPLATE, integer(action, "ProtocolTemplateId"));
                if (animal == null || template == null) {
                    return null;
                }
                int lastNumber = 0;
                for (JsonObject other : entities(farm, PROTOCOL_INSTANCE)) {
                    if (integer(other, "ProtocolTemplateId") == integer(template, "Id")) {
                        String code = string(other, "Code");
                        lastNumber = Math.max(lastNumber, Integer.parseInt(code.substring(code.lastIndexOf('-') + 1)));
                    }
                }
                JsonObject instance = create(farm, PROTOCOL_INSTANCE);
                instance.addProperty("Code", string(template, "Code") + "-" + (lastNumber + 1));
                instance.addProperty("Status", INSTANCE_ACTIVE);
                instance.addProperty("ProtocolTemplateId", integer(template, "Id"));
                instance.addProperty("IsActive", true);
                newIds.put("instance:" + integer(action, "ProtocolInstanceId"), integer(instance, "Id"));
                JsonObject first = templateItem(farm, integer(template, "Id"), 1);
                if (first != null) {
                    addTask(farm, integer(animal, "Id"), first, integer(instance, "Id"), parseDate(string(action, "Date")));
                }
                return integer(instance, "Id");
            }
            case PROTOCOL_RUN_CANCELLATION: {
                JsonObject instance = find(farm, PROTOCOL_INSTANCE, mapped(newIds, "instance", integer(action, "ProtocolInstanceId")));
                if (animal == null || instance == null) {
                    return null;
                }
                instance.addProperty("Status", INSTANCE_ABORTED);
                touch(instance);
                for (JsonObject task : entities(farm, SCHEDULED_TASK)) {
                    if (integer(task, "ProtocolInstanceId") == integer(instance, "Id")
                            && integer(task, "AnimalId") == integer(animal, "Id") && bool(task, "IsActive")) {
                        task.addProperty("IsActive", false);
                        touch(task);
                    }
                }
                return 0;
            }
            case REMINDER_CREATION: {
                JsonObject reminder = create(farm, REMINDER);
                reminder.add("Date", action.get("Date"));
                reminder.add("Text", action.get("Text"));
                reminder.addProperty("IsChecked", false);
                reminder.addProperty("IsOwner", true);
                reminder.add("IsPublic", action.get("IsPublic"));
                reminder.addProperty("IsActive", true);
                newIds.put("reminder:" + integer(action, "ReminderId"), integer(reminder, "Id"));
                return integer(reminder, "Id");
            }
            case REMINDER_COMPLETION:
            case REMINDER_DELETION: {
                JsonObject reminder = find(farm, REMINDER, mapped(newIds, "reminder", integer(action, "ReminderId")));
                if (reminder == null || !bool(reminder, "IsActive")) {
                    return null;
                }
                reminder.addProperty(type == REMINDER_COMPLETION ? "IsChecked" : "IsActive", type == REMINDER_COMPLETION);
                touch(reminder);
                return 0;
            }
            case RFID_CHANGE: {
                if (animal == null) {
                    return null;
                }
                animal.add("RFID", action.get("RFID"));
                touch(animal);
                return 0;
            }
            case ANIMAL_SCAN_ACTION: {
                if (animal == null) {
                    return null;
                }
                JsonObject scan = create(farm, ANIMAL_SCAN);
                for (String field : new String[]{"ActionTypeId", "UUID", "StallId", "BoxId", "Method", "Date"}) {
                    scan.add(field, action.get(field));
                }
                scan.addProperty("AnimalId", integer(animal, "Id"));
                return integer(scan, "Id");
            }
            default:
                return null;
        }
    }

    private void addTask(JsonObject farm, int animalId, JsonObject item, int instanceId, Date date) {
        JsonObject task = create(farm, SCHEDULED_TASK);
        task.addProperty("AnimalId", animalId);
        task.add("EventTypeId", item.get("EventTypeId"));
        task.addProperty("Date", mDateFormat.format(date));
        task.addProperty("ProtocolInstanceId", instanceId);
        task.add("PositionInProtocol", item.get("PositionInProtocol"));
        task.addProperty("IsActive", true);
    }

    private JsonObject templateItem(JsonObject farm, int templateId, int position) {
        JsonObject template = find(farm, PROTOCOL_TEMPLATE, templateId);
        if (template != null) {
            for (JsonElement item : template.getAsJsonArray("Items")) {
                if (integer(item.getAsJsonObject(), "PositionInProtocol") == position) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject create(JsonObject farm, int entityTypeId) {
        int id = 0;
        for (JsonElement entity : farm.getAsJsonArray("Entities")) {
            id = Math.max(id, integer(entity.getAsJsonObject(), "Id"));
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("EntityTypeId", entityTypeId);
        entity.addProperty("Id", id + 1);
        touch(entity);
        farm.getAsJsonArray("Entities").add(entity);
        return entity;
    }

    private JsonObject find(JsonObject farm, int entityTypeId, int id) {
        for (JsonObject entity : entities(farm, entityTypeId)) {
            if (integer(entity, "Id") == id) {
                return entity;
            }
        }
        return null;
    }

    private List<JsonObject> entities(JsonObject farm, int entityTypeId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement entity : farm.getAsJsonArray("Entities")) {
            if (integer(entity.getAsJsonObject(), "EntityTypeId") == entityTypeId) {
                result.add(entity.getAsJsonObject());
            }
        }
        return result;
    }

    /**
     * A negative (not yet synced) id of the app becomes the server id given to it in this batch.
     */
    private int mapped(Map<String, Integer> newIds, String kind, int id) {
        Integer newId = newIds.get(kind + ":" + id);
        return newId != null ? newId : id;
    }

    private void touch(JsonObject entity) {
        entity.addProperty("Updated", mDateFormat.format(new Date()));
    }

    /**
     * Data file values "today", "today+N" and "today-N" become that day at midnight.
     */
    private void resolveRelativeDates(JsonObject entity) {
        for (Map.Entry<String, JsonElement> field : entity.entrySet()) {
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsJsonPrimitive().isString()) {
                Matcher matcher = RELATIVE_DATE.matcher(field.getValue().getAsString());
                if (matcher.matches()) {
                    int days = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1).replace("+", ""));
                    field.setValue(new JsonPrimitive(mDateFormat.format(addDays(today(), days))));
                }
            }
        }
    }

    private static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private Date parseDate(String value) {
        try {
            return mDateFormat.parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
