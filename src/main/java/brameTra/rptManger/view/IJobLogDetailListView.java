/*
 * View contract for the job log report: supplies date range and site filters, and receives rows,
 * summary and deletion results.
 */
package brameTra.rptManger.view;

import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.view.IBaseListActivityView;

public interface IJobLogDetailListView extends IBaseListActivityView<JobLog> {
    void setSummary(ReportTitleSummary item);

    String getDateFrom();

    String getDateTo();

    int getBsId();

    int getUnloadingSiteId();

    void delSuccess(int id);
}
