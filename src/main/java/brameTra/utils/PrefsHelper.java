/*
 * A static singleton that forwards every read and write to the getValue and setValue overloads of
 * SharePreferenceUtil, chosen by the type of the value or the default. put dispatches an Object by
 * its runtime type.
 */
package brameTra.utils;

import com.dorrora.common.utils.SharePreferenceUtil;

/**
 * Settings for the legacy screens, in the same file as SharePreferenceUtil (UserSession and
 * BaseUser share the login keys).
 */
public class PrefsHelper {
    private static PrefsHelper instance = new PrefsHelper();
    /**
     * Fetched from SharePreferenceUtil once per helper, when the helper is constructed.
     */
    private final SharePreferenceUtil sp = SharePreferenceUtil.getInstance();

    public static PrefsHelper getInstance() {
        return instance;
    }

    /** Starts over with a fresh helper; the stored values are kept. */
    public static void init() {
        // Replaces the instance, so a helper fetched earlier keeps its own sp reference.
        instance = new PrefsHelper();
    }

    /** Stores a Boolean, Integer, Long, Float or any other value as its text. */
    public void put(String key, Object value) {
        // Float goes straight to sp because this class has no putFloat; a Double 2.5 falls
        // through, is saved as "2.5" and is read back with getString.
        if (value instanceof Boolean) putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) putInt(key, (Integer) value);
        else if (value instanceof Long) putLong(key, (Long) value);
        else if (value instanceof Float) sp.setValue(key, (Float) value);
        else putString(key, value == null ? null : value.toString());
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getValue(key, def);
    }

    public int getInt(String key, int def) {
        return sp.getValue(key, def);
    }

    public long getLong(String key, long def) {
        return sp.getValue(key, def);
    }

    public String getString(String key, String def) {
        return sp.getValue(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.setValue(key, value);
    }

    public void putInt(String key, int value) {
        sp.setValue(key, value);
    }

    public void putLong(String key, long value) {
        sp.setValue(key, value);
    }

    public void putString(String key, String value) {
        sp.setValue(key, value);
    }

    public void remove(String key) {
        sp.remove(key);
    }
}
