/*
 * Loads the paged report list through the inherited RequestListCache. The query is built from the
 * view's date range and two id filters, and the view's current list and the action type are passed
 * along with it. Each of the three success paths (offline cache, fresh data and online cache) ends
 * the refresh, replaces the view's list, parses a ReportFroms summary from extraInfo and asks the
 * view to redraw.
 */
package brameTra.reportFroms.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.reportFroms.model.ReportFroms;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.reportFroms.view.IReportFromsView;

public class ReportFromsBiz extends BaseBiz<ReportFromsList> {
    private IReportFromsView iView;

    public ReportFromsBiz(IReportFromsView iView) {
        this.iView = iView;
    }

    /**
     * 送货单报表查询接口
     * @param actionType
     */
    public void getReport(ALVActionType actionType) {
        // The filters are read from the view when the call is made, so the view's dates and ids
        // must be set before getReport runs.
        RequestListCache(ApiParams.getReportFroms(iView.getDateFrom(),  iView.getDateTo(), iView.getBsid(), iView.getUnloadintSiteId()),
                actionType, iView.getDatas(), new OnReqListCacheResult() {
                    @Override
                    public <T> void offLineCache(List<T> data, int pageCount, Object extraInfo) {
                        iView.completeRefresh(true, pageCount);
                        iView.setDatas((List) data);
                        ReportFroms resultData =  JsonUtil.getResultData(extraInfo, ReportFroms.class,"extraInfo");
                        iView.setReport(resultData);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onSuccess(List<T> dataDb, int pageCount, Object extraInfo) {
                        iView.completeRefresh(true, pageCount);
                        iView.setDatas((List) dataDb);
                        ReportFroms resultData =  JsonUtil.getResultData(extraInfo, ReportFroms.class,"extraInfo");
                        iView.setReport(resultData);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onLineCache(List<T> data, Object extraInfo) {
                        // The online-cache path supplies no page count, so 0 is passed on.
                        iView.completeRefresh(true, 0);
                        iView.setDatas((List) data);
                        ReportFroms resultData =  JsonUtil.getResultData(extraInfo, ReportFroms.class,"extraInfo");
                        iView.setReport(resultData);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only the refresh is ended, marked as failed. The list and the
                        // summary stay as they were.
                        iView.completeRefresh(false, 0);
                    }
                });
    }
}
