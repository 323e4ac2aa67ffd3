package brameTra.toDo.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.toDo.view.ToDoSelectionView;

public class ToDoSelectionPresenter extends BaseDataLoader<ToDoSelectionSort> {
    /**
     * Page number sent to getMemoList. It starts at 1 and only loadSelectionList changes it.
     */
    private int pageIndex = 1;

    private ToDoSelectionView view;

    public ToDoSelectionPresenter(ToDoSelectionView view) {
        this.view = view;
    }

    /**
     * Deletes the memo with the given id. Success and error both show the server message, and
     * success also refreshes the view.
     */
    public void deleteSelection(int id) {
        requestObject(
                RequestFactory.deleteMemo(id),
                new DataCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.showMsg(msg);
                    }

                    @Override
                    public void onData(String msg, Object data) {
                        view.showMsg(msg);
                        view.refresh();
                    }
                });
    }

    /**
     * Only a refresh resets paging to the first page; other actions advance to the next page.
     */
    public void loadSelectionList(ALVActionType action, int type) {
        // Example: starting from 1, a refresh keeps 1, two later non-refresh calls send pages 2
        // and 3, and the next refresh goes back to 1. The index moves before the request is sent,
        // so it moves even if that page fails to load.
        if (action == ALVActionType.onRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // The request is passed with the action the caller gave.
        requestPagedList(
                RequestFactory.getMemoList(pageIndex, type),
                action,
                view.getItems(),
                new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(true, count);
                        view.setItems((List<ToDoSelectionSort>) list);
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Records a reminder for memo id with the given time string and remind type. Unlike the delete
     * and mark calls, errors go to showError with the code. Success shows the message and
     * refreshes.
     */
    public void submitSelection(int id, String remindTime, int remindType) {
        requestObject(
                RequestFactory.addMemoRemindLog(id, remindTime, remindType),
                new DataCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.showError(code, msg);
                    }

                    @Override
                    public void onData(String msg, Object data) {
                        view.showMsg(msg);
                        view.refresh();
                    }
                });
    }

    /**
     * Loads the memo type options into the same item list, always as a refresh.
     */
    public void refreshSelectionList() {
        requestPagedList(
                RequestFactory.getMemoTypeOptions(),
                ALVActionType.onRefresh,
                view.getItems(),
                new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(true, count);
                        view.setItems((List<ToDoSelectionSort>) list);
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Loads the log list for a type and log id as a refresh. This is the only load that also
     * toasts the error message through BaseApp.
     */
    public void loadSelectionPage(int type, int logId) {
        requestPagedList(
                RequestFactory.getMemoLogList(type, logId),
                ALVActionType.onRefresh,
                view.getItems(),
                new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                        BaseApp.showToast(msg);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(true, count);
                        view.setItems((List<ToDoSelectionSort>) list);
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Sets the status of one log entry by id. Both outcomes show the server message, and only
     * success refreshes.
     */
    public void markSelection(int id, int status) {
        requestObject(
                RequestFactory.updateMemoLogStatus(id, status),
                new DataCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.showMsg(msg);
                    }

                    @Override
                    public void onData(String msg, Object data) {
                        view.showMsg(msg);
                        view.refresh();
                    }
                });
    }
}
