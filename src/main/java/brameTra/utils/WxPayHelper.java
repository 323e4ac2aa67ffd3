/*
 * Copies the fields of a WxPay order into a PayReq, sets the package value to the fixed literal
 * Sign=WXPay, and sends the request through the IWXAPI the caller supplies.
 */
package brameTra.utils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import brameTra.wxPay.model.WxPay;

public class WxPayHelper {
    public static void sendPayRequest(WxPay wxPay, IWXAPI api) {
        PayReq request = new PayReq();
        request.appId = wxPay.appid;
        request.partnerId = wxPay.mch_id;
        request.prepayId = wxPay.prepay_id;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.nonce_str;
        request.timeStamp = wxPay.time_start;
        request.sign = wxPay.sign;
        api.sendReq(request);
    }
}
