/*
 * Writes each emitted role list into the owning view model's roles LiveData, on the scope's main
 * thread.
 */
package quasara.view.ui.role

import quasara.data.model.RoleModel
import kotlinx.coroutines.flow.FlowCollector

class RolesCollector(private val model: RoleViewModel) : FlowCollector<List<RoleModel.Role>> {
    override suspend fun emit(value: List<RoleModel.Role>) {
        model.roles.value = value
    }
}
