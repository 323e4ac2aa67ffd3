/*
 * Groups SwitchCompanyInfo entries under a title, with a click flag; the list starts empty.
 */
package brameTra.main.model;

import java.util.ArrayList;
import java.util.List;

public class SwitchCompany {

    public String groupTitle;
    public List<SwitchCompanyInfo> exCompanyAboutMeInfos = new ArrayList<>();
    public boolean isOnclick;

}
