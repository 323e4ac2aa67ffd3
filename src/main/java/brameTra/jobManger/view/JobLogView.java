/*
 * Job log screen contract: it supplies its id and receives a JobLog, a status code, a group id and
 * a distance.
 */
package brameTra.jobManger.view;

import brameTra.rptManger.model.JobLog;
import brameTra.view.BaseView;

public interface JobLogView extends BaseView {
    void clearInput();

    void setStatusCode(int statusCode);

    int getId();

    void showJobLog(JobLog jobLog);

    void setGroupId(int groupId);

    void setDistance(double distance);
}
