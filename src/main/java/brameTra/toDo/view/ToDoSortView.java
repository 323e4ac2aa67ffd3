package brameTra.toDo.view;

import brameTra.toDo.model.ToDo;
import brameTra.view.ListDataView;

/** The memo type list. */
public interface ToDoSortView extends ListDataView<ToDo> {
}
