/*
 * Passes each role list from the clone-source request unchanged into the LiveData that
 * loadCloneData returns.
 */
package quasara.view.ui.role.permission

import androidx.lifecycle.LiveDataScope
import quasara.data.model.RoleModel
import kotlinx.coroutines.flow.FlowCollector

class CloneDataCollector(private val scope: LiveDataScope<List<RoleModel.Role>>) :
    FlowCollector<List<RoleModel.Role>> {
    override suspend fun emit(value: List<RoleModel.Role>) {
        scope.emit(value)
    }
}
