/*
 * Serves a fixed table of three remind-type ids and labels as a list of SelectKv, filling the
 * static map on first use. getList reuses one static list, clearing and refilling it on each call,
 * so every caller gets the same instance.
 */
package brameTra.toDo.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

public class PushList {
    private static HashMap<Integer, String> hashMap = new HashMap<>();
    private static List<SelectKv> list = new ArrayList<>();

    public static List<SelectKv> getList() {
        if (list != null)
            list.clear();
        if (hashMap.size() <= 0) {
            setValue();
        }
        // The order follows HashMap iteration, not the order used in setValue.
        for (Map.Entry<Integer, String> entry : hashMap.entrySet()) {
            SelectKv selectKv = new SelectKv();
            selectKv.id = entry.getKey();
            selectKv.value = entry.getValue();
            list.add(selectKv);
        }
        return list;
    }

    public static void setValue() {
        hashMap.put(1, "消息推送");
        hashMap.put(2, "短信提醒");
        hashMap.put(3, "电话提醒");
    }


}
