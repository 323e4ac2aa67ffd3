/*
 * Turns car-group actions from the ICarGroupList view into API requests built by ApiParams, and
 * passes the results back to that view. Lists are loaded through the base class's cached or plain
 * list requests, which are given the view's own data list. Add, update, detail and delete each
 * send one Requset call with its own callback. Add, update and delete show a loading indicator and
 * hide it on both success and error, and most errors appear as toasts.
 */
package brameTra.carManger.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.carManger.view.ICarGroupList;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.interfaces.OnReqListResult;

public class CarGroupListBiz extends BaseBiz<CarGroup> {
    private final ICarGroupList iView;

    public CarGroupListBiz(ICarGroupList iView) {
        this.iView = iView;
    }

    /**
     * On a refresh, the page counter inherited from BaseBiz goes back to 1 before the request is
     * built; other action types keep the current page.
     */
    public void getList(ALVActionType type) {
        if (type == ALVActionType.onRefresh)
            page = 1;
        RequestListCache(ApiParams.getCarGroupAllList(page), type, this.iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> data, int count, Object obj) {
                // The response object's extraInfo string is handed to setHolidays before the list
                // is refreshed, so the view gets it only from a live success.
                String str = JsonUtil.getString(obj, "extraInfo");
                iView.setHolidays(str);
                iView.completeRefresh(true, count);
                iView.setDatas((List) data);
                iView.notifyData();
            }

            // A cache hit while online only ends the refresh with false and 0; the view's data is
            // not replaced here.
            @Override
            public <T> void onLineCache(List<T> data, Object obj) {
                iView.completeRefresh(false, 0);
            }

            // Offline cache data is shown the same way as a live success, except that no extraInfo
            // is read.
            @Override
            public <T> void offLineCache(List<T> data, int count, Object obj) {
                iView.completeRefresh(true, count);
                iView.setDatas((List) data);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String error) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(error, 2);
            }
        });

    }

    /**
     * Always asks for page 1 through the non-cached RequestList, whatever the action type.
     */
    public void getSelectList(ALVActionType actionType) {
        RequestList(ApiParams.getCarGroupList(1), actionType, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> data, int count, Object obj) {
                iView.completeRefresh(true, count);
                iView.setDatas((List) data);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String errors) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(errors, 2);
            }
        });
    }

    /**
     * 添加车辆分类
     */
    public void addCarGroup(String name, int icoId, int orderNo, int status, int iconColou,
                            int orderRoller, String childList) {
        iView.showLoading("");
        // childList is sent as one prebuilt string; groupAddSuccess runs before hideLoading.
        Requset(ApiParams.addCarGroup(name, icoId, orderNo, status, iconColou, orderRoller,
                childList), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                iView.groupAddSuccess();
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String error) {
                BaseApp.showToast(error, 2);
                iView.hideLoading();
            }
        });

    }

    /**
     * Uses the same success callback as add, so the view cannot tell an update from an add.
     */
    public void updateCarGroup(String name, int icoId, int orderNo, int status, int iconColou,
                               int orderRoller, int id, String childList, String plateNo) {
        iView.showLoading("");
        Requset(ApiParams.updateCarGroup(name, icoId, orderNo, status, iconColou, orderRoller,
                id, childList, plateNo), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                iView.groupAddSuccess();
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String error) {
                BaseApp.showToast(error, 2);
                iView.hideLoading();
            }
        });
    }

    public void detailCarGroup(int carGroupId) {
        Requset(ApiParams.detailCarGroup(carGroupId), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                // A null payload returns quietly: the view gets no detail and no message.
                if (data == null)
                    return;
                CarGroupDetail carGroupDetail = JsonUtil.getResultData(data.toString(), CarGroupDetail.class);
                iView.setCarGroupDetail(carGroupDetail);
            }

            @Override
            public void onError(int code, String error) {
                BaseApp.showToast(error, 2);
            }
        });
    }

    /**
     * pos is the row's index in the view, and it is removed through iView.delete only after the
     * server reports success.
     */
    public void delete(int pos, int id) {
        iView.showLoading("");
        Requset(ApiParams.getDelete(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                iView.delete(pos);
                BaseApp.showToast("删除成功~");
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String error) {
                BaseApp.showToast(error, 2);
                iView.hideLoading();
            }
        });
    }
}
