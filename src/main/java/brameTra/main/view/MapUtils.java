/*
 * Detects which of three map apps are installed and caches their display names, taken from string
 * resources, in a static map keyed 1, 2 or 3. The map is filled lazily on first use. getName looks
 * up one name, and getList rebuilds a shared static list of SelectKv id/value pairs from the same
 * cache. The cache is filled only while empty and nothing here clears it, so detection runs once
 * per process unless no app was found.
 */
package brameTra.main.view;

import android.content.Context;

import com.dorrora.scene.R;
import com.baidu.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

public class MapUtils {
    /**
     * 已安装的地图应用：1 百度，2 高德，3 谷歌
     */
    public static Map<Integer, String> map = new HashMap<>();
    /**
     * Shared result of getList. Each call clears and refills this same instance, so references
     * returned earlier change along with it.
     */
    public static List<SelectKv> list = new ArrayList<>();

    /**
     * Installed apps are recorded, whether a single app, a pair or the full trio; with none installed
     * map stays empty.
     */
    public static void setMap(Context c) {
        if (Utils.isInstallByread("com.baidu.BaiduMap") && Utils.isInstallByread("com.autonavi.minimap") && Utils.isInstallByread("com.google.android.apps.maps")) {
            map.put(1, c.getString(R.string.bai_du));
            map.put(2, c.getString(R.string.gao_de));
            map.put(3, c.getString(R.string.google_map));
        }  else if (Utils.isInstallByread("com.baidu.BaiduMap") && Utils.isInstallByread("com.autonavi.minimap")) {
            map.put(1, c.getString(R.string.bai_du));
            map.put(2, c.getString(R.string.gao_de));
        }
        else if (Utils.isInstallByread("com.autonavi.minimap") && Utils.isInstallByread("com.google.android.apps.maps") ) {
            map.put(2, c.getString(R.string.gao_de));
            map.put(3, c.getString(R.string.google_map));
        } else if (Utils.isInstallByread("com.baidu.BaiduMap")  && Utils.isInstallByread("com.google.android.apps.maps")) {
            map.put(1, c.getString(R.string.bai_du));
            map.put(3, c.getString(R.string.google_map));
        } else if (Utils.isInstallByread("com.baidu.BaiduMap")) {
            map.put(1, c.getString(R.string.bai_du));
        } else if (Utils.isInstallByread("com.autonavi.minimap")) {
            map.put(2, c.getString(R.string.gao_de));
        } else if (Utils.isInstallByread("com.google.android.apps.maps")) {
            map.put(3, c.getString(R.string.google_map));
        }

    }

    public static String getName(int type, Context c){
        // An empty map triggers detection on each call, so with no app installed the
        // check repeats every time.
        if (map.size()<=0){
            setMap(c);
        }
        // Returns null when that type's app was not detected, e.g. getName(3, c) when only types 1
        // and 2 were found.
        return map.get(type);
    }

     public static List<SelectKv> getList(Context c) {
        if (list!=null){
            list.clear();
        }
        if (map.size()<=0){
            setMap(c);
        }
        // Entries are copied in the HashMap's iteration order, one SelectKv per detected app; with
        // none detected, the list comes back empty.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            SelectKv m = new SelectKv();
            m.id = entry.getKey();
            m.value = entry.getValue();
            list.add(m);
        }
        return list;
    }
}
