package quasara.view.ui.role

import quasara.data.model.RoleModel

/**
 * Click handlers for the role list. Parent rows, child rows and adding all pass a RoleModel.Role.
 */
interface Presenter {

    fun onAddRole(item: RoleModel.Role)

    /**
     * 父item的点击事件
     *
     * @param item 父item
     */
    fun onGroupItemClick(item: RoleModel.Role)

    /**
     * 子项的点击事件
     *
     * @param item 子item
     */
    fun onChildItemClick(item: RoleModel.Role)

}
