package brameTra.toDo.view;

import brameTra.toDo.model.ToDo;
import brameTra.view.IBaseListActivityView;

/** The memo type list fed by ToDoSortBiz. */
public interface IToDo extends IBaseListActivityView<ToDo> {
}
