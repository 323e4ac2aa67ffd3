/*
 * Builds a yes/no choice list for selection widgets from string resources, with yes (1) ordered
 * before no (0) by insertion order.
 */
package brameTra.carApproval.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class YesNoOptions {
    public static Map<Integer, String> options = new LinkedHashMap<>();

    public static List<SelectKv> selectKvs = new ArrayList<>();

    /**
     * Each call clears and refills the same shared list and returns it, so a list a caller kept
     * from an earlier call changes too; the labels are read only on the first call.
     */
    public static List<SelectKv> getSelectKvs(Context context) {
        if (selectKvs != null)
            selectKvs.clear();
        if (options.size() <= 0)
            fillOptions(context);
        for (Map.Entry<Integer, String> entry : options.entrySet()) {
            SelectKv temp = new SelectKv();
            temp.id = entry.getKey();
            temp.value = entry.getValue();
            selectKvs.add(temp);
        }

        return selectKvs;
    }

    private static void fillOptions(Context context) {
        options.put(1, context.getString(R.string.yes));
        options.put(0, context.getString(R.string.no));
    }
}
