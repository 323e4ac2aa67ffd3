/*
 * Loads sign statistics for a start time and range type into an IStatistics view, using the plain
 * list request with a cache-style callback.
 */
package brameTra.sign.biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.sign.model.SignStatistics;
import brameTra.sign.view.IStatistics;

public class SignStatisticsBiz extends BaseBiz<SignStatistics> {
    private IStatistics iView;

    public SignStatisticsBiz(IStatistics iView) {
        this.iView = iView;
    }


    public void getList(ALVActionType type, String startTime, int rangeType) {
        // The ALVActionType is passed straight through, so the caller decides the list action.
        RequestList(ApiParams.getSignStatistics(startTime, rangeType), type, iView.getDatas(),
                new OnReqListCacheResult() {
                    @Override
                    public <T> void onSuccess(List<T> list, int totalSize, Object object) {
                        iView.completeRefresh(true, totalSize);
                        iView.setDatas((List) list);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onLineCache(List<T> list, Object object) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public void onError(int requestCode, String errorMessage) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void offLineCache(List<T> list, int totalSize, Object responseString) {
                        iView.completeRefresh(false, 0);
                    }
                });
    }
}
