/*
 * Backs a role's permission setup screen with two separate state flows: one for the role's module
 * list, loaded by refresh, and one for a selected module's API list, loaded by getApiData. Each
 * public method launches a coroutine in viewModelScope and calls RoleRepository. It sets loading
 * when the flow starts, stores the exception message on failure and copies results into the
 * matching state. The two update methods send a flipped status, then reload their own list each
 * time the repository flow emits.
 */
package quasara.view.authority.setup.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quasara.data.model.ModuleModel
import quasara.data.repository.RoleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuthoritySetupModuleViewModel(private val roleId: Int) : ViewModel() {

    private val uiState = MutableStateFlow(AuthoritySetupModuleState())
    /**
     * ui状态
     */
    val uiStateFlow = uiState.asStateFlow()

    private val apiState = MutableStateFlow(AuthoritySetupApiState())
    /**
     * api 状态
     */
    val apiStateFlow = apiState.asStateFlow()

    init {
        // Loads the module list as soon as the view model is built, so collectors of uiStateFlow
        // see a loading state first.
        refresh()
    }

    /**
     * 获取Api数据
     *
     * @param id   id
     */
    fun getApiData(id: Int) {

        viewModelScope.launch {
            RoleRepository.getOrCreate()
                .azxSetAuthList(id, roleId)
                .onStart {
                    apiState.getAndUpdate { it.copy(loading = true) }
                }
                .catch { t ->
                    apiState.getAndUpdate {
                        // Only loading and errorMessage change here, so any data already shown
                        // stays in place.
                        it.copy(loading = false, errorMessage = t.localizedMessage)
                    }
                }
                .collect {
                    // A null emission just clears loading and keeps the previous API data instead
                    // of replacing it.
                    if (it == null) {
                        apiState.getAndUpdate {
                            it.copy(loading = false)
                        }
                    } else {
                        apiState.getAndUpdate { state ->
                            state.copy(data = it, loading = false)
                        }
                    }
                }
        }
    }

    /**
     * 刷新数据
     *
     * @param update   是否带更新数据
     */
    fun refresh(update: Boolean = false) {

        viewModelScope.launch {
            RoleRepository.getOrCreate()
                .userSetAuthList(roleId)
                .onStart {
                    // The update flag marks whether this load follows a status change: the init
                    // call passes false, while updateStatus passes true.
                    uiState.getAndUpdate { it.copy(loading = true, update = update) }
                }
                .catch {
                    uiState.getAndUpdate { state ->
                        state.copy(loading = false, errorMessage = it.localizedMessage)
                    }
                }
                .collect {
                    uiState.getAndUpdate { state ->
                        state.copy(data = it, loading = false)
                    }
                }
        }
    }

    /**
     * 更新Api状态
     *
     * @param id   父id
     * @param api  接口信息
     */
    fun updateApiStatus(id: Int, api: ModuleModel.Api) {

        // 更新数据
        viewModelScope.launch {

            // Sends the opposite of the current status: 1 becomes 0, and any other value becomes
            // 1.
            RoleRepository.getOrCreate().azxSetAuth(api.id, if (api.status != 1) 1 else 0, roleId)
                .onStart {
                    apiState.getAndUpdate { it.copy(loading = true) }
                }
                .catch { t ->
                    apiState.getAndUpdate {
                        it.copy(loading = false, errorMessage = t.localizedMessage)
                    }
                }
                .collect {
                    // Reloads the API list by the parent id passed in, not api.id, so the list the
                    // user sees shows the new status.
                    getApiData(id)
                }
        }
    }

    /**
     * 更新状态
     *
     * @param id     id
     * @param level  等级
     * @param status 状态
     * @param type   类型
     */
    fun updateStatus(id: Int, level: Int?, status: Int, type: Int) {

        viewModelScope.launch {
            RoleRepository.getOrCreate()
                .setAuthByModel(id, level, if (status != 1) 1 else 0, type, roleId)
                .onStart {
                    uiState.getAndUpdate { it.copy(loading = true) }
                }
                .catch { t ->
                    uiState.getAndUpdate {
                        it.copy(loading = false, errorMessage = t.localizedMessage)
                    }
                }
                .collect {
                    // Reloads the module list with update set to true after each emission of the
                    // status change.
                    refresh(true)
                }
        }
    }
}
