/*
 * Receives a list of shipment rows and their total quantity.
 */
package brameTra.rptManger.view;

import java.util.List;

import brameTra.rptManger.model.ShipmentQuery;

public interface IShipmentForCarTrackView {
    void setTotalQty(int totalQty);

    void setShipmentData(List<ShipmentQuery> datas);
}
