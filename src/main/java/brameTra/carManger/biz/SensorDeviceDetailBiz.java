/*
 * Loads and saves the sensor-device list for one vehicle, reporting each step to the view. Each
 * public method builds an ApiRequest and shows a loading text on the view. It then sends the
 * request through the inherited Requset call, and both callbacks hide the loading before doing
 * anything else. Fetching hands the parsed device list to the view and asks it to refresh. Saving
 * sends the list as JSON, closes the view and shows the server message.
 */
package brameTra.carManger.biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.ArrayList;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.SensorDeviceInfo;
import brameTra.carManger.view.ISensorDeviceView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

/**
 * 传感器设备信息
 */
public class SensorDeviceDetailBiz extends BaseBiz<SensorDeviceInfo> {

    /**
     * Both fields are used later from inside the request callbacks, so they must stay valid until
     * the response arrives.
     */
    private ISensorDeviceView iView ;
    private Context context ;

    public SensorDeviceDetailBiz(ISensorDeviceView iView, Context context){
        this.iView = iView ;
        this.context = context ;
    }

    /**
     * 获取车辆传感器信息
     * @param vkey 车辆id
     */
    public void getCarDevicedetail(String vkey){
        ApiRequest request = ApiParams.getCarDeviceDetail(vkey);
        iView.showLoading(context.getString(R.string.querying));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object showData) {
                iView.hideLoading();
                // The payload is read from the "results" key; if it is missing or empty, bean may
                // come back null and no rows are set.
                SensorDeviceInfo bean = JsonUtil.getResultData(showData,SensorDeviceInfo.class,"results");
                if (bean != null) {
                    iView.setData(bean.getInfos());
                }
                // notifyData runs whether or not bean was parsed, so the view is refreshed even
                // when no rows were set.
                iView.notifyData();
            }

            @Override
            public void onError(int type, String msg) {
                iView.hideLoading();
                iView.showMsg(type,msg);
            }
        });
    }

    /**
     * 保存车辆设备
     * @param vkey 车辆id
     * @param infos 车辆各设备信息
     */
    public void saveCarDeviceInfo(String vkey, ArrayList<SensorDeviceInfo.DeviceInfo> infos){
        // The whole list is turned into one JSON string by JsonUtil.toJson and sent as a single
        // request parameter.
        ApiRequest request = ApiParams.saveCarDevice(vkey, JsonUtil.toJson(infos));
        iView.showLoading(context.getString(R.string.saving));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object showData) {
                iView.hideLoading();
                // On success the view is closed and then given type 0 with the server message;
                // failures instead pass through the type from onError.
                iView.close();
                iView.showMsg(0,msg);
            }

            @Override
            public void onError(int type, String msg) {
                iView.hideLoading();
                iView.showMsg(type,msg);
            }
        });
    }
}
