/*
 * Contract the report screen meets for its presenter: beyond list-data calls, it exposes the
 * chosen site ids and date range and shows totals.
 */
package brameTra.reportFroms.view;

import brameTra.reportFroms.model.ReportFroms;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.view.ListDataView;

public interface ReportFromsListView extends ListDataView<ReportFromsList> {

    int getBsId();

    public int getUnloadingSiteId();

    void showTotals(ReportFroms report);

    String getDateFrom();

    String getDateTo();


}
