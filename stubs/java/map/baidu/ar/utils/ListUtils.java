// Stand-in for ListUtils of Baidu's AR-map demo module (map.baidu.ar.utils, not a published artifact): only the member the app calls.
package map.baidu.ar.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
