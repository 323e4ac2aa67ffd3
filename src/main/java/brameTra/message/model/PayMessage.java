/*
 * Holds one payment record as plain public fields, with getPayType turning the numeric payType
 * into a display label.
 */
package brameTra.message.model;

import com.dorrora.common.CommonApp;
import com.dorrora.scene.R;

public class PayMessage {
    public int id;
    public String createTime;
    public String orderNum;
    public int payItemId;
    public String payItemTitle;
    public int status;
    public int payType;
    public String userName;
    public Double price;
    public Double originalPrice;
    public int payCount;
    public String tradeState;
    //秒
    public int second;

    public String getPayType() {
        switch (payType) {
            case 1:
                return CommonApp.instance.getString(R.string.text_9_0_0_1121);
            case 2:
                return CommonApp.instance.getString(R.string.text_9_0_0_1122);
            case 3:
                return "公司对公";
            // Codes 4 and 5 share one label; any unknown code, e.g. 7, yields the fallback with
            // the raw number appended: 其他(payType7).
            case 4:
            case 5:
                return "现金";
            default:
                return "其他(payType" + payType + ")";
        }
    }
}
