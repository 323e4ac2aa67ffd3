/*
 * Builds a selectable list of map providers from two string resources, keyed 1 and 2. The name map
 * and the returned list are both static and shared. Each getProviders call clears and refills the
 * same list object that earlier callers got back.
 */
package brameTra.main.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class MapProviders {

    public static Map<Integer, String> providerNames  = new HashMap<>();
    public static List<SelectKv> providers = new ArrayList<>();

    public static List<SelectKv> getProviders(Context context)  {
        if (providers != null) {
            providers.clear();
        }

        // Names are loaded only on a call that finds the map empty, usually the first one; later
        // calls reuse those strings.
        if (providerNames.size() <= 0) {
            loadProviderNames(context);
        }

        // Entries come out in the HashMap's iteration order.
        for (Map.Entry<Integer,String> entry :providerNames.entrySet()) {
            SelectKv kv = new SelectKv();
            kv.id = entry.getKey();
            kv.value = entry.getValue();
            providers.add(kv);
        }

        return providers;
    }

    public static void loadProviderNames(Context context) {
        String baiduName = context.getString(R.string.bai_du);
        String gaodeName = context.getString(R.string.gao_de);
        providerNames.put(1, baiduName);
        providerNames.put(2, gaodeName);
    }
}
