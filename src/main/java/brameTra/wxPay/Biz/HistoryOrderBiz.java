/*
 * Loads the paged order history into an IHistoryOrder view through the cached list request,
 * turning each request outcome into view updates.
 */
package brameTra.wxPay.Biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.wxPay.model.HistoryOrder;
import brameTra.wxPay.view.IHistoryOrder;

public class HistoryOrderBiz extends BaseBiz<HistoryOrder> {
    private final IHistoryOrder iView;

    public HistoryOrderBiz(IHistoryOrder iView) {
        this.iView = iView;
    }


    /**
     * A refresh resets page to 1; other action types keep the current page. Success ends the
     * refresh with the total count, sets the data, notifies and records the page. The online-cache
     * and error paths only end the refresh as failed. The offline-cache path sets the cached data
     * and page without ending the refresh or notifying.
     */
    public void getList(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh) {
            page = 1;
        }

        RequestListCache(ApiParams.getHistoryOrder(page), actionType, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> source, int totalCount, Object requestParam) {
                iView.completeRefresh(true, totalCount);
                iView.setDatas(source);
                iView.notifyData();
                iView.setPage(page);
            }

            @Override
            public <T> void onLineCache(List<T> allData, Object requestParam) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> allData, int count, Object requestParam) {
                iView.setDatas(allData);
                iView.setPage(page);
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                iView.completeRefresh(false, 0);
            }
        });


    }


}
