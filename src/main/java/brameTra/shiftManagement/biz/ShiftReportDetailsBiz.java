/*
 * Requests one page of shift report details for a date range, title, sort order and view id,
 * always as a refresh. It then pushes the result, the summary header and the items to
 * ShiftReportView.
 */
package brameTra.shiftManagement.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.shiftManagement.model.ShiftReportDetails;
import brameTra.sign.view.ShiftReportView;
import brameTra.utils.JsonUtils;

/**
 * 班次报表
 */

public class ShiftReportDetailsBiz extends BaseDataLoader<ShiftReportDetails> {
    private ShiftReportView view;
    /**
     * Holds the summary parsed from the last loaded page. It stays after the callback returns and
     * is replaced on each successful load.
     */
    private ReportTitleSummary summary;

    public ShiftReportDetailsBiz(ShiftReportView view) {
        this.view = view;
    }

    public void loadReportDetails(String before, String after,int page,int pageSize,String title,String sort,int viewId) {
        // page and pageSize go straight into the request, and the action is fixed at onRefresh, so
        // the caller's arguments control paging.
        requestPagedList(RequestFactory.getShipmentDetailToApp(before, after,page,pageSize,title,sort,viewId), ALVActionType.onRefresh, view.getItems(), new ListCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);

            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object extra) {
                view.setItems((List) list);
            }

            @Override
            public <T> void onListFailure(List<T> list, Object extra) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int total, Object extra) {
                // The third argument, named total here, is passed to onLoadResult before the
                // summary is parsed from extraInfo and the items are set.
                view.onLoadResult(true, total);
                summary = JsonUtils.fromJson(extra, ReportTitleSummary.class, "extraInfo");
                view.showReportTitle(summary);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }
}
