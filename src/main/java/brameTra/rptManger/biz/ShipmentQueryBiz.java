/*
 * Loads the shipment query list and writes its rows, quantity and price totals and the hideKm mode
 * into a ShipmentQueryView. Every filter (dates, bs id, unloading-site id, car vkey) is read from
 * the view when loadShipmentQueries runs. The request goes through the inherited requestPagedList
 * with the view's current items. The ListCallback then reports the load result, replaces the items
 * and applies the totals parsed from the response's extraInfo object.
 */
package brameTra.rptManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.rptManger.model.ShipmentQuery;
import brameTra.rptManger.view.ShipmentQueryView;
import brameTra.utils.JsonUtils;

public class ShipmentQueryBiz extends BaseDataLoader<ShipmentQuery> {
    private ShipmentQueryView view;
    private ReportTitleSummary summary;

    public ShipmentQueryBiz(ShipmentQueryView view) {
        this.view = view;
        summary = new ReportTitleSummary();
    }

    /**
     * Because the filters are read fresh on each call, a refresh fired after a selection screen
     * picks up the new value.
     */
    public void loadShipmentQueries(final ALVActionType actionType) {
        requestPagedList(RequestFactory.getShipmentQuery(view.getDateFrom(),view.getDateTo(), view.getBsId(), view.getUnloadingSiteId(),view.getCarVkey()), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorNo, String errorMsg) {
                // On error the list is only told the load failed; rows and totals are left
                // unchanged.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int totalPage, Object originalData) {
                view.onLoadResult(true, totalPage);
                view.setItems((List<ShipmentQuery>) data);
                // Totals and the hideKm mode are applied only when extraInfo parses. A null
                // summary leaves the previous totals on screen.
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                if (summary != null) {
                    view.setTotalQty(summary.totalQty);
                    view.setTotalPrice(summary.totalPrice);
                    view.setHideKm(summary.hideKm);
                }
                // The adapter is notified last, so rows are redrawn after setHideKm has changed
                // the adapter mode.
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> data, Object originalData) {
                // A list-level failure is still reported as a finished load, but with zero pages,
                // and its rows and totals are applied as on success.
                view.onLoadResult(true, 0);
                view.setItems((List<ShipmentQuery>) data);
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                if (summary != null) {
                    view.setTotalQty(summary.totalQty);
                    view.setTotalPrice(summary.totalPrice);
                    view.setHideKm(summary.hideKm);
                }
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> data, int totalPage, Object originalData) {
                view.onLoadResult(true, totalPage);
                view.setItems((List<ShipmentQuery>) data);
                summary = JsonUtils.fromJson(originalData, ReportTitleSummary.class, "extraInfo");
                if (summary != null) {
                    view.setTotalQty(summary.totalQty);
                    view.setTotalPrice(summary.totalPrice);
                    view.setHideKm(summary.hideKm);
                }
                view.notifyChanged();
            }
        });
    }
}
