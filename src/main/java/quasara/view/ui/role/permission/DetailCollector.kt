/*
 * Sends a role's permission detail to loadDetail's LiveData, then copies its flags, level string
 * and car groups into the view model's observable fields for bound views.
 */
package quasara.view.ui.role.permission

import androidx.lifecycle.LiveDataScope
import quasara.data.model.RoleModel
import kotlinx.coroutines.flow.FlowCollector

class DetailCollector(
    private val scope: LiveDataScope<RoleModel.PermissionsDetail>,
    private val model: RolePermissionAddViewModel
) : FlowCollector<RoleModel.PermissionsDetail> {

    override suspend fun emit(value: RoleModel.PermissionsDetail) {
        scope.emit(value)
        value.apply {
            //配置model
            model.admin.set(isAdmin)
            model.hideKm.set(isHideKm)
            model.hideSub.set(isHideSub)
            // Status 0 counts as enabled; any other value disables.
            model.enabled.set(status == 0)
            model.lowerLevel.set(lowerLevel)
            model.carGroupIds.set(carGroupIds)
            model.carGroups.addAll(carGroupList)
        }
    }
}
