/*
 * Builds the options for a quick setting choice in static shared state: a map from type number to
 * a localized label, and a list of SelectKv copies of that map. Types 1 and 2 are always added,
 * and 3 and 4 only when the logged-in user is not on the basic version, so UserSession.user must
 * be set before either method runs.
 */
package brameTra.main.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.base.UserSession;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class QuickSettings {
    public static Map<Integer, String> map = new LinkedHashMap<>();
    public static List<SelectKv> list = new ArrayList<>();

    /**
     * Clears and rebuilds both the map and the list on each call and returns the same static list,
     * so any list returned earlier sees the new contents.
     */
    public static List<SelectKv> getList(Context context) {
        if (list != null) {
            list.clear();
        }
        if (map != null) {
            map.clear();
        }
        setMap(context);
        // LinkedHashMap keeps insertion order, so the entries come out as 1, 2, then 3 and 4 when
        // present.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            SelectKv kv = new SelectKv();
            kv.id = entry.getKey();
            kv.value = entry.getValue();
            list.add(kv);
        }

        return list;
    }

    public static String getName(int type, Context context) {
        // Fills the map only when it is empty; a type that is not present, such as 3 for a
        // basic-version user, returns null.
        if (map.size() <= 0) {
            setMap(context);
        }
        return map.get(type);
    }

    private static void setMap(Context context) {
        map.put(1, context.getString(R.string.allowed_range));
        map.put(2, context.getString(R.string.parking));
        if (!UserSession.user.isBasicVersion()) {
            map.put(3, context.getString(R.string.setting_load));
            map.put(4, context.getString(R.string.setting_unload));
        }
    }

}
