/*
 * Plain holder for a prepared WeChat Pay order, with each field filled under the key the server
 * uses.
 */
package brameTra.wxPay.model;

/** WeChat Pay order prepared by the server (field names as the server sends them). */
public class WxPay {
    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String time_start;
    public String sign;
    public String out_trade_no;
}
