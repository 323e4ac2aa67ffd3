/*
 * Extends the generic list view contract with two salary-screen callbacks: toggling a group and
 * showing month totals.
 */
package brameTra.monthlySalary.view;

import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.model.Total;
import brameTra.view.ListDataView;

public interface MonthlySalaryView extends ListDataView<MonthlySalary> {
    void toggleGroup(MonthlySalary key, int groupIndex);
    void showTotal(Total total);
}
