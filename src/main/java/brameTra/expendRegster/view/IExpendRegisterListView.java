/*
 * Extends the base list view for expenditure records with the filter parameters this screen
 * supplies and the totals and quantity it shows.
 */
package brameTra.expendRegster.view;

import brameTra.expendGps.model.SaveParms;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.view.IBaseListActivityView;

public interface IExpendRegisterListView extends IBaseListActivityView<ExpendRegister> {
    void getPos(int position);

    SaveParms getSaveParms();


    void setTotalPrice(double totalPrice, double totalInPrice, double totalOutPrice);

    void setTotalQty(int totalQty);
}
