/*
 * Fetches to-do lists and sends edit, reminder and delete requests, passing every result to the
 * IToDoSelectionSort view given to the constructor. The three list methods call RequestListCache
 * with onRefresh and the view's current data. Only onSuccess replaces the view's data and redraws
 * it. Errors and both cache callbacks just end the refresh as failed with a count of 0. The three
 * single-request methods call RequestDetail and report success as showMsg with code 0 followed by
 * success().
 */
package brameTra.toDo.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.toDo.view.IToDoSelectionSort;

/**
 * 选择排序
 */
public class ToDoSelectionSortBiz extends BaseBiz<ToDoSelectionSort> {
    /**
     * Receives every callback result; it is set once in the constructor and used without a null
     * check.
     */
    private IToDoSelectionSort iView;

    public ToDoSelectionSortBiz(IToDoSelectionSort view) {
        super();
        iView = view;
    }


    /**
     * Only an onRefresh action resets the inherited page counter to 1; any other action leaves the
     * current page unchanged.
     */
    public void getList(ALVActionType actionType, int userId) {
        if (actionType == ALVActionType.onRefresh) {
            page = 1;
        }

        // page is read after the possible reset, so a refresh always requests page 1 for this
        // userId.
        RequestListCache(ApiParams.getMemoList(page, userId), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(true, allCounts);
                iView.setDatas((List<ToDoSelectionSort>) list);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void onLineCache(List<T> list, Object obj) {
                // The cached list given here is not shown; the refresh just ends as unsuccessful.
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(false, 0);
            }
        });
    }

    //排序列表
    public void getSelectSortList() {
        // This request takes no page or user arguments, but it shares getList's callback handling.
        RequestListCache(ApiParams.getSortList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(true, allCounts);
                iView.setDatas((List<ToDoSelectionSort>) list);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void onLineCache(List<T> list, Object obj) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(false, 0);
            }
        });
    }

    //未完成列表
    public void getUnreadList(int userId, int memoTypeId) {
        RequestListCache(ApiParams.getUnreadList(userId, memoTypeId), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(true, allCounts);
                iView.setDatas((List<ToDoSelectionSort>) list);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.completeRefresh(false, 0);
                // Unlike the other list methods, an error here also shows the server message as a
                // toast, with 2 passed through to BaseApp.showToast.
                BaseApp.showToast(errorMsg, 2);
            }

            @Override
            public <T> void onLineCache(List<T> list, Object obj) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(false, 0);
            }
        });
    }

    //编辑
    public void getUpdate(int type, int id) {
        // type and id go unchanged to ApiParams.getMemoUpdate. On error, the server code and
        // message go to showMsg and success() is not called.
        RequestDetail(ApiParams.getMemoUpdate(type, id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
            }
        });
    }

    //通知(添加提醒）
    public void getRemindAdd(int memoId, String triggerTime, int remindType) {
        RequestDetail(ApiParams.getRemindAdd(memoId, triggerTime, remindType), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed reminder goes to error() rather than showMsg, so the view handles it
                // apart from failed edits or deletes.
                iView.error(code, msg);
            }
        });
    }

    //删除待办事项
    public void getDelete(int id) {
        RequestDetail(ApiParams.getTodoDelete(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
            }
        });
    }
}
