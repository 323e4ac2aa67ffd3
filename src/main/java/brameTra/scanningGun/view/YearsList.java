/*
 * Supplies a fixed one-to-three-year choice as a lookup and as a key-value list, filling the
 * shared map on first use.
 */
package brameTra.scanningGun.view;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

/**
 * 时间（年）（静态数据）
 */
public class YearsList {
    public static Map<Integer, String> map = new LinkedHashMap<>();
    public static List<SelectKv> list = new ArrayList<>();

    private static void setMap() {
        map.put(1, "1年");
        map.put(2, "2年");
        map.put(3, "3年");
    }


    public static String getName(int id) {

        if (map.size() <= 0) {
            setMap();
        }

        // Returns null for any id outside 1 to 3.
        return map.get(id);
    }

    public static List<SelectKv> getList() {

        if (list != null) {
            // The same static list is cleared and refilled on each call, so a list returned
            // earlier changes too; LinkedHashMap keeps the order 1, 2, 3.
            list.clear();
        }

        if (map.size() <= 0) {
            setMap();
        }

        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            SelectKv kv = new SelectKv();
            kv.id = entry.getKey();
            kv.value = entry.getValue();

            list.add(kv);
        }

        return list;
    }
}
