/*
 * Loads fee-type lists into the view's item list and changes the status of one fee type. Both list
 * loaders pass the view's current items to requestPagedList with onRefresh. They route results
 * back the same way: onListLoaded reports success with its flag, replaces the items and notifies;
 * onListSuccess only replaces and notifies; errors and failures report false with 0. submitExpend
 * sends an id, a status and a description, and only passes the server message on to the view.
 */
package brameTra.expendMange.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendAllSubView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;

/**
 * 基础设置：费用类型查询
 */
public class ExpendAllPresenter extends BaseDataLoader<ExpendAllSub> {
    /**
     * Supplies the current items to the loader and receives the results, so its list is read
     * before each request and written after it.
     */
    private ExpendAllSubView view;

    public ExpendAllPresenter(ExpendAllSubView view) {
        this.view = view;
    }

    /**
     * Loads the page given by pageIndex and keeps no page counter of its own, so the caller must
     * track which page comes next. Unlike loadAllExpend, an error here also shows the message as a
     * toast.
     */
    public void loadExpendAllPage(int pageIndex) {
        requestPagedList(RequestFactory.getAllExpendList(pageIndex), ALVActionType.onRefresh,
                view.getItems(), new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                        BaseApp.showToast(msg);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int isSuccess, Object pager) {

                        // isSuccess is passed on unchanged; this class never reads it.
                        view.onLoadResult(true, isSuccess);
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int isSuccess, Object pager) {
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object pager) {
                        view.onLoadResult(false, 0);
                    }
                });
    }

    /**
     * 查询所有费用类型
     */
    public void loadAllExpend() {
        // Requests the full fee-type list with no page argument. An error only reports false to
        // the view, and msg is dropped here.
        requestPagedList(RequestFactory.getAllExpendTypeList(), ALVActionType.onRefresh,
                view.getItems(), new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int isSuccess, Object pager) {
                        view.onLoadResult(true, isSuccess);
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int isSuccess, Object pager) {
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object pager) {
                        view.onLoadResult(false, 0);
                    }
                });
    }

    /**
     * 修改费用类型状态
     *
     * @param id
     * @param status
     * @param desc
     */
    public void submitExpend(int id, int status, String desc) {
        // The view shows the message and hides its loading state on both success and error.
        requestObjectAsync(RequestFactory.updateExpendSubType(id, status, desc), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
                view.hideLoading();
            }

            @Override
            public void onData(String msg, Object t) {
                view.showMsg(msg);
                view.hideLoading();
            }
        });

    }

}
