/*
 * Contract that JobLogBiz uses to read the date range, bs id and unloading-site id, and to show
 * the parsed summary.
 */
package brameTra.rptManger.view;

import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.view.ListDataView;

public interface JobLogView extends ListDataView<JobLog> {
    void showSummary(ReportTitleSummary summary);

    int getUnloadingSiteId();

    int getBsId();

    String getDateTo();

    String getDateFrom();
}
