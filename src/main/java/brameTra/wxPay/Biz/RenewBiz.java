/*
 * Fetches the car renewal list together with its price options and passes both to an IRenew view.
 */
package brameTra.wxPay.Biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.wxPay.model.CarRenew;
import brameTra.wxPay.model.PayPrice;
import brameTra.wxPay.view.IRenew;

public class RenewBiz extends BaseBiz<CarRenew> {

    private IRenew iView;
    private List<PayPrice> payPriceList;
    private List<PayPrice> payPrice;

    public RenewBiz(IRenew iView) {
        this.iView = iView;
        payPrice=new ArrayList<>();
    }


    /**
     * Always requests as a refresh. On success the price list is read from the "extraInfo" entry
     * of the request parameter, with the payPrice list from the constructor as the last argument,
     * and set on the view before the car list. An error only ends the refresh as failed.
     */
    public void getCarList(){
        RequestList(ApiParams.getAllCarRenewList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> source, int totalPage, Object requestParam) {
                iView.completeRefresh(true,totalPage);
                payPriceList = JsonUtil.getResultListData(requestParam, PayPrice.class,"extraInfo",payPrice);
                iView.setExtraInfo(payPriceList);
                iView.setDatas(source);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                iView.completeRefresh(false,0);
            }
        });
    }


}
