/*
 * Holds one role's permission form as data-binding observables and talks to RoleRepository through
 * liveData builders, each of which passes a repository flow through handleDataFlow and re-emits
 * every value. loadDetail fills the observables and carGroups from the server, and update reads
 * them back to build the request. roleId, and pageIndex for loadDetail, must be set before a
 * builder runs, since each one reads them when it starts. creating decides which update call is
 * made and whether a clone source is sent.
 */
package quasara.view.ui.role.permission

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import quasara.data.api.RequestSubRoleUpdate
import quasara.view.base.BaseViewModel
import quasara.data.model.RoleModel
import quasara.data.repository.RoleRepository
import kotlinx.coroutines.flow.collect

class RolePermissionSetupViewModel: BaseViewModel() {

    var roleId: Int = 0

    var pageIndex: Int = 0

    var creating: Boolean = true

    val groupTitle: ObservableField<String> = ObservableField("")
    val admin = ObservableBoolean(false)
    val hideKm = ObservableBoolean(false)
    val hideSub = ObservableBoolean(false)
    val enabled = ObservableBoolean(false)
    // -1 means no level chosen
    val levelId = ObservableInt(-1)
    val lowerLevel: ObservableField<String> = ObservableField()
    val carGroupIds: ObservableField<String> = ObservableField()
    /**
     * loadDetail appends to this list with addAll, and update reads each entry's isSelected flag
     * to build the id string.
     */
    val carGroups: MutableList<RoleModel.PermissionsDetail.CarGroup> = mutableListOf()

    fun update(): LiveData<Void?> = liveData {
        val ids = arrayListOf<Int>()
        carGroups.forEach {
            // A car group counts as chosen when isSelected is 0; for example, groups 3 and 7 at 0
            // with the rest at other values give "3,7".
            if (it.isSelected == 0) {
                ids.add(it.id)
            }
        }
        // The id string is written into carGroupIds first, so both requests below read the same
        // value from that field.
        carGroupIds.set(ids.joinToString(","))
        if (creating) {
            // A levelId of -1 becomes a null cloneGroupId, and any other value, such as 5, is sent
            // as is.
            handleDataFlow(RoleRepository.getOrCreate().subAuthUserGroupUpdate(
                RequestSubRoleUpdate(
                    id = roleId,
                    groupName = groupTitle.get(),
                    isAdmin = admin.get(),
                    isHideKm = hideKm.get(),
                    status = enabled.get(),
                    cloneGroupId = if (levelId.get() == -1) null else levelId.get(),
                    lowerLevel = lowerLevel.get(),
                    carGroupIds = carGroupIds.get()
                )
            )).collect {
                emit(it)
            }
        } else {
            // When not creating, no cloneGroupId is sent, whatever levelId holds.
            handleDataFlow(RoleRepository.getOrCreate().subAuthUserGroupUpdateNoClone(
                RequestSubRoleUpdate(
                    id = roleId,
                    groupName = groupTitle.get(),
                    isAdmin = admin.get(),
                    isHideKm = hideKm.get(),
                    status = enabled.get(),
                    cloneGroupId = null,
                    lowerLevel = lowerLevel.get(),
                    carGroupIds = carGroupIds.get()
                )
            )).collect {
                emit(it)
            }
        }
    }

    fun loadDetail(): LiveData<RoleModel.PermissionsDetail> = liveData {
        handleDataFlow(RoleRepository.getOrCreate().details(roleId, pageIndex, 0)).collect {
            emit(it)
            groupTitle.set(it.groupTitle)
            admin.set(it.isAdmin)
            hideKm.set(it.isHideKm)
            hideSub.set(it.isHideSub)
            // A status of 0 turns the switch on, and any other status value turns it off.
            enabled.set(it.status == 0)
            lowerLevel.set(it.lowerLevel)
            carGroupIds.set(it.carGroupIds)
            carGroups.addAll(it.carGroupList)
        }
    }

    fun getCloneData(): LiveData<List<RoleModel.Role>>  = liveData {
        handleDataFlow(
            RoleRepository.getOrCreate().simpleAuthUserGroupList(roleId, 2)
        ).collect {
            emit(it)
        }
    }

    fun getJuniorData(): LiveData<List<RoleModel.Role>> = liveData {
        handleDataFlow(
            RoleRepository.getOrCreate().authUserGroupSubList(roleId, 0)
        ).collect {
            emit(it)
        }
    }

    /**
     * Only the server call's result is emitted here, and the observables are left as they were, so
     * nothing in the form changes until loadDetail runs again.
     */
    fun restoreDefault(): LiveData<Void?> = liveData {
        handleDataFlow(
            RoleRepository.getOrCreate().reSetAuthDefault(roleId)
        ).collect {
            emit(it)
        }
    }
}
