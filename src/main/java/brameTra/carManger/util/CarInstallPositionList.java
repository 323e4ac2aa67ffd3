/*
 * Supplies install-position labels for ids 1 to 7 from string resources, either one by id or as a
 * SelectKv list for pickers. The static map is filled on first use with whatever Context is
 * passed, then kept. getList rebuilds and returns the same shared list on each call.
 */
package brameTra.carManger.util;

import android.content.Context;

import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import brameTra.model.SelectKv;

public class CarInstallPositionList {

    /**
     * LinkedHashMap keeps insertion order, so getList yields ids 1 to 7 in that order.
     */
    public static Map<Integer, String> map = new LinkedHashMap<>();
    public static List<SelectKv> list = new ArrayList<>();


    /**
     * Called only while the map is empty, so labels stay in the language of the first Context
     * used.
     */
    private static void setMap(Context context){
        map.put( 1, context.getString(R.string.workbench));
        map.put( 2, context.getString(R.string.right_power_box));
        map.put( 3, context.getString(R.string.left_power_box));
        map.put( 4, context.getString(R.string.near_the_center_control_gear));
        map.put( 5, context.getString(R.string.trunk));
        map.put( 6, context.getString(R.string.car_roof));
        map.put( 7, context.getString(R.string.seat_underneath));

    }

    public static String getName(int id , Context context){
        if(map.size() <= 0){
            setMap(context);
        }
        // Ids outside 1 to 7 give null.
        return map.get(id);
    }

    public static List<SelectKv> getList(Context context){
        // The shared list is cleared before refilling so repeat calls do not pile up duplicates;
        // any list a caller got earlier changes too, because it is the same instance.
        if(list != null){
            list.clear();
        }
        if(map.size() <= 0){
            setMap(context);
        }
        Set<Map.Entry<Integer, String>> set = map.entrySet();
        for (Map.Entry<Integer, String> entry : set) {
            SelectKv kv = new SelectKv();
            kv.id = entry.getKey();
            kv.value = entry.getValue();
            list.add(kv);
        }
        return list;
    }
}
