/*
 * Loads a list of job prices and runs per-item default-status and delete requests, reporting each
 * outcome to the IJobPriceList view it is built with. getPriceList sends its cached, offline and
 * live results through the same sequence: clear, complete refresh, set and notify. The branches
 * differ only in the success flag and piece count given to completeRefresh. The two single-item
 * calls share one pattern: show a loading indicator, send the request, then on either outcome show
 * a toast and hide the indicator.
 */
package brameTra.jobManger.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.jobManger.view.IJobPriceList;
import brameTra.rptManger.model.JobPriceModel;

public class JobPriceListBiz  extends BaseBiz<JobPriceModel> {

    private IJobPriceList iView;

    public JobPriceListBiz(IJobPriceList iView) {
        this.iView = iView;
    }

    public void getPriceList(ALVActionType actionType, int supplierId, int priceResult, int status) {
        ApiRequest request = ApiParams.getJobPriceList(supplierId, status, priceResult);

        // The view's current list is passed as the existing data, yet every result branch below
        // clears the view before setting the new list.
        RequestListCache(request, actionType, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> datas, Object ext) {
                iView.clearDatas();
                // Cached results count as a non-successful refresh with zero pieces; only
                // onSuccess passes true.
                iView.completeRefresh(false, 0);
                iView.setDatas((List<JobPriceModel>) datas);
                iView.notifyData();

            }

            @Override
            public <T> void offLineCache(List<T> datas, int pieces, Object ext) {
                iView.clearDatas();
                // The offline branch forwards the piece count it receives but, like the cached
                // branch, reports the refresh as not successful.
                iView.completeRefresh(false, pieces);
                iView.setDatas((List<JobPriceModel>) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onSuccess(List<T> datas, int piece, Object ext) {
                iView.clearDatas();
                iView.completeRefresh(true, piece);
                iView.setDatas((List<JobPriceModel>) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // On failure the view's data is left untouched; only the refresh state is closed.
                iView.completeRefresh(false, 0);

            }
        });
    }

    /**
     * 是否默认
     * @param id
     * @param status
     */
    public void getIsDefault(int id, int status) {
        iView.showLoading("");
        Requset(ApiParams.getDefault(id,status), new OnPubCallBack() {
            @Override
            public void onSuccess(String mark, Object ext) {
                // The item refresh runs before the toast, which shows the server's message; toast
                // type 1 is used here and type 2 on error.
                iView.onRefreshItem();
                BaseApp.showToast(mark,1);
                iView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                BaseApp.showToast(errorMsg,2);
                iView.hideLoading();
            }
        });
    }

    /**
     * 删除
     * @param id
     */
    public void getDelete(int id) {
        iView.showLoading("");
        Requset(ApiParams.getDeleteItem(id),new OnPubCallBack()  {
            @Override
            public void onSuccess(String mark, Object ext) {
                // Unlike getIsDefault, success here shows the message without asking the view to
                // refresh an item.
                BaseApp.showToast(mark,1);
                iView.hideLoading();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                BaseApp.showToast(errorMsg,2);
                iView.hideLoading();
            }
        });
    }
}
