/*
 * Job edit screen contract that supplies ids, a description and a status, and can close itself.
 */
package brameTra.jobManger.view;

import brameTra.view.IBaseActivityView;

public interface IJobView extends IBaseActivityView {
    int getBsId();

    int getUnloadingSiteId();

    String getDescription();

    int getStatus();

    /**
     * 关闭当前的编辑界面
     */
    void close();
}
