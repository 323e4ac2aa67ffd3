/*
 * Callbacks the selection-sort logic uses to report list loads, update results and messages back
 * to its screen.
 */
package brameTra.toDo.view;

import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.view.IBaseListActivityView;

public interface IToDoSelectionSort extends IBaseListActivityView<ToDoSelectionSort> {
    //排序更新结果
    void success();

    void error(int errorCode, String errorMsg);

    void showMsg(int errorCode, String msg);

    void setBtnDes();
}
