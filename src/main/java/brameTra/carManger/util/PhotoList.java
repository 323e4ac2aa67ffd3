/*
 * Supplies two picker labels, ids 1 and 2, from the string resources potograph and album. It uses
 * the same lazy map and shared SelectKv list pattern as CarInstallPositionList.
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

public class PhotoList {

    public static Map<Integer, String> map = new LinkedHashMap<>();
    public static List<SelectKv> list = new ArrayList<>();


    /**
     * Filled only while empty, so the first Context's language is kept afterwards.
     */
    private static void setMap(Context context){
        map.put( 1, context.getString(R.string.potograph));
        map.put( 2, context.getString(R.string.album));

    }

    public static String getName(int id , Context context){
        if(map.size() <= 0){
            setMap(context);
        }
        // Any id other than 1 or 2 gives null.
        return map.get(id);
    }

    public static List<SelectKv> getList(Context context){
        // The same list instance is cleared and refilled on each call, so earlier results change
        // too.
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
