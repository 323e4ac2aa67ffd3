/*
 * Loads the paged job-log list for one vehicle and pushes every result back into a JobLogView.
 * loadJobLogs reads the date range, bs id and unloading-site id from the view. It builds the
 * request with RequestFactory and passes it, together with the view's current items, to the
 * inherited requestPagedList. The anonymous ListCallback then updates the view, so the view must
 * hold its filters before a load starts.
 */
package brameTra.rptManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.rptManger.view.JobLogView;
import brameTra.utils.JsonUtils;

public class JobLogBiz extends BaseDataLoader<JobLog> {
    private JobLogView view;
    private ReportTitleSummary summary;

    public JobLogBiz(JobLogView view) {
        this.view = view;
        summary = new ReportTitleSummary();
    }

    /**
     * carVkey is passed in by the caller, while the other filters are read from the view at call
     * time.
     */
    public void loadJobLogs(final ALVActionType actionType, String carVkey) {
        requestPagedList(RequestFactory.getAppShipmentDetailList(view.getDateFrom(),view.getDateTo(), view.getBsId(), view.getUnloadingSiteId(),carVkey), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorNo, String errorMsg) {
                // A transport error only reports failure with zero pages; the items and summary on
                // screen stay as they were.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int totalPage, Object originalData) {
                // The order is: page count, then items, then adapter refresh, then the summary
                // parsed from the response's extraInfo object. showSummary ignores a null parse.
                view.onLoadResult(true, totalPage);
                view.setItems((List<JobLog>) data);
                view.notifyChanged();
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                view.showSummary(summary);
            }

            @Override
            public <T> void onListFailure(List<T> data, Object originalData) {
                // A list-level failure still counts as a completed load, but with zero pages. Any
                // rows and summary returned are shown as on success.
                view.onLoadResult(true, 0);
                view.setItems((List<JobLog>) data);
                view.notifyChanged();
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                view.showSummary(summary);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int totalPage, Object originalData) {
                view.onLoadResult(true, totalPage);
                view.setItems((List<JobLog>) data);
                view.notifyChanged();
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                view.showSummary(summary);
            }
        });
    }
}
