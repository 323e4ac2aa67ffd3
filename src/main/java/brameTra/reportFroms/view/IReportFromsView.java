/*
 * Screen contract for the report list: supplies the date range and id filters for the query and
 * receives the parsed summary.
 */
package brameTra.reportFroms.view;

import java.util.List;

import brameTra.reportFroms.model.ReportFroms;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.view.IBaseListActivityView;

public interface IReportFromsView extends IBaseListActivityView<ReportFromsList> {
    void setReport(ReportFroms resultData);


    String getDateFrom();

    String getDateTo();

    int getBsid();

    int getUnloadintSiteId();

    int getCarId();

    List<ReportFromsList> getDate();
}
