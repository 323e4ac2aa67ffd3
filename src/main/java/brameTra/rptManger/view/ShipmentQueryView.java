/*
 * Contract that ShipmentQueryBiz uses to read the date, bs, unloading-site and car filters, and to
 * write the totals and the hideKm mode back.
 */
package brameTra.rptManger.view;

import brameTra.rptManger.model.ShipmentQuery;
import brameTra.view.ListDataView;

public interface ShipmentQueryView extends ListDataView<ShipmentQuery> {
    void setTotalPrice(double totalPrice);

    int getUnloadingSiteId();

    int getBsId();

    void setHideKm(int hideKm);

    void setTotalQty(int totalQty);

    String getDateTo();

    String getDateFrom();

    String getCarVkey();
}
