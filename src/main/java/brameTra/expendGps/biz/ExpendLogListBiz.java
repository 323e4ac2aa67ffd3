/*
 * Loads pages of expense-log rows for a list screen and pushes the rows and their summed totals
 * back through IExpendLogListView. Each of the three public methods builds a different ApiRequest
 * from the view's current SaveParms and the page counter inherited from BaseBiz. It then hands
 * that request to RequestList along with the view's current row list. The success callbacks are
 * identical: end the refresh, replace the rows, redraw, then read an extraInfo summary for the
 * totals. Failures end the refresh and show the error message.
 */
package brameTra.expendGps.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.view.IExpendLogListView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListResult;
import brameTra.rptManger.model.ReportTitleSummary;

public class ExpendLogListBiz extends BaseBiz<ExpendLog> {
    /**
     * View that supplies the filter parameters and current rows and receives the results; set once
     * in the constructor.
     */
    private IExpendLogListView iView;

    public ExpendLogListBiz(IExpendLogListView iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType code, final int month) {
        // A refresh restarts from page 1; a load-more call sends whatever page value the base
        // class currently holds.
        if (code == ALVActionType.onRefresh) {
            page = 1;
        }

        ApiRequest request = ApiParams.getExpendLogList(iView.getSaveParms(), month, page);
        RequestList(request, code, iView.getDatas(), new OnReqListResult() {

            @Override
            public <T> void onSuccess(List<T> list, int count, Object data) {
                // The server's count goes to the view together with the success flag, before the
                // rows are replaced and redrawn.
                iView.completeRefresh(true, count);
                iView.setDatas((List) list);
                iView.notifyData();
                // Totals come from the extraInfo part of the raw response, not from summing the
                // rows; when this yields null, the totals already on screen stay as they are.
                ReportTitleSummary mTotalSummary = JsonUtil.getResultData(data.toString(), ReportTitleSummary.class, "extraInfo");
                if (mTotalSummary != null){
                    iView.setTotalPrice(mTotalSummary.totalPrice, mTotalSummary.totalNum);
                    iView.setTotalQty(mTotalSummary.totalQty);
                }
            }

            @Override
            public void onError(int code, String format) {
                // A failed request still ends the refresh, with a count of 0; the rows the view
                // holds are left untouched.
                iView.completeRefresh(false, 0);
                BaseApp.showToast(format, 2);
            }
        });
    }

    /**
     * Same flow as getList but against the detail endpoint, which also takes an expense type; the
     * builder receives page before month here, unlike getList.
     */
    public void getDetailList(ALVActionType code, final int type, final int month) {

        if (code == ALVActionType.onRefresh) {
            page = 1;
        }

        ApiRequest request = ApiParams.getExpendDetailList(iView.getSaveParms(), type, page, month);
        RequestList(request, code, iView.getDatas(), new OnReqListResult() {

            @Override
            public <T> void onSuccess(List<T> list, int count, Object data) {
                iView.completeRefresh(true, count);
                iView.setDatas((List) list);
                iView.notifyData();
                ReportTitleSummary mTotalSummary = JsonUtil.getResultData(data.toString(), ReportTitleSummary.class, "extraInfo");
                if (mTotalSummary != null){
                    iView.setTotalPrice(mTotalSummary.totalPrice, mTotalSummary.totalNum);
                    iView.setTotalQty(mTotalSummary.totalQty);
                }
            }

            @Override
            public void onError(int code, String format) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(format, 2);
            }
        });
    }

    /**
     * Detail list with no month or type arguments, so any month filter reaches the server only
     * through getSaveParms.
     */
    public void getDetailListMine(ALVActionType code) {

        if (code == ALVActionType.onRefresh) {
            page = 1;
        }

        ApiRequest request = ApiParams.getExpendDetailListMine(iView.getSaveParms(), page);
        RequestList(request, code, iView.getDatas(), new OnReqListResult() {

            @Override
            public <T> void onSuccess(List<T> list, int count, Object data) {
                iView.completeRefresh(true, count);
                iView.setDatas((List) list);
                iView.notifyData();
                ReportTitleSummary mTotalSummary = JsonUtil.getResultData(data.toString(), ReportTitleSummary.class, "extraInfo");
                if (mTotalSummary != null){
                    iView.setTotalPrice(mTotalSummary.totalPrice, mTotalSummary.totalNum);
                    iView.setTotalQty(mTotalSummary.totalQty);
                }
            }

            @Override
            public void onError(int code, String format) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(format, 2);
            }
        });
    }
}
