/*
 * Reads fields, objects and lists out of JSON replies, with org.json to reach values and Gson to
 * map them to classes. Each reader turns its input into a JSONObject (a JSONObject as is, anything
 * else parsed from its toString), takes the value under a key, and has Gson map that value's text.
 * The list readers can merge into a list the caller already holds.
 */
package com.dorrora.common.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * JSON helpers for replies of the form {errorCode, errorStr, endMark, results, extraInfo}. Data
 * may be the whole reply text, any JSON text or a JSONObject; unreadable data gives null, 0 or "".
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** data as a JSON object, or null. */
    private static JSONObject toObject(Object data) {
        if (data instanceof JSONObject) return (JSONObject) data;
        if (data == null) return null;
        try {
            // A JSONArray or an array text is not an object, so it gives null here.
            return new JSONObject(data.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object field(Object data, String key) {
        JSONObject o = toObject(data);
        Object v = o == null ? null : o.opt(key);
        // JSON null counts as missing, so callers see Java null for both.
        return v == JSONObject.NULL ? null : v;
    }

    private static Field findField(Class<?> cls, String name) {
        // Walks up the superclasses, so a field declared in a parent class is found; Object itself
        // is not searched.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** Plain parse of one JSON value, null when it does not fit. */
    public static <T> T getModelData(Object json, Class<T> cls) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json.toString(), cls);
        } catch (RuntimeException e) {
            // Gson reports bad or mismatched JSON with runtime exceptions, and all of them become
            // null.
            return null;
        }
    }

    /**
     * The reply's "results" object as cls. A class with a results field of its own describes the
     * whole reply, so it gets the whole reply, as does data without a "results" object.
     */
    public static <T> T getResultData(Object data, Class<T> cls) {
        Object results = field(data, "results");
        // For {"errorCode":0,"results":{"id":5}} and a class without a results field, only
        // {"id":5} is mapped. If results is an array, a text or missing, the whole reply is
        // mapped.
        boolean unwrap = results instanceof JSONObject && findField(cls, "results") == null;
        return getModelData(unwrap ? results : data, cls);
    }

    /** The value under key as cls. */
    public static <T> T getResultData(Object data, Class<T> cls, String key) {
        // A text value that holds JSON is parsed by Gson from that text, because getModelData maps
        // the value's toString.
        return getModelData(field(data, key), cls);
    }

    /** The array under key, or data itself when it is an array; null if neither. */
    private static JSONArray array(Object data, String key) {
        // Only raw text starting with [ is taken as the array itself. Otherwise the value under
        // key is used, and a text value that holds an array is parsed too.
        Object v = data instanceof String && ((String) data).trim().startsWith("[") ? data : field(data, key);
        if (v instanceof JSONArray || v == null) return (JSONArray) v;
        try {
            return new JSONArray(v.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Adds the items of the array under key to list (a new list when null) and returns it. With
     * unqKey, an item whose unqKey field is set and equals one already in the list replaces it.
     */
    private static <T> List<T> addItems(JSONArray a, Class<T> cls, List<T> list, String unqKey) {
        // A non-null list is changed in place and returned, so the caller's own list grows.
        if (list == null) list = new ArrayList<>();
        Field id = unqKey == null ? null : findField(cls, unqKey);
        if (id != null) id.setAccessible(true);
        for (int i = 0; a != null && i < a.length(); i++) {
            T item = getModelData(a.opt(i), cls);
            if (item == null) continue;
            int at = -1;
            try {
                for (int j = 0; id != null && j < list.size() && at < 0; j++) {
                    // Linear scan per item. With the list holding id 1 name a, an incoming id 1
                    // name b replaces it at the same index and id 2 is appended. An item whose key
                    // field is null is always appended. Items added earlier from the same array
                    // count too.
                    if (list.get(j) != null && id.get(item) != null && Objects.equals(id.get(list.get(j)), id.get(item))) at = j;
                }
            } catch (IllegalAccessException ignored) {
            }
            if (at >= 0) list.set(at, item);
            else list.add(item);
        }
        return list;
    }

    /** The items of a JSON array text (an empty list when it is not one). */
    public static <T> List<T> getList(Object json, Class<T> cls) {
        try {
            // String.valueOf turns null into the text null, which fails to parse and gives an
            // empty list.
            return addItems(new JSONArray(String.valueOf(json)), cls, null, null);
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    public static <T> List<T> getResultListData(Object data, Class<T> cls, List<T> list) {
        return addItems(array(data, "results"), cls, list, null);
    }

    public static <T> List<T> getResultListData(Object data, Class<T> cls, List<T> list, String unqKey) {
        return addItems(array(data, "results"), cls, list, unqKey);
    }

    public static <T> List<T> getResultListData(Object data, Class<T> cls, String key, List<T> list) {
        return addItems(array(data, key), cls, list, null);
    }

    /** Text of the value under key ("" when missing); objects and arrays give their JSON. */
    public static String getString(Object data, String key) {
        Object v = field(data, key);
        return v == null ? "" : v.toString();
    }

    public static int getInt(Object data, String key) {
        JSONObject o = toObject(data);
        return o == null ? 0 : o.optInt(key);
    }

    public static double getDouble(Object data, String key) {
        JSONObject o = toObject(data);
        return o == null ? 0 : o.optDouble(key, 0);
    }

    /** null when key is missing. */
    public static Double getDoubleObject(Object data, String key) {
        JSONObject o = toObject(data);
        // A key that is present but null or not numeric gives NaN rather than null.
        return o == null || !o.has(key) ? null : o.optDouble(key);
    }

    /** The object under key; a JSON text value is read as an object too. */
    public static JSONObject getJsonObject(Object data, String key) {
        Object v = field(data, key);
        return v instanceof JSONObject || v == null ? (JSONObject) v : toObject(v);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** o as JSON without the fields of these names. */
    public static String toJson(Object o, String... excludedFields) {
        List<String> names = Arrays.asList(excludedFields);
        // A new Gson is built on each call, and the names are matched at every nesting level, in
        // every class.
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return names.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        }).create().toJson(o);
    }

    /** JSON values and text are kept as they are; other objects are serialised by Gson. */
    public static String getObject2Json(Object o) {
        // Text is returned as it is, not quoted, so abc stays abc where Gson would give "abc".
        return o instanceof JSONObject || o instanceof JSONArray || o instanceof String ? o.toString() : GSON.toJson(o);
    }
}
