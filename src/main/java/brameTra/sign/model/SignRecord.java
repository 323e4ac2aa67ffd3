/*
 * Month group in SignRecordActivity: info holds its child rows, and setItems sets isOnclick when
 * it expands the group.
 */
package brameTra.sign.model;

import java.util.List;

public class SignRecord {
    public List<SignRecordMonthList> info;
    public boolean isOnclick;
    public String month;
    public String monthTxt;
    public int total;
}
