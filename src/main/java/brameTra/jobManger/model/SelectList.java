/*
 * Supplies two long-press choices, keyed 1 and 2, as a lazily filled static map and a reusable
 * SelectKv list.
 */
package brameTra.jobManger.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

public class SelectList {

    public static Map<Integer, String> map = new LinkedHashMap<>();
    public static List<SelectKv> list = new ArrayList<>();

    /**
     * Clears and refills the same static list on each call, so a list returned earlier changes
     * too; LinkedHashMap keeps the order 1, 2.
     */
    public static List<SelectKv> getList() {
        if (list != null) {
            list.clear();
        }
        if (map.size() <= 0) {
            setMap();
        }
        for (Map.Entry<Integer, String> entity : map.entrySet()) {
            SelectKv skv = new SelectKv();
            skv.id = entity.getKey();
            skv.value = entity.getValue();
            list.add(skv);
        }
        return list;
    }

    /**
     * Gives null for any id other than 1 or 2.
     */
    public static String getName(int id) {
        if (map.size() <= 0) {
            setMap();
        }
        return map.get(id);
    }

    private static void setMap() {
        map.put(1, "删除  (删除后无法恢复)");
        map.put(2, "禁用  (禁用后无法打开)");
    }
}
