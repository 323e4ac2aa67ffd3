/*
 * Adds, updates and loads one car for an ICarView. save chooses add or update from the id; both
 * send the car the view currently builds through getData and close the view on success. detail
 * fetches a car and its extraInfo and fills the view, including an optional default group. Every
 * request shows a loading message first and hides it in both callbacks.
 */
package brameTra.carManger.biz;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.model.Car;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.DefaultCarGroup;
import brameTra.carManger.view.ICarView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

import org.json.JSONObject;

public class DeviceDetailBiz extends BaseBiz<Car> {
    private ICarView iView;
    private Context context;

    public DeviceDetailBiz(ICarView iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * An id that is null or empty means a new car, so add runs; any other id runs update. The id
     * itself is not sent, because the request is built from iView.getData().
     */
    public void save(String id) {
        if (TextUtils.isEmpty(id)) {
            add();
        } else {
            update();
        }
    }

    private void add() {
        ApiRequest request = ApiParams.getAddCar(iView.getData());
        iView.showLoading(context.getString(R.string.adding));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                // The view is closed only after success; on error it stays open and shows the
                // message.
                iView.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);
            }
        });
    }

    private void update() {
        iView.showLoading(context.getString(R.string.updating));
        Requset(ApiParams.getUpdateCar(iView.getData()), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);

            }
        });
    }


    public void detail(String carId) {
        ApiRequest request = ApiParams.getCarDetail(carId);
        iView.showLoading(context.getString(R.string.querying));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                iView.hideLoading();
                Car car = JsonUtil.getResultData(jsData, Car.class);
                JSONObject jsonObject = JsonUtil.getJsonObject(jsData.toString(), "extraInfo");
                // extraInfo values are read from the raw response string, separately from the Car
                // parsed out of the result data.
                int isShowDuc = JsonUtil.getInt(jsonObject, "isShowDuc");
                int defaultGroupId = JsonUtil.getInt(jsonObject, "defaultGroupId");
                String defaultGroupName = JsonUtil.getString(jsonObject, "defaultGroupName");
                // The show flag is set before the car data reaches the view.
                iView.setIsShowDuc(isShowDuc);
                iView.setData(car);
                // The default group is sent only when both parts are usable: id 5 with name "A"
                // yields a DefaultCarGroup, while id 0 or an empty name skips setDefaultGroup.
                if (defaultGroupId > 0 && !TextUtils.isEmpty(defaultGroupName)) {
                    DefaultCarGroup defaultCarGroup = new DefaultCarGroup();
                    defaultCarGroup.defaultGroupId = defaultGroupId;
                    defaultCarGroup.defaultGroupName = defaultGroupName;
                    iView.setDefaultGroup(defaultCarGroup);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);
            }
        });
    }
}
