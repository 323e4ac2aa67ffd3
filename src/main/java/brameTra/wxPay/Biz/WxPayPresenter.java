/*
 * Queries the payment result of an order and tells PayResultView whether it succeeded. A loading
 * indicator covers the request and is dismissed in both callbacks. The error callback shows the
 * failure screen and the data callback shows the success screen.
 */
package brameTra.wxPay.Biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;
import brameTra.wxPay.model.WxPay;
import brameTra.wxPay.view.PayResultView;

import net.peldevia.bsms.R;

public class WxPayPresenter extends BaseDataLoader {

    private final PayResultView view;
    /**
     * Used only to read the text of the loading indicator.
     */
    private Context context;


    public WxPayPresenter(PayResultView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void payOrder(String orderNo) {

        BaseApp.showLoading(context.getString(R.string.paying));
        requestObjectAsync(RequestFactory.queryWxOrder(orderNo), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissLoading();
                view.showPayFailure();
            }

            @Override
            public void onData(String msg, Object responseObj) {
                BaseApp.dismissLoading();
                WxPay wxPay = JsonUtils.fromJson(responseObj, WxPay.class);
                view.showPaySuccess();
            }
        });
    }
}
