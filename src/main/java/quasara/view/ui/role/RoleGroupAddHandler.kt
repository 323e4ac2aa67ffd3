/*
 * The role group and role row bindings call these on clicks; each passes the row's role, possibly
 * null.
 */
package quasara.view.ui.role

import quasara.data.model.RoleModel

/**
 * The clicks of the role group rows: a group header, its expand button, a role of the group.
 */
interface RoleGroupAddHandler {
    fun onGroupClick(role: RoleModel.Role?)
    fun onGroupButtonClick(role: RoleModel.Role?)
    fun onRoleClick(role: RoleModel.Role?)
}
