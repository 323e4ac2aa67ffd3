/*
 * Loads role groups and publishes them through roles. loadRoles starts the request, and
 * RolesCollector writes each result back into this model.
 */
package quasara.view.ui.role

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import quasara.view.base.BaseViewModel
import quasara.data.model.RoleModel
import quasara.data.repository.RoleRepository
import kotlinx.coroutines.launch

class RoleViewModel : BaseViewModel() {

    /**
     * 角色数据
     */
    val roles = MutableLiveData<List<RoleModel.Role>>()


    /**
     * 请求角色数据
     */
    fun loadRoles() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            handleDataFlow(RoleRepository.getOrCreate().roleGroups(0))
                .collect(RolesCollector(this@RoleViewModel))
        }
    }
}
