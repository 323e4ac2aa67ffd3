/*
 * Sends one batch-settings request for the listed car ids and reports the result to the
 * ICarInfoBatch view.
 */
package brameTra.carManger.biz;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.carManger.view.ICarInfoBatch;
import brameTra.http.ApiParams;

public class CarInfoBatchBiz extends BaseBiz {

    private ICarInfoBatch iView;

    public CarInfoBatchBiz(ICarInfoBatch iView) {
        this.iView = iView;
    }

    /**
     * 车辆信息批量设置
     */
    public void getCarInfoBatch(String carGroupId, String carNum, String capacity, String totalWeight,
                                int defaultOil, int isDel, int status, String carIds) {
        iView.showLoading("");
        Requset(ApiParams.getBatch(carGroupId, carNum, capacity, totalWeight, defaultOil,
                isDel, status, carIds), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                // Success reports code 0 with the server text and then closes the view. On error
                // the view stays open and shows the server's code.
                iView.showMsg(0, result);
                iView.close();
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String error) {
                iView.showMsg(code, error);
                iView.hideLoading();
            }
        });
    }
}
