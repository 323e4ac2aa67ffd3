/*
 * Job list screen contract: supplies the search keyword and receives delete results by position
 * and coded messages.
 */
package brameTra.jobManger.view;

import brameTra.jobManger.model.Job;
import brameTra.view.IBaseListActivityView;

public interface IJobListView extends IBaseListActivityView<Job> {
    String getKeyword();

    void deleteSuccess(int pos);

    void showMsg(int code, String msg);
}
