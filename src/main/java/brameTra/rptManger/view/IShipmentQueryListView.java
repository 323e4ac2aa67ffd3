/*
 * View contract for the shipment query report: supplies the date range, site and key filters, and
 * receives rows and header totals.
 */
package brameTra.rptManger.view;

import brameTra.rptManger.model.ShipmentQuery;
import brameTra.view.IBaseListActivityView;

public interface IShipmentQueryListView extends IBaseListActivityView<ShipmentQuery> {
    void setTotalQty(int item);

    void setTotalPrice(double item);

    String getDateFrom();

    String getDateTo();

    int getBsid();

    int getUnloadintSiteId();

    String getVkey();
    // 是否隐藏行驶公里
    void setHideKm(int item);
}
