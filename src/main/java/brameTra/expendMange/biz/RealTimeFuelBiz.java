/*
 * Loads real-time fuel records for a vehicle, time range, customer and department into one list
 * view, and triggers a base-oil recount. Unlike the monthly loader, each callback here handles the
 * list differently and no extraInfo header is parsed.
 */
package brameTra.expendMange.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.RealTimeFuel;
import brameTra.expendMange.view.IRealTimeFuel;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

public class RealTimeFuelBiz extends BaseBiz<RealTimeFuel> {
    private IRealTimeFuel iView;

    public RealTimeFuelBiz(IRealTimeFuel iView) {
        this.iView = iView;
    }

    public void getRealTimeFuel(String carNum, String startTime, String endTime, String customerName, int deptId) {
        // The request is always sent with ALVActionType.onRefresh, whatever the caller is doing.
        RequestListCache(ApiParams.getRealTimeFuelList(carNum, startTime, endTime, customerName, deptId), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object obj) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object obj) {
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object obj) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(msg, 2);
            }
        });
    }

    //重算底油
    public void getReCountCurLitre(String startTime, String endTime) {
        Requset(ApiParams.getReCountCurLitre(startTime, endTime), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                // Success is reported through completeRefresh with a total of -2 rather than
                // through a separate callback, so the view can tell it apart only by that total;
                // failure uses the same (false, 0) as a failed list load.
                iView.completeRefresh(true, -2);
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
            }
        });
    }

}
