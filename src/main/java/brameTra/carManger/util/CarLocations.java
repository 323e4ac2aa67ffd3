/*
 * Supplies the fixed list of in-vehicle location names, keyed 1 to 7, both as a lookup by tag and
 * as SelectKv options. The names come from Android string resources and go into a static map on
 * the first call that finds the map empty, so later calls reuse them whatever Context they pass.
 */
package brameTra.carManger.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class CarLocations {
    public static Map<Integer, String> locationNames = new LinkedHashMap<>();
    public static List<SelectKv> locationKvs = new ArrayList<>();

    /**
     * Clears and refills the shared static list on each call and returns that same list, so a list
     * kept from an earlier call changes as well; entries follow the map's insertion order, 1 to 7.
     */
    public static List<SelectKv> getLocationKvs(Context context) {
        if(locationKvs != null) {
            locationKvs.clear();
        }
        if(locationNames.size() <= 0) {
            loadLocations(context);
        }

        for (Map.Entry<Integer, String> kv: locationNames.entrySet()) {
            SelectKv location = new SelectKv();
            location.id = kv.getKey();
            location.value = kv.getValue();
            locationKvs.add(location);
        }

        return locationKvs;
    }

    public static String getLocationName(int locationTag, Context context) {
        if(locationNames.size() <= 0) {
            loadLocations(context);
        }


       // Returns null for a tag with no entry, such as 0 or 8.
       return locationNames.get(locationTag);
    }

    private static void loadLocations(Context context) {
        locationNames.put(1, context.getString(R.string.workbench));
        locationNames.put(2, context.getString(R.string.right_power_box));
        locationNames.put(3, context.getString(R.string.left_power_box));
        locationNames.put(4, context.getString(R.string.near_the_center_control_gear));
        locationNames.put(5, context.getString(R.string.trunk));
        locationNames.put(6, context.getString(R.string.car_roof));
        locationNames.put(7, context.getString(R.string.seat_underneath));
    }
}
