package brameTra.toDo.view;

import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.view.ListDataView;

/** The memo log screens: list, messages, refresh after a change. */
public interface ToDoSelectionView extends ListDataView<ToDoSelectionSort> {
    void showMsg(String msg);

    void showError(int code, String msg);

    void refresh();

    void updateSelection();
}
