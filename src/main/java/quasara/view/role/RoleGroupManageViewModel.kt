/*
 * Holds the name and enabled flag of one role group and toggles that flag through the role
 * repository. The starting state comes from groupState, where -1 means disabled and any other
 * value means enabled. Callers read the flag through the read-only enabledFlow. changeState sends
 * the opposite status and flips the local flag only after the request emits, while the inherited
 * awaiting and throwable flows report progress and errors.
 */
package quasara.view.role

import androidx.lifecycle.viewModelScope

import quasara.data.repository.RoleRepository
import quasara.view.base.BaseViewModel2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoleGroupManageViewModel(
    private val groupId: Int,
    name: String,
    groupState: Int
) : BaseViewModel2() {
    private val groupName: String
    private val enabledState: MutableStateFlow<Boolean>
    private val enabledFlow: StateFlow<Boolean>
    fun getGroupName(): String {
        return groupName
    }

    /**
     * Sends 0 to enable a disabled group or -1 to disable an enabled one, which matches the -1
     * check in init. For example, a group built with groupState 5 starts enabled, so the request
     * sends -1.
     */
    fun changeState() {
        viewModelScope.launch {
            RoleRepository.getOrCreate().updateRole(
                2,
                groupId,
                null,
                if (!enabledState.value) 0 else -1
            ).onStart {
                awaiting.update { true }
            }.catch { cause ->
                awaiting.update { false }
                // The error message is published while enabledState keeps its old value, so
                // readers still see the last confirmed state.
                throwable.update { cause.localizedMessage }
            }.collect(object : FlowCollector<Void?> {
                override suspend fun emit(value: Void?) {
                    // The flag flips once for each emitted value, that is, only after the
                    // repository call has produced a result.
                    enabledState.update {
                        !enabledState.value
                    }
                    awaiting.update {
                        false
                    }
                }
            })
        }
    }

    fun getEnabledFlow(): StateFlow<Boolean> {
        return enabledFlow
    }

    init {
        this.groupName = name
        enabledState = MutableStateFlow<Boolean>(groupState != -1)
        enabledFlow = enabledState.asStateFlow()
    }
}
