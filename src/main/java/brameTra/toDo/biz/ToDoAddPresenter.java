package brameTra.toDo.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.toDo.model.ToDoAdd;
import brameTra.toDo.view.ToDoAddView;

public class ToDoAddPresenter extends BaseDataLoader<ToDoAdd> {

    private ToDoAddView view;

    public ToDoAddPresenter(ToDoAddView view) {
        this.view = view;
    }

    /**
     * On success the view is only asked to refresh; the returned data is not read.
     */
    public void save() {
        requestObject(
                RequestFactory.addMemo(view.getAdd()),
                new DataCallback() {
                    public void onError(int code, String msg) {
                        view.showError(code, msg);
                    }

                    public void onData(String msg, Object data) {
                        view.refresh();
                    }
                });
    }

    public void loadToDoAdd(int memoId) {
        requestObject(
                RequestFactory.getMemoDetail(memoId),
                new DataCallback() {
                    public void onError(int code, String msg) {
                        view.showError(code, msg);
                    }

                    public void onData(String msg, Object data) {
                        view.setAdd((ToDoAdd) data);
                    }
                });
    }

    /**
     * Sends the current memo through the update request rather than a delete request, then
     * refreshes the view.
     */
    public void remove() {
        requestObject(
                RequestFactory.updateMemo(view.getAdd()),
                new DataCallback() {
                    public void onError(int code, String msg) {
                        view.showError(code, msg);
                    }

                    public void onData(String msg, Object data) {
                        view.refresh();
                    }
                });
    }
}
