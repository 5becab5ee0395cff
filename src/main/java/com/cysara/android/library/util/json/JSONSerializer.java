package com.cysara.android.library.util.json;

import com.cysara.android.library.api.dtos.EntityDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateItemDto;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.util.DateFormatter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Holds two shared Gson instances with the same adapters and date format. They differ only in the
 * field naming policy.
 */
public class JSONSerializer
{
    static Gson defaultNamingGson;
    static Gson upperCamelCaseGson;

    static
    {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat(DateFormatter.UTF_FORMAT);

        //api objects
        builder.registerTypeAdapter(ProtocolTemplateItemDto.class, new ProtocolTemplateItemDtoDeserializer());

        //db objects
        builder.registerTypeAdapter(ProtocolTemplateItem.class, new ProtocolTemplateItemDeserializer());
        builder.registerTypeAdapter(Action.class, new ActionDeserializer());

        //events
        builder.registerTypeAdapter(EventDto.class, new EventDeserializer());
        builder.registerTypeAdapter(EntityDto.class, new EntityDeserializer());
        // The builder is reused after this create call. defaultNamingGson keeps the default naming, because
        // later changes to the builder do not affect an already created Gson.
        defaultNamingGson = builder.create();

        // This must stay after defaultNamingGson is created. Moving it earlier would give both instances upper
        // camel case names.
        builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
        upperCamelCaseGson = builder.create();
    }

    public static String toJSON(Object object)
    {
        // The default keeps field names exactly as they are declared in Java.
        return toJSON(object, false);
    }

    /**
     * @param object - object to be serialized into json string
     * @param useUpperCamelCase - whether or not to use an uppercase first letter for field names in the string
     * @return - String in json format
     */
    public static String toJSON(Object object, boolean useUpperCamelCase)
    {
        return getGson(useUpperCamelCase).toJson(object);
    }

    public static <T> T fromJSON(String json, Type t)
    {
        // This overload always uses defaultNamingGson, the default naming instance.
        return getGson(false).fromJson(json, t);
    }

    public static <T> T fromJSON(String json, Type t, boolean useUpperCamelCase)
    {
        return getGson(useUpperCamelCase).fromJson(json, t);
    }

    public static <T> T fromJSON(String json, Class<T> classOfT)
    {
        return fromJSON(json, classOfT, false);
    }

    public static <T> T fromJSON(String json, Class<T> classOfT, boolean useUpperCamelCase)
    {
        return getGson(useUpperCamelCase).fromJson(json, classOfT);
    }

    public static Gson getGson(boolean useUpperCamelCase)
    {
        // true selects upperCamelCaseGson, whose field names start with an uppercase letter, e.g. "eventTypeId"
        // becomes "EventTypeId".
        return useUpperCamelCase ? upperCamelCaseGson : defaultNamingGson;
    }
}
