/*
 * Asks the server for one order's payment status while a loading message shows, then reports the
 * parsed order or the error text to an IPayOrderResult view.
 */
package brameTra.wxPay.Biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.wxPay.model.OrderInfoBean;
import brameTra.wxPay.view.IPayOrderResult;

public class PayOrderResultBiz extends BaseBiz {

    private final IPayOrderResult iView;
    private Context context;

    public PayOrderResultBiz(IPayOrderResult iView, Context context) {
        this.iView = iView;
        this.context=context;
    }

    /**
     * The loading message is dismissed on both paths before the view is called; on success the
     * response data is parsed into an OrderInfoBean.
     */
    public void getStatus(final String orderNo) {
        BaseApp.showLoading(context.getString(R.string.paying));
        Requset(ApiParams.getOrderStatus(orderNo), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                BaseApp.dismissToast();
                OrderInfoBean t = JsonUtil.getResultData(data, OrderInfoBean.class);
                iView.success(t);
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                BaseApp.dismissToast();
                iView.failure(errorDesc);
            }
        });


    }
}
