/*
 * Loads the to-do type list in one request and passes it to the IToDo view. On success, the view
 * gets the total count, the new list and a redraw. Errors and both cache callbacks only end its
 * refresh as failed with a count of 0.
 */
package brameTra.toDo.biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.toDo.model.ToDo;
import brameTra.toDo.view.IToDo;

public class ToDoSortBiz extends BaseBiz<ToDo> {
    private IToDo iView;

    public ToDoSortBiz(IToDo view) {
        super();
        iView = view;
    }

    public void getList() {
        // No page number is reset or sent, so every call is the same unpaged refresh request.
        RequestListCache(ApiParams.getTypeList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(true, allCounts);
                iView.setDatas((List<ToDo>) list);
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
}
