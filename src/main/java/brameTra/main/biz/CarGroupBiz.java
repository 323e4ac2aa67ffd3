/*
 * Loads the vehicle group list and moves a vehicle to another group, reporting results to an
 * ICarGroup view. getList goes through the cached-list helper with a refresh action and the view's
 * current list, so cached and live data all reach setCarGroupList. setGroup shows a loading
 * indicator, posts the change and dismisses the indicator on either outcome.
 */
package brameTra.main.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarGroup;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.main.view.ICarGroup;

/**
 * 分组接口处理
 */
public class CarGroupBiz extends BaseBiz<CarGroup> {


    private final ICarGroup iView;

    /**
     * Used only to read the loading-message string in setGroup.
     */
    private Context context;

    public CarGroupBiz(ICarGroup iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * isClick is passed to the view with offline-cache and live results; the online-cache path
     * always passes 0 instead.
     */
    public void getList(int isClick) {
        ApiRequest apiRequest = ApiParams.getCarGroupList(0);

        RequestListCache(apiRequest, ALVActionType.onRefresh,iView.getCarGroupList(),new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> data, Object extraInfo) {
                iView.setCarGroupList((List<CarGroup>) data, 0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int total, Object data2) {
                iView.setCarGroupList((List<CarGroup>) data, isClick);
            }

            @Override
            public <T> void onSuccess(List<T> data, int total, Object data2) {
                iView.setCarGroupList((List<CarGroup>) data, isClick);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });

    }

    /**
     * 切换当前车辆的分组
     */
    public void setGroup(int groupId, int carId) {
        ApiRequest apiRequest = ApiParams.setGroup(groupId, carId);

        BaseApp.showLoading(context.getString(R.string.switching));
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // Dismisses the loading indicator shown before the request; the error path makes
                // the same call before its toast.
                BaseApp.dismissToast();
                iView.seGroupSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissToast();
                BaseApp.showToast(msg, 2);
            }
        });

    }
}
