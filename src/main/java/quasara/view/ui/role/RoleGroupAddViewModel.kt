/*
 * A role row click toggles that role's selection flag.
 */
package quasara.view.ui.role

import androidx.lifecycle.ViewModel
import quasara.data.model.RoleModel

/**
 * The roles chosen when adding a role group: a click on a role row ticks or unticks it.
 */
class RoleGroupAddViewModel : ViewModel() {
    fun onRoleClick(role: RoleModel.Role?) {
        role ?: return
        // A flag of 1 becomes 0, any other value becomes 1, and a null role is ignored.
        role.isSelected = if (role.isSelected == 1) 0 else 1
    }
}
