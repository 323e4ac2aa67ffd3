/*
 * Builds the choices for the activity's years picker; each option's id is its number of years.
 */
package brameTra.scanningGun.view;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

public class YearOptions {

    public static Map<Integer, String> yearLabels = new LinkedHashMap<>();
    public static List<SelectKv> yearOptions = new ArrayList<>();

    public static List<SelectKv> getYearOptions() {
        // Each call clears and refills one shared static list, so a list returned earlier changes
        // too; the labels map is filled only on first use.
        if (yearOptions != null) {
            yearOptions.clear();
        }
        if (yearLabels.size() <= 0)
            fillYearLabels();
        for (Map.Entry<Integer, String> entry : yearLabels.entrySet()) {
            SelectKv option = new SelectKv();
            option.id = entry.getKey();
            option.value = entry.getValue();
            yearOptions.add(option);
        }
        return yearOptions;
    }

    private static void fillYearLabels() {
        yearLabels.put(1,"1年");
        yearLabels.put(2,"2年");
        yearLabels.put(3,"3年");
    }
}
