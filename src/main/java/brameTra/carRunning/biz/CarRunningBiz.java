/*
 * Requests the car-running list for the date the view reports, through BaseBiz's cached list
 * request, and pushes each outcome back into ICarRunningListView. A refresh first resets page to
 * 1. An online-cache result only ends the refresh. An offline-cache result shows the cached rows,
 * and a network success shows fresh rows plus a summary parsed from extraInfo. On error the
 * refresh ends and the server message is toasted.
 */
package brameTra.carRunning.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carRunning.model.CarRunning;
import brameTra.carRunning.model.CarRunningSummary;
import brameTra.carRunning.view.ICarRunningListView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

/**
 * Description : 车辆营运
 */
public class CarRunningBiz extends BaseBiz<CarRunning> {
    private ICarRunningListView iView;

    public CarRunningBiz(ICarRunningListView iView) {
        this.iView = iView;
    }


    private static int status;


    public void getList(final ALVActionType actionType, int carType, Integer mediaType) {
        if (actionType == ALVActionType.onRefresh) {
            // Only onRefresh resets page; other action types keep the page counter held by
            // BaseBiz.
            page = 1;
        }
        RequestListCache(
                ApiParams.getCarRunning(iView.getDate(), carType, mediaType),
                actionType,
                iView.getDatas(),
                new OnReqListCacheResult() {

                    @Override
                    public <T> void onLineCache(List<T> listData, Object extraInfo) {
                        // Online cache only ends the refresh, as not successful and with a total
                        // of 0; listData is ignored, so the rows on screen stay as they are.
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void offLineCache(List<T> listData, int totalSize, Object extraInfo) {
                        // The cached total is passed even though the flag is false, so the view
                        // can size the list from offline data.
                        iView.completeRefresh(false, totalSize);
                        // setDatas must run before notifyData, or the adapter would redraw the old
                        // list.
                        iView.setDatas((List) listData);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onSuccess(List<T> listData, int totalSize, Object extraInfo) {
                        iView.completeRefresh(true, totalSize);
                        iView.setDatas((List) listData);
                        // The summary is read from the "extraInfo" key of the response extra and
                        // handed to the view before the list is redrawn.
                        CarRunningSummary carInfo = JsonUtil.getResultData(extraInfo, CarRunningSummary.class, "extraInfo");
                        iView.setCarInfo(carInfo);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // An error reports no success and a total of 0, leaving the current rows
                        // untouched.
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(message, 2);
                    }
                });
    }
}
