/*
 * View contract for the monthly salary list, adding a summary setter and a row click callback with
 * position.
 */
package brameTra.monthlySalary.view;

import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.model.Total;
import brameTra.view.IBaseListActivityView;

public interface IMonthlySalary extends IBaseListActivityView<MonthlySalary> {

    void setTotal(Total t);
    void onClickShow(MonthlySalary monthlySalary, int position);
}
