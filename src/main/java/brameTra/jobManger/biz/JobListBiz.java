/*
 * Loads and changes shipment jobs for a JobSelectView. requestList and loadPage fetch pages
 * through requestPagedList, passing the view's current items, and on success push the returned
 * list back into the view; applySelection deletes a job and updateStatus changes its status, both
 * reporting the server message. successCount, inherited from BaseDataLoader, is reset to 1 on
 * refresh and passed into each list request.
 */
package brameTra.jobManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.jobManger.model.Job;
import brameTra.jobManger.view.JobSelectView;

public class JobListBiz extends BaseDataLoader<Job> {
    private JobSelectView view;

    public JobListBiz(JobSelectView view) {
        this.view = view;
    }

    /**
     * 发送列表请求
     *
     * @param action
     */
    private void sendRequest(ALVActionType action, HttpRequest request) {

        // onListLoaded reports true with the total; onListSuccess only replaces the items and
        // redraws without calling onLoadResult, while both failure paths report false with a total
        // of 0.
        requestPagedList(request, action, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String error) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object msg) {
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int total, Object msg) {
                view.onLoadResult(true, total);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }

    /**
     * 删除运单
     *
     * @param id
     * @param position
     */
    public void applySelection(int id, final int position) {
        // The position is passed back to the view only on success; a failure just shows the
        // message.
        HttpRequest request = RequestFactory.deleteJob(id);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String message, Object data) {
                view.showMsg(message);
                view.onResultCode(position);
            }

        });
    }

    /**
     * 加载运单列表
     *
     * @param action
     */
    public void requestList(ALVActionType action) {
        // Only a refresh resets successCount to 1; other action types send the current value, e.g.
        // right after a refresh the request carries 1.
        if (action == ALVActionType.onRefresh) {
            successCount = 1;
        }

        HttpRequest request = RequestFactory.getShipmentJobList(view.getCarNum(), successCount);
        sendRequest(action, request);
    }

    /**
     * 加载可选运单列表
     *
     * @param actionType
     */
    public void loadPage(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        // The argument order differs from requestList: successCount first, car number second.
        HttpRequest request = RequestFactory.selectShipmentJobList(successCount, view.getCarNum());
        requestPagedList(request, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object data) {
                // Unlike sendRequest, a success here also reports false with the total before
                // replacing the items.
                view.onLoadResult(false, total);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object data) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int total, Object data) {
                view.onLoadResult(true, total);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }

    /**
     * 更新运单状态
     *
     * @param jobId
     * @param status
     * @param callback
     */
    public void updateStatus(int jobId, final int status, final DataCallback callback) {
        HttpRequest request = RequestFactory.updateJobStatus(jobId, status);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                // The caller's callback always receives code -1 instead of the server code, and it
                // runs before the view shows the message.
                callback.onError(-1, msg);
                view.showMsg(msg);
            }

            @Override
            public void onData(String message, Object data) {
                // When called from the status icon, JobStatusCallback runs here first, updating
                // the job and refreshing its adapter, and only then is the message shown.
                callback.onData(message, data);
                view.showMsg(message);
            }
        });
    }
}
