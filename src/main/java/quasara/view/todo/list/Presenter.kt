package quasara.view.todo.list

import android.view.View
import quasara.data.model.TodoModel

/**
 * Callback for the completion checkbox of a list item.
 */
interface Presenter {

    //完成事项
    fun onCheckedChange(view: View, item: TodoModel.Item)
}
