/*
 * Data holder for a pay item; payInfo starts as an empty list rather than null.
 */
package brameTra.payItem.model;

import java.util.ArrayList;
import java.util.List;

public class PayItem {
    public int id;
    public String title;
    public int status;
    public int surplusCount;
    public List<PayInfo> payInfo = new ArrayList<>();
    public String orderDesc;
}
