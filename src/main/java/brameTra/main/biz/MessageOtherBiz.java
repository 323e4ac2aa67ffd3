/*
 * Pages through the "other" message log with time, keyword, read-state and vehicle filters, and
 * feeds the results to an IMessageOther view. On a refresh the inherited page counter is reset to
 * 1 before the request is built. The action type and the view's current list are then passed to
 * the cached-list helper.
 */
package brameTra.main.biz;

import com.dorrora.common.model.CommonExtraInfoBean;
import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.main.model.CommonMsg;
import brameTra.main.view.IMessageOther;

/**
 * 其他消息
 *
 */
public class MessageOtherBiz extends BaseBiz<CommonMsg> {

    private IMessageOther iView;

    public MessageOtherBiz(IMessageOther iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType type, int isMsg, String startTime, String endTime, String keyword, int readType, String carId) {
        // Only a refresh resets paging; other action types keep the current page value, which this
        // class never advances itself.
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }

        ApiRequest apiRequest = ApiParams.otherLogList(page, isMsg, startTime, endTime, keyword, readType, carId);
        RequestListCache(apiRequest, type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void onSuccess(List<T> data, int total, Object extraInfo) {
                // The server's total is given to completeRefresh before the extra info and rows
                // are set.
                iView.completeRefresh(true, total);
                CommonExtraInfoBean resultData = (CommonExtraInfoBean) JsonUtil.getResultData(extraInfo, CommonExtraInfoBean.class, "extraInfo");
                iView.setExtraInfo(resultData);
                iView.setDatas((List<CommonMsg>) data);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> data, Object extraInfo) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int total, Object extraInfo) {
                // The offline cache fills the list but does not end the refresh or call
                // notifyData.
                iView.setDatas((List<CommonMsg>) data);
            }


        });
    }
}
