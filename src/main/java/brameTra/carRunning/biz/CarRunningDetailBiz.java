/*
 * Loads one car's running-detail records page by page, from a given start time, through BaseBiz's
 * cached list request. Each data callback follows the same order: it ends the refresh, replaces
 * the view's rows, then parses CarRunningDetailExtraInfo from the "extraInfo" key and sets it on
 * ICarRunningDetailView before notifyData. The three data callbacks differ only in the success
 * flag and total passed to completeRefresh. An error ends the refresh and toasts the message
 * without touching the rows.
 */
package brameTra.carRunning.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carRunning.model.CarRunningDetail;
import brameTra.carRunning.model.CarRunningDetailExtraInfo;
import brameTra.carRunning.view.ICarRunningDetailView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

/**
 * Description : 车辆营运明细
 */
public class CarRunningDetailBiz extends BaseBiz<CarRunningDetail> {
    private ICarRunningDetailView iView;

    public CarRunningDetailBiz(ICarRunningDetailView iView) {
        this.iView = iView;
    }

    public void getList(final ALVActionType actionType, String carId, String timeStart) {
        if (actionType == ALVActionType.onRefresh) {
            // Resetting page on refresh matters here because page is sent with the request;
            // load-more keeps the counter BaseBiz maintains.
            page = 1;
        }
        RequestListCache(
                ApiParams.getCarRunningDetail(page, carId, timeStart),
                actionType,
                iView.getDatas(),
                new OnReqListCacheResult() {

                    @Override
                    public <T> void onLineCache(List<T> listData, Object extraInfo) {
                        // An online-cache result here replaces the rows and header info, but
                        // reports no success and a total of 0.
                        iView.completeRefresh(false, 0);
                        iView.setDatas((List) listData);
                        CarRunningDetailExtraInfo data = JsonUtil.getResultData(extraInfo, CarRunningDetailExtraInfo.class, "extraInfo");
                        iView.setCarDetailInfo(data);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void offLineCache(List<T> listData, int totalSize, Object extraInfo) {
                        // An offline-cache result passes its cached total so paging can still be
                        // judged from stored data.
                        iView.completeRefresh(false, totalSize);
                        iView.setDatas((List) listData);
                        CarRunningDetailExtraInfo data = JsonUtil.getResultData(extraInfo, CarRunningDetailExtraInfo.class, "extraInfo");
                        iView.setCarDetailInfo(data);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onSuccess(List<T> listData, int totalSize, Object extraInfo) {
                        // Only a network success reports true to completeRefresh.
                        iView.completeRefresh(true, totalSize);
                        iView.setDatas((List) listData);
                        CarRunningDetailExtraInfo data = JsonUtil.getResultData(extraInfo, CarRunningDetailExtraInfo.class, "extraInfo");
                        iView.setCarDetailInfo(data);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the list and header info are left as they were; only the
                        // refresh state ends and the server message is shown.
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(message, 2);
                    }
                });
    }
}
