/*
 * Fetches one device's info by car id through RequestDetail and hands the result to the
 * IDeviceInfo view, forwarding errors to the view's onError.
 */
package brameTra.carManger.biz;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.DiviceInfo;
import brameTra.carManger.model.IDeviceInfo;
import brameTra.http.ApiParams;

public class DeviceInfoBiz extends BaseBiz<DiviceInfo> {

    private IDeviceInfo iView;

    public DeviceInfoBiz(IDeviceInfo iView) {
        this.iView = iView;
    }

    public void getDeviceInfo(String carId) {
        RequestDetail(ApiParams.getDeviceInfo(carId), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object listData) {
                // The callback object is cast directly, so RequestDetail must deliver a DiviceInfo
                // for this request.
                DiviceInfo diviceInfo = (DiviceInfo) listData;
                iView.setResults(diviceInfo);
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.onError(errorCode, msg);
            }
        });
    }

}
