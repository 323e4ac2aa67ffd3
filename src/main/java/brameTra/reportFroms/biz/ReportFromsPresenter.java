/*
 * Loads a paged shipment report for ReportFromsListView. The filter comes from the view: date
 * range, bs id and unloading-site id. requestPagedList receives the action type and the current
 * items. On a load, success or list failure, each callback replaces the view's items, parses the
 * "extraInfo" part of extraInfo into ReportFroms totals, shows them, and then notifies the list.
 * Only onError leaves items and totals untouched.
 */
package brameTra.reportFroms.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.reportFroms.model.ReportFroms;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.reportFroms.view.ReportFromsListView;
import brameTra.utils.JsonUtils;

public class ReportFromsPresenter extends BaseDataLoader<ReportFromsList> {

    private ReportFromsListView view;

    public ReportFromsPresenter(ReportFromsListView view) {
        this.view = view;
    }

    /**
     * The filters are read from the view at call time, so it must hold its current date range and
     * ids before this is called.
     */
    public void loadReportFroms(ALVActionType type) {

        this.requestPagedList(RequestFactory.getShipmentBySite(view.getDateFrom(), view.getDateTo(), view.getBsId(), view.getUnloadingSiteId()), type, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                // Reports failure with page 0 and does not touch the items, so the list keeps what
                // it showed before.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> newItems, int pageIndex, Object extraInfo) {
                view.onLoadResult(true, pageIndex);
                view.setItems((List) newItems);
                // Totals are parsed from the "extraInfo" field of the response's extra data;
                // setItems runs before notifyChanged so the refresh sees the new rows.
                ReportFroms reportFroms = JsonUtils.fromJson(extraInfo, ReportFroms.class, "extraInfo");
                view.showTotals(reportFroms);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> newItems, Object extraInfo) {
                // A list failure still reports true, with page 0, and replaces the items and
                // totals with whatever was returned.
                view.onLoadResult(true, 0);
                view.setItems((List) newItems);
                ReportFroms reportFroms = JsonUtils.fromJson(extraInfo, ReportFroms.class, "extraInfo");
                view.showTotals(reportFroms);
                view.notifyChanged();
            }

            @Override
            public <T> void onListSuccess(List<T> newItems, int pageIndex, Object extraInfo) {
                view.onLoadResult(true, pageIndex);
                view.setItems((List) newItems);
                ReportFroms reportFroms = JsonUtils.fromJson(extraInfo, ReportFroms.class, "extraInfo");
                view.showTotals(reportFroms);
                view.notifyChanged();
            }
        });
    }
}
