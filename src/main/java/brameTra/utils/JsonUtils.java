/*
 * A thin static facade over JsonUtil: each method passes its arguments on unchanged, so the
 * parsing rules and null handling are JsonUtil's. Several names are aliases of one another:
 * parseList without a key is toList, getList is the keyed parseList, and getEndMark is getInt on
 * "endMark".
 */
package brameTra.utils;

import android.util.Log;

import com.dorrora.common.utils.JsonUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The legacy loaders' names for the JsonUtil helpers. Without a key, objects and lists come from
 * the reply's "results"; with a key, from that field.
 */
public class JsonUtils {

    public static <T> T fromJson(Object data, Class<T> cls) {
        return JsonUtil.getResultData(data, cls);
    }

    public static <T> T fromJson(Object data, Class<T> cls, String key) {
        return JsonUtil.getResultData(data, cls, key);
    }

    public static <T> List<T> toList(Object data, Class<T> cls, List<T> list) {
        return JsonUtil.getResultListData(data, cls, list);
    }

    public static <T> List<T> parseList(Object data, Class<T> cls, List<T> list) {
        return toList(data, cls, list);
    }

    /** Rows whose idField matches one already in list replace it (used when paging). */
    public static <T> List<T> toList(Object data, Class<T> cls, List<T> list, String idField) {
        return JsonUtil.getResultListData(data, cls, list, idField);
    }

    /**
     * Mind the argument order: key comes before list here, while the idField overload puts idField
     * last.
     */
    public static <T> List<T> parseList(Object data, Class<T> cls, String key, List<T> list) {
        return JsonUtil.getResultListData(data, cls, key, list);
    }

    /** list (the default) is returned as it is when key holds no array. */
    public static <T> List<T> getList(Object data, Class<T> cls, String key, List<T> list) {
        return parseList(data, cls, key, list);
    }

    public static String getString(Object data, String key) {
        return JsonUtil.getString(data, key);
    }

    /**
     * Returns a primitive int, unlike getDouble, which can return null.
     */
    public static int getInt(Object data, String key) {
        return JsonUtil.getInt(data, key);
    }

    public static int getEndMark(Object data) {
        return getInt(data, "endMark");
    }

    /** null when key is missing. */
    public static Double getDouble(Object data, String key) {
        return JsonUtil.getDoubleObject(data, key);
    }

    public static JSONObject getJsonObject(Object data, String key) {
        return JsonUtil.getJsonObject(data, key);
    }

    public static String toJson(Object o) {
        return JsonUtil.toJson(o);
    }

    public static void logJson(Object o) {
        // String.valueOf logs null as the text "null" instead of throwing.
        Log.d("JsonUtils", String.valueOf(o));
    }

    /** Never null, so callers can loop over it. */
    public static <T> List<T> prepareList(List<T> list) {
        // A non-null list comes back as the same instance, not a copy.
        return list == null ? new ArrayList<T>() : list;
    }
}
