/*
 * Creates a payment order for an order number and hands the parsed WxPay data to
 * WxPayView.launchPay. A loading indicator is shown before the asynchronous request and dismissed
 * in both the error and the data callback. On error, the order failure toast is shown instead of
 * launching payment.
 */
package brameTra.wxPay.Biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;
import brameTra.wxPay.model.WxPay;
import brameTra.wxPay.view.WxPayView;

import net.peldevia.bsms.R;

public class OrderPresenter extends BaseDataLoader<WxPay> {

    private final WxPayView view;
    /**
     * Used only to read the loading and failure strings.
     */
    private Context context;


    public OrderPresenter(WxPayView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void createOrder(String orderNo) {

        BaseApp.showLoading(context.getString(R.string.generating_order));
        requestObjectAsync(RequestFactory.getPayOrder(orderNo), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissLoading();
                BaseApp.showToast(context.getString(R.string.order_generation_failed_please_try_again));
            }

            @Override
            public void onData(String msg, Object responseObj) {
                BaseApp.dismissLoading();
                WxPay wxPay = JsonUtils.fromJson(responseObj, WxPay.class);
                view.launchPay(wxPay);
            }
        });
    }
}
