/*
 * Passes each list of subordinate roles unchanged into the LiveData that
 * RolePermissionAddViewModel.loadJuniorData returns to its observer.
 */
package quasara.view.ui.role.permission

import androidx.lifecycle.LiveDataScope
import quasara.data.model.RoleModel
import kotlinx.coroutines.flow.FlowCollector

class JuniorDataCollector(private val scope: LiveDataScope<List<RoleModel.Role>>):
    FlowCollector<List<RoleModel.Role>> {
    override suspend fun emit(value: List<RoleModel.Role>) {
        scope.emit(value)
    }
}
