package brameTra.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

/**
 * Lists selectable API hosts and their display names; the LinkedHashMap keeps the insertion order
 * for display.
 */
public class ApiHostList {
    public static Map<String, String> map = new LinkedHashMap<>();

    public static List<SelectKv> list = new ArrayList<>();

    private static void setMap() {
        map.put("api-dev.fleet.example:9090", "测试版-9090");
        map.put("api-dev.fleet.example:9091", "测试版-9091");
        map.put("api-dev.fleet.example:9092", "测试版-9092");
        map.put("api-dev.fleet.example:9093", "测试版-9093");
        map.put("api.fleetmap.example", "国际");
        map.put("api-pre.fleet.example:9095", "预发布-9095");
        map.put("api.fleet.example", "正式服");
        map.put("192.168.3.36:9091", "本地-dev");
    }

    /**
     * The map is filled lazily on the first lookup; unknown hosts return null.
     */
    public static String getName(String key) {
        if (map.size() <= 0) {
            setMap();
        }
        return map.get(key);
    }

    /**
     * The same shared list is cleared and refilled on each call, so an earlier returned reference
     * changes too.
     */
    public static List<SelectKv> getList() {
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
