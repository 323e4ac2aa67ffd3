package brameTra.toDo.view;

import brameTra.toDo.model.ToDoAdd;

/** The memo add/edit form as its presenter sees it. */
public interface ToDoAddView {
    ToDoAdd getAdd();

    void setAdd(ToDoAdd add);

    void showError(int code, String msg);

    void refresh();
}
