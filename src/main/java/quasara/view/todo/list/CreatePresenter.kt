package quasara.view.todo.list

import quasara.data.model.TodoModel

interface CreatePresenter {

    fun onItemClick(item: TodoModel.Item)

    //完成事项
    fun onCompleteTodo(item: TodoModel.Item)

    fun onEditItem(item: TodoModel.Item)

}
