/*
 * Carries only the list of shared renewal periods; each YearList keeps its own isChecked flag,
 * which starts false.
 */
package com.dorrora.common.model;

import java.util.List;

/** The older renewal list's head: the periods offered for all devices at once. */
public class PayRenewHeadBean {
    public List<YearList> yearList;

    /** A period for all devices: its label; isChecked when picked. */
    public static class YearList {
        public String title;
        public boolean isChecked;
    }
}
