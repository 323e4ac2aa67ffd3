/*
 * Receives a report's total quantity, expenditure and price for display.
 */
package brameTra.rptManger.view;

/**
 * @Description 货币内容示图
*/
public interface IReportDetail {

    void setTotalQty(int qty);

    void setTotalExpend(double item);

    void setTotalPrice(double item);
}
