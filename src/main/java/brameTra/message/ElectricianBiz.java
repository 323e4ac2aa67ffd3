/*
 * Fetches pages of UPS power logs filtered by begin and end time, car number, alarm type and
 * alarm, through the inherited RequestListCache. The results go to the IElectricianView, along
 * with an extraInfo block taken from each successful response.
 */
package brameTra.message;

import com.dorrora.common.model.CommonExtraInfoBean;
import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.message.model.CarUpsLog;

/**
 * 车辆电源(UPS)日志Biz
 */
public class ElectricianBiz extends BaseBiz<CarUpsLog> {
    private final IElectricianView iView;

    ElectricianBiz(IElectricianView iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType type, String beginTime, String endTime, String carNum, int alarmType, String alarm) {
        // Only a refresh resets paging to page 1; other action types continue from the inherited
        // page value.
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }

        RequestListCache(ApiParams.carUpsLogList(page, beginTime, endTime, carNum, alarmType, alarm), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int size, Object extra) {
                iView.completeRefresh(true, size);
                // extraInfo is read from the response extra under the key extraInfo as a
                // CommonExtraInfoBean. It is handed to the view before the data, so both are in
                // place when notifyData runs last.
                CommonExtraInfoBean extraInfoBean = JsonUtil.getResultData(extra
                        , CommonExtraInfoBean.class, "extraInfo");
                iView.setExtraInfo(extraInfoBean);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> cachesDatas, Object extra) {
                // Online cache hits and errors both end the refresh as failed with size 0 and
                // leave the current data unchanged.
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> cacheDatas, int size, Object extra) {
                // Offline cache data replaces the list without ending the refresh or notifying the
                // view.
                iView.setDatas((List) cacheDatas);
            }
        });
    }
}
