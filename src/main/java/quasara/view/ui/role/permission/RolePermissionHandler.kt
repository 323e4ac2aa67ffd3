/*
 * One handler contract shared by the role permission setup and add screens and their dialogs. The
 * add screen implements the setup and dialog callbacks as no-ops. The no-argument onCreate is a
 * click callback, not an activity lifecycle method.
 */
package quasara.view.ui.role.permission

import quasara.data.model.RoleModel

/**
 * The clicks of the role permission screens and dialogs: the setup switches and save, the add
 * screen's switches and save, the junior dialog's button and rows, the clone dialog's rows.
 */
interface RolePermissionHandler {
    fun onMasterClick()
    fun onOwnerClick()
    fun onStaffClick()
    fun onSaveClick()
    fun onRead()
    fun onCreate()
    fun onToggle()
    fun onSave()
    fun onButtonClick()
    fun onRoleSelect(role: RoleModel.Role?, position: Int?)
    fun applyRole(role: RoleModel.Role?)
}
