/*
 * Turns marker data into a JSON string through a BaiduMark model and JsonUtils, reads such a
 * string back into a BaiduMark, and chooses a vehicle icon id from a vehicle's status values.
 */
package brameTra.carManger.util;

import java.util.concurrent.ConcurrentHashMap;

import brameTra.carManger.model.BaiduMark;
import brameTra.utils.JsonUtils;
import brameTra.utils.VehicleIcons;

public class BaiduMarkCodec {
    private static final ConcurrentHashMap<Object, String> markJsons = new ConcurrentHashMap<>();

    public static String buildMarkJson(int iconType, int motion, String vkey, Object obj) {
        BaiduMark mark = new BaiduMark();
        mark.type = iconType;
        mark.postion = motion;
        mark.object = obj;
        mark.vkey = vkey;
        return JsonUtils.toJson(mark);
    }

    public static BaiduMark parseMark(String json) {
        return JsonUtils.fromJson(json, BaiduMark.class);
    }

    /**
     * The checks run in a fixed order and the first match picks the state passed to
     * VehicleIcons.getVehicleIcon: lastSelected gives 4, holder 0 gives 0, a passed offlineTime
     * gives 1, now 0 gives 2, and any other now gives 3. Example: lastSelected false, holder 5,
     * offlineTime 100, now 150 gives state 1.
     */
    public static int resolveMarkIcon(int now, int offlineTime, int holder, int key, int polylineNo, boolean lastSelected) {
        if (lastSelected) {
            return VehicleIcons.getVehicleIcon(key, 4);
        } else if (holder == 0) {
            return VehicleIcons.getVehicleIcon(key, 0);
        } else if(offlineTime > 0 && now > offlineTime){
            return VehicleIcons.getVehicleIcon(key, 1);
        } else if (now == 0) {
            return VehicleIcons.getVehicleIcon(key, 2);
        } else if (now > 0) {
            return VehicleIcons.getVehicleIcon(key, 3);
        } else {
            return VehicleIcons.getVehicleIcon(key, 3);
        }
    }

}
