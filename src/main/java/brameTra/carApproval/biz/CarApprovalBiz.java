/*
 * Loads pages of car approvals and car usage records into an ICarApproval list view, and updates
 * memo status. Both list calls reset the inherited page counter to 1 on refresh and include it in
 * the request. They then pass the view's current list to RequestListCache. On success they report
 * the total size, read an OperationCount from the response's extraInfo for the view's counters,
 * replace the view's data and redraw. Every other outcome, including either cache callback, only
 * ends the refresh as failed and leaves the data untouched.
 */
package brameTra.carApproval.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.model.OperationCount;
import brameTra.carApproval.view.ICarApproval;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

public class CarApprovalBiz extends BaseBiz<CarApproval> {
    private ICarApproval iView;

    public CarApprovalBiz(ICarApproval iView) {
        this.iView = iView;
    }

    /**
     * approvalStep and type are forwarded as filters. RequestListCache always receives onRefresh;
     * actionType only decides whether page goes back to 1.
     */
    public void getList(ALVActionType actionType, int approvalStep, int type) {
        if (actionType == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestListCache(ApiParams.getCarApprovalList(page, approvalStep, type), ALVActionType.onRefresh, iView.getDatas(),
                new OnReqListCacheResult() {
                    @Override
                    public <T> void onSuccess(List<T> selectionList, int totalSize, Object obj) {
                        iView.completeRefresh(true, totalSize);
                        // The counters are read from the raw response object under the key
                        // extraInfo, separately from the list itself.
                        OperationCount model = JsonUtil.getResultData(obj, OperationCount.class, "extraInfo");
                        iView.setCount(model);
                        iView.setDatas((List<CarApproval>) selectionList);
                        // notifyData comes last, so the redraw sees both the new list and the new
                        // counters.
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void onLineCache(List<T> selectionList, Object obj) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void offLineCache(List<T> selectionList, int totalSize, Object obj) {
                        iView.completeRefresh(false, 0);
                    }
                });
    }

    /**
     * Same flow as getList, filtering by car number, date range, driver name and passenger count.
     * Here the data is set before the counters.
     */
    public void getRecord(ALVActionType actionType, String carNum, String startDate, String EndDate, String driverName, int passengerNum) {
        if (actionType == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestListCache(ApiParams.getCarApprovalCarRecord(page, carNum, startDate, EndDate, driverName, passengerNum),
                ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
                    @Override
                    public <T> void onSuccess(List<T> selectionList, int totalSize, Object obj) {
                        iView.completeRefresh(true, totalSize);
                        iView.setDatas((List<CarApproval>) selectionList);
                        OperationCount model = JsonUtil.getResultData(obj, OperationCount.class, "extraInfo");
                        iView.setCount(model);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void onLineCache(List<T> selectionList, Object obj) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void offLineCache(List<T> selectionList, int totalSize, Object obj) {
                        iView.completeRefresh(false, 0);
                    }
                });
    }

    /**
     * Sends memoId and status to ApiParams.getMemoUpdate with no loading indicator. On success it
     * shows the message with code 0, then calls success.
     */
    public void getUpdate(int memoId, int status) {
        RequestDetail(ApiParams.getMemoUpdate(memoId, status), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.showMsg(0,msg);
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code,msg);
            }
        });
    }

}
