/*
 * Loads two vehicle park lists, built by the getCarPark and getCarOutPark requests, into an
 * ICarWorkParkListView through the shared paged request, handing the view's current data to
 * RequestList. The two methods differ only in the request, and their callbacks are identical. On
 * success the view finishes its refresh with the total page count, takes the new list and redraws.
 * On error it finishes the refresh as failed, clears its rows, redraws and shows the message.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarWorkPark;
import brameTra.carManger.view.ICarWorkParkListView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

public class CarWorkParkListBiz extends BaseBiz<CarWorkPark> {
    private ICarWorkParkListView iView;

    public CarWorkParkListBiz(ICarWorkParkListView iView) {
        this.iView = iView;
    }

    public void getParkList(ALVActionType type) {
        RequestList(ApiParams.getCarPark(), type, iView.getDatas(),
                new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> list, int totalPage, Object resultJsonObject) {
                        // completeRefresh runs before setDatas, so the refresh ends before the new
                        // rows arrive; the cast assumes CarWorkPark items.
                        iView.completeRefresh(true, totalPage);
                        iView.setDatas((List<CarWorkPark>) list);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A failed load reports zero pages and empties the list rather than
                        // keeping the old rows.
                        iView.completeRefresh(false, 0);
                        iView.clearDatas();
                        iView.notifyData();
                        iView.showMsg(errorCode, msg);
                    }
                });
    }

    public void getOutParkList(ALVActionType type) {
        RequestList(ApiParams.getCarOutPark(), type, iView.getDatas(),
                new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> list, int totalPage, Object resultJsonObject) {
                        iView.completeRefresh(true, totalPage);
                        iView.setDatas((List<CarWorkPark>) list);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // As in getParkList, notifyData follows the clear so the view drops
                        // the earlier rows.
                        iView.completeRefresh(false, 0);
                        iView.clearDatas();
                        iView.notifyData();
                        iView.showMsg(errorCode, msg);
                    }
                });
    }
}
