/*
 * Requests pages of fence logs filtered by time range, car number, alarm type, alarm and fenceType
 * through the inherited RequestListCache, and pushes results and the response's extraInfo into the
 * IEnclosureView. Calls on the view follow a fixed order on success: end refresh, extra info,
 * data, then notify.
 */
package brameTra.message;

import com.dorrora.common.model.CommonExtraInfoBean;
import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.message.model.FenceLog;

/**
 * (辅助)围栏日志Biz
 */
public class EnclosureBiz extends BaseBiz<FenceLog> {
    private final IEnclosureView iView;

    EnclosureBiz(IEnclosureView iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType type, String beginTime, String endTime, String carNum, int alarmType, String alarm,int fenceType) {
        if (type == ALVActionType.onRefresh) {
            // A refresh restarts at page 1; load-more and other types reuse the inherited page
            // value.
            page = 1;
        }

        RequestListCache(ApiParams.gpsFenceLogList(page, beginTime, endTime, carNum, alarmType, alarm,fenceType), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int size, Object extra) {
                iView.completeRefresh(true, size);
                // The extraInfo key of the response extra is parsed into a CommonExtraInfoBean and
                // delivered before the list is replaced.
                CommonExtraInfoBean extraInfoBean = JsonUtil.getResultData(extra
                        , CommonExtraInfoBean.class, "extraInfo");
                iView.setExtraInfo(extraInfoBean);
                iView.setDatas(datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> cachesDatas, Object extra) {
                // Online cache hits and errors both end the refresh as failed with size 0.
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> cacheDatas, int size, Object extra) {
                // Offline cache data is set on the view without ending the refresh or calling
                // notifyData.
                iView.setDatas(cacheDatas);
            }
        });
    }
}
