/*
 * Converts between JSON text and Java objects, maps and lists through one static Gson instance
 * that every method reads. The two date-pattern methods replace that shared instance with one
 * built for their pattern. After either runs, later fromJson, toJson, listFromJson and mapFromJson
 * calls also use that date format until another date-pattern call replaces it. getJsonValue reads
 * a single top-level key by going through mapFromJson.
 */
package com.pelnotor.nicaifu.framework.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/***
 * @Function:Json解析工具类
 */
public class JsonUtil {

    /**
     * Public and reassignable, so code outside this class can also swap the instance every method
     * here uses.
     */
    public static Gson gson = new Gson();

    public JsonUtil() {
    }

    /**
     * @param url json内容
     * @param jsonKey json内容的key
     * @return 获取json中的值
     */
    public static Object getJsonValue(String url, String jsonKey) {
        // The whole string is parsed as a JSON object; with '{"a":1}' and key "a" the result is
        // the Double 1.0, since numbers in an untyped map become Double.
        Map<?, ?> jsonMap = mapFromJson(url);
        // Empty input, for which Gson returns null, gives null, as does an empty object; a missing
        // key also gives null through Map.get.
        if (jsonMap != null && jsonMap.size() > 0) {
            return jsonMap.get(jsonKey);
        }

        return null;
    }

    /**
     * 根据Class解析json,默认日期格式
     *
     * @return 返回类型:Class<?>
     */

    public static Object fromJson(String json, Class<?> clazz) {
        if (gson != null) {
            return gson.fromJson(json, clazz);
        } else {
            return null;
        }
    }

    /**
     * 根据Class解析json设置日期格式
     *
     * @return 返回类型:Class<T>
     */

    public static <T> T fromJsonWithDatePattern(String json, Class<T> clazz, final String datePattern) {
        // Rebuilds the shared instance on every call; the registered deserializer reads Date
        // values, and setDateFormat also applies the pattern to Date output of later toJson calls.
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    @Override
                    public Date deserialize(JsonElement json, Type typeofT, JsonDeserializationContext context)
                            throws JsonParseException {
                        // A new SimpleDateFormat is made per value, so no formatter is shared
                        // between calls.
                        DateFormat dateFormat = new SimpleDateFormat(datePattern);
                        String dateStr = json.getAsString();
                        try {
                            return dateFormat.parse(dateStr);
                        } catch (ParseException e) {
                            // A value that does not match the pattern is logged, and that date
                            // becomes null instead of failing the whole parse.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).setDateFormat(datePattern).create();
        if (gson != null) {
            return gson.fromJson(json, clazz);
        } else {
            return null;
        }
    }

    /**
     * 根据json解析List.json
     *
     * @return 返回类型:List<?>
     */
    public static List<?> listFromJson(String json) {
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the generic List type at runtime; elements
            // come back as Gson's default types, such as maps for objects and Double for numbers.
            java.lang.reflect.Type collection = new TypeToken<List<?>>() {
            }.getType();
            return (List<?>) gson.fromJson(json, collection);
        } else {
            return null;
        }
    }

    /**
     * 根据json解析List.json
     *
     * @return 返回类型:List<?>
     */
    public static List<?> listFromJsonWithType(String json, Type type) {
        if (gson != null) {
            // The caller supplies the full generic type, for example from a TypeToken of a List of
            // a bean class, so elements are built as that class instead of maps.
            return gson.fromJson(json, type);
        } else {
            return null;
        }
    }


    /**
     * 根据json解析Map
     *
     * @return 返回类型:Map<?, ?>
     */
    @SuppressWarnings("unchecked")
    public static Map<?, ?> mapFromJson(String json) {
        if (gson != null) {
            // Keys and values are untyped, so nested objects become maps and nested arrays become
            // lists.
            java.lang.reflect.Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return null;
        }

    }

    /**
     * 将Map转化成json
     *
     * @return 返回类型:String
     */

    public static String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }

    /**
     * 将Bean转化成json
     *
     * @return 返回类型:String
     */

    public static String toJson(Object bean) {
        if (gson != null) {
            return gson.toJson(bean);
        }
        return null;
    }

    /**
     * 将Bean转化成json设置日期格式
     *
     * @return 返回类型:String
     */

    public static String toJsonWithDatePattern(Object bean, final String datePattern) {
        // Also replaces the shared instance; later parsing gets the pattern through setDateFormat
        // but not the null-on-error deserializer of fromJsonWithDatePattern.
        gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(Date.class,
                        new JsonSerializer<Date>() {

                            @Override
                            public JsonElement serialize(Date date,
                                                         Type typeOfSrc,
                                                         JsonSerializationContext context) {
                                DateFormat dateFormat = new SimpleDateFormat(
                                        datePattern);
                                // Each date is written as a string primitive in the given pattern
                                // rather than as an object.
                                return new JsonPrimitive(dateFormat
                                        .format(date));
                            }
                        }).setDateFormat(datePattern)
                .create();
        if (gson != null) {
            return gson.toJson(bean);
        }
        return null;
    }

}
