/*
 * Loads paged expense-register lists for a list view and pushes the rows and totals back to it.
 * The four request methods differ only in which ApiParams builder they call. Each one resets the
 * inherited page counter on a refresh, builds its request from the view's current SaveParms and
 * the page, and hands it to RequestList with the view's current list. The callbacks are the same
 * in all four: on success the view gets the refresh outcome, the new rows, a redraw and, when an
 * "extraInfo" summary is present, the totals; on error it gets a failed refresh and a toast.
 */
package brameTra.expendRegster.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.expendRegster.view.IExpendRegisterListView;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.rptManger.model.ReportTitleSummary;

/**
 * The page field comes from BaseBiz and is shared by all four methods, so on one instance it
 * carries over between them unless the call is a refresh.
 */
public class ExpendRegisterListBiz extends BaseBiz<ExpendRegister> {
    /**
     * The view is both the source of request input (getSaveParms, getDatas) and the target of
     * every result.
     */
    private IExpendRegisterListView iView;

    public ExpendRegisterListBiz(IExpendRegisterListView iView) {
        this.iView = iView;
    }

    /**
     * queryType is passed to ApiParams.getExpendLogList unchanged.
     */
    public void getList(ALVActionType actionType, int queryType) {
        // Only a refresh restarts at page 1; any other action type, such as a load-more, keeps
        // whatever page value is held at the time.
        if (actionType == ALVActionType.onRefresh)
            page = 1;
        // getSaveParms is called on each request, so filter or sort changes made in the view take
        // effect on the next call.
        RequestList(ApiParams.getExpendLogList(iView.getSaveParms(), queryType, page)
                , actionType, iView.getDatas(), new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> datas, int total, Object objectResult) {
                        // The total passed here is what the shown views hand to setEndMark; it is
                        // not derived from the size of datas.
                        iView.completeRefresh(true, total);
                        iView.setDatas((List<ExpendRegister>) datas);
                        iView.notifyData();
                        // The summary is read from the raw response under the "extraInfo" key;
                        // when this returns null, the totals already on screen are left as they
                        // are.
                        ReportTitleSummary result = JsonUtil.getResultData(objectResult.toString()
                                , ReportTitleSummary.class, "extraInfo");
                        if (null != result) {
                            iView.setTotalPrice(result.totalPrice, result.totalInPrice, result.totalOutPrice);
                            iView.setTotalQty(result.totalQty);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the end mark is set with a total of 0, and the current rows
                        // are not touched.
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(msg, 2);
                    }
                });
    }

    /**
     * Same flow as getList, built with getExpendLogListMine, which takes no query type.
     */
    public void getListMine(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh)
            page = 1;
        RequestList(ApiParams.getExpendLogListMine(iView.getSaveParms(), page)
                , actionType, iView.getDatas(), new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> datas, int total, Object objectResult) {
                        iView.completeRefresh(true, total);
                        iView.setDatas((List<ExpendRegister>) datas);
                        iView.notifyData();
                        ReportTitleSummary result = JsonUtil.getResultData(objectResult.toString()
                                , ReportTitleSummary.class, "extraInfo");
                        if (null != result) {
                            iView.setTotalPrice(result.totalPrice, result.totalInPrice, result.totalOutPrice);
                            iView.setTotalQty(result.totalQty);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(msg, 2);
                    }
                });
    }

    /**
     * typeId and subType come from the caller here, while the shown views' SaveParms carry their
     * own typeId and subType as well, so the builder receives both.
     */
    public void getDetailList(ALVActionType actionType, int typeId, int subType) {
        if (actionType == ALVActionType.onRefresh)
            page = 1;
        RequestList(ApiParams.getExpendDetailList(iView.getSaveParms(), typeId, page, subType)
                , actionType, iView.getDatas(), new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> datas, int total, Object objectResult) {
                        iView.completeRefresh(true, total);
                        iView.setDatas((List<ExpendRegister>) datas);
                        iView.notifyData();
                        ReportTitleSummary result = JsonUtil.getResultData(objectResult.toString()
                                , ReportTitleSummary.class, "extraInfo");
                        if (null != result) {
                            iView.setTotalPrice(result.totalPrice, result.totalInPrice, result.totalOutPrice);
                            iView.setTotalQty(result.totalQty);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(msg, 2);
                    }
                });
    }

    /**
     * The shown detail activities call only this method, for both refresh and load-more.
     */
    public void getDetailListMine(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh)
            page = 1;
        RequestList(ApiParams.getExpendDetailListMine(iView.getSaveParms(), page)
                , actionType, iView.getDatas(), new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> datas, int total, Object objectResult) {
                        iView.completeRefresh(true, total);
                        iView.setDatas((List<ExpendRegister>) datas);
                        iView.notifyData();
                        ReportTitleSummary result = JsonUtil.getResultData(objectResult.toString()
                                , ReportTitleSummary.class, "extraInfo");
                        if (null != result) {
                            iView.setTotalPrice(result.totalPrice, result.totalInPrice, result.totalOutPrice);
                            iView.setTotalQty(result.totalQty);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(msg, 2);
                    }
                });
    }
}
