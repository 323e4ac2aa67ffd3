/*
 * Methods a job confirmation screen exposes so another object can push a summary, rows, load
 * results and messages into it, and read back its date, vkey and current rows; JobConfirmActivity
 * implements it.
 */
package brameTra.jobConfirm.view;

import java.util.List;

import brameTra.rptManger.model.JobConfirmSummary;
import brameTra.rptManger.model.JobLog;

public interface JobConfirmView {
    void onSummaryLoaded(JobConfirmSummary summary);
    void onDataEmpty();
    void reloadData();
    void showErrorMsg(String msg);
    void finishRefresh();
    void onLoadResult(boolean b, int num);
    void setJobLogs(List<JobLog> jobLogs);
    void notifyChanged();
    void finishLoadMore();
    String getDate();
    void finishLoad();
    String getDisplayDate();
    List getJobLogs();
    void resetList();
    void showMsg(String msg);
    String getVkey();
}
