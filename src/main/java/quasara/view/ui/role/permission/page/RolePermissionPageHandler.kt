/*
 * Page rows call these; the switch callback also receives the clicked view.
 */
package quasara.view.ui.role.permission.page

import android.view.View
import quasara.data.model.PageModel

/**
 * The clicks of a page row in the role's page permission list: the row and its switch.
 */
interface RolePermissionPageHandler {
    fun onItemClick(page: PageModel.Page?)
    fun onSwitchClick(view: View, page: PageModel.Page?)
}
