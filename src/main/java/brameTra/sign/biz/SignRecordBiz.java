/*
 * Fetches sign records for a date range through the cached list request and feeds them to an
 * ISignRecord view.
 */
package brameTra.sign.biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.sign.model.SignRecord;
import brameTra.sign.view.ISignRecord;

public class SignRecordBiz extends BaseBiz<SignRecord> {
    private ISignRecord iView;

    public SignRecordBiz(ISignRecord iView) {
        this.iView = iView;
    }


    public void getList(ALVActionType type, String dateFrom, String dateTo) {
        RequestListCache(ApiParams.getSignRecord(dateFrom, dateTo), type, iView.getDatas(),
                new OnReqListCacheResult() {
                    // Only a live success both ends the refresh as successful and calls
                    // notifyData.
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
                        iView.setDatas((List) list);
                    }
                });
    }
}
