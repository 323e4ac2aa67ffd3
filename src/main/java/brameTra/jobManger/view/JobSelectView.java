/*
 * List view contract for job selection, adding message, result code and car-number callbacks.
 */
package brameTra.jobManger.view;

import brameTra.jobManger.model.Job;
import brameTra.view.ListDataView;

public interface JobSelectView extends ListDataView<Job> {
    void showMsg(String msg);

    void onResultCode(int code);

    String getCarNum();
}
