/*
 * Titled group of company entries with a click flag; the list starts empty, not null.
 */
package brameTra.user.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.main.model.SwitchCompanyInfo;

public class MyCompany {
    public String groupTitle;
    public boolean isOnclick;
    public List<SwitchCompanyInfo> exCompanyAboutMeInfos = new ArrayList<>();
}
