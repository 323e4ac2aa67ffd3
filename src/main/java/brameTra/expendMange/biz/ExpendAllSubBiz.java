/*
 * Loads expense sub-category lists and changes a sub-category's status through the `BaseBiz`
 * request helpers, and reports every result to an `IExpendAllSub` view. Both list loads use the
 * refresh action and pass the view's current data. A fresh success ends the refresh with the
 * server total, replaces the data and redraws. An online-cache callback only ends the refresh, and
 * an offline-cache callback replaces and redraws the data without ending it.
 */
package brameTra.expendMange.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.IExpendAllSub;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

public class ExpendAllSubBiz extends BaseBiz<ExpendAllSub> {
    /**
     * Receives every list, loading state and message this class produces.
     */
    private IExpendAllSub iView;

    public ExpendAllSubBiz(IExpendAllSub iView) {
        this.iView = iView;
    }

    /**
     * `type` is forwarded unchanged to `ApiParams.getExpendAllSub` to pick which sub-categories
     * are fetched.
     */
    public void getList(int type) {
        RequestListCache(ApiParams.getExpendAllSub(type), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {


            @Override
            public <T> void onSuccess(List<T> datas, int total, Object result) {
                iView.completeRefresh(true, total);
                // The list is passed through a raw `List` cast, so its element type is not checked
                // here.
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object result) {
                // Ends the refresh as unsuccessful and leaves the current data untouched.
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.completeRefresh(false, 0);
                // Unlike `getTypeList`, a failed sub-category load also shows the server message
                // as a toast.
                BaseApp.showToast(msg, 2);

            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object other) {
                // `completeRefresh` is not called here, so cached data is drawn while the refresh
                // state is left to the other callbacks.
                iView.setDatas((List) datas);
                iView.notifyData();
            }
        });
    }

    public void getTypeList() {
        RequestListCache(ApiParams.getExpendAllTypeList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {


            @Override
            public <T> void onSuccess(List<T> datas, int total, Object result) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object result) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errCode, String msg) {
                // A failure only ends the refresh; no message is shown.
                iView.completeRefresh(false, 0);

            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object other) {
                iView.setDatas((List) datas);
                iView.notifyData();
            }
        });
    }

    /**
     * The adapter's enable action calls this with status 1. A success reports the message with
     * code 0 and then calls `success()`; a failure reports the server's own code.
     */
    public void update(int id, int status, String name) {
        iView.showLoading("");
        Requset(ApiParams.getUpdateExpendSub(id, status, name), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
            }
        });
    }
}
