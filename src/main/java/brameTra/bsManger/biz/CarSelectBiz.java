/*
 * Requests the car list for selection and hands it to the ICarInfo view given at construction, or
 * shows a toast with the error text on failure.
 */
package brameTra.bsManger.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.bsManger.model.CarInfo;
import brameTra.bsManger.view.ICarInfo;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListResult;

public class CarSelectBiz extends BaseBiz<CarInfo> {
    private ICarInfo iView;

    public CarSelectBiz(ICarInfo iView) {
        this.iView = iView;
    }


    /**
     * Always sends the request as a refresh action. A null list in the callback is ignored, so the
     * view is not updated.
     */
    public void getList() {
        ApiRequest request = ApiParams.getCarSelectInfo();
        RequestList(request,ALVActionType.onRefresh, null,new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> list, int endMark, Object result) {
                // The unchecked cast relies on this request returning CarInfo items.
                List<CarInfo> carInfoList = (List<CarInfo>) list;
                if (carInfoList != null) {
                    iView.setCarInfo(carInfoList);
                }
            }
            @Override
            public void onError(int errcode, String doErr) {
                BaseApp.showToast(doErr, 2);
            }
        });
    }
}
