/*
 * Job record screen contract: exposes the record id, receives the log detail, group id, maximum
 * ton gap and result code, and can close itself.
 */
package brameTra.jobManger.view;

import brameTra.rptManger.model.JobLog;
import brameTra.view.IBaseActivityView;

public interface IJobRecordView extends IBaseActivityView {

    void closeWindows();

    void setJobLogDetail(JobLog model);

    void setGroupId(int currentGroupId);

    void setMaxTonGap(double maxTonGap);

    void setResultData(int resultcode);

    int getId();
}
