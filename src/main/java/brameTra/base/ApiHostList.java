/*
 * Maps each API host constant from BaseConfig to a display label, filling the map on first use.
 * getName looks up one label. getList rebuilds a shared list of key/value pairs in the map's
 * insertion order.
 */
package brameTra.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;
import com.dorrora.common.ext.BaseConfig;

public class ApiHostList {
    /**
     * LinkedHashMap keeps the order of the put calls, so getList yields hosts in that fixed order.
     */
    public static Map<String, String> map = new LinkedHashMap<>();

    public static List<SelectKv> list = new ArrayList<>();

    private static void setMap() {
        map.put(BaseConfig.API_HOST_9090, "测试版-9090");
        map.put(BaseConfig.API_HOST_9091, "测试版-9091");
        map.put(BaseConfig.API_HOST_9092, "测试版-9092");
        map.put(BaseConfig.API_HOST_9093, "测试版-9093");
        map.put(BaseConfig.API_HOST_INTERNATION, "国际");
        map.put(BaseConfig.API_HOST_PRE, "预发布-9095");
        map.put(BaseConfig.API_HOST_RELEASE, "正式服");
        map.put(BaseConfig.API_HOST_ZYP, "本地-dev");
    }

    public static String getName(String key) {
        if (map.size() <= 0) {
            setMap();
        }
        return map.get(key);
    }

    public static List<SelectKv> getList() {
        // The same static list is cleared and refilled on every call, so any list returned earlier
        // changes along with it.
        if (list != null) {
            list.clear();
        }
        if (map.size() <= 0) {
            setMap();
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            SelectKv kv = new SelectKv();
            kv.key = entry.getKey();
            kv.value = entry.getValue();
            list.add(kv);
        }
        return list;
    }
}
