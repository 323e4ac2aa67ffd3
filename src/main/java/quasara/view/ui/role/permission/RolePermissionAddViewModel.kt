/*
 * Holds the form state for creating a sub-role and exposes each request as LiveData built with a
 * liveData block. roleId and level should be set before loadDetail, loadCloneData or
 * loadJuniorData is observed, since each block reads them when it runs. loadDetail fills the
 * observable fields through DetailCollector, and add reads them back into a RequestSubRoleAdd.
 */
package quasara.view.ui.role.permission

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import quasara.view.base.BaseViewModel
import quasara.data.api.RequestSubRoleAdd
import quasara.data.model.RoleModel
import quasara.data.repository.RoleRepository

class RolePermissionAddViewModel : BaseViewModel() {
    /**
     * 角色id
     */
    var roleId = 0

    /**
     * 角色等级
     */
    var level = 0

    /**
     * 角色名称
     */
    val roleName = ObservableField("")

    /**
     * 是否为超级管理员
     */
    val admin = ObservableBoolean(false)

    /**
     * 是否隐藏里程
     */
    val hideKm = ObservableBoolean(false)

    /**
     * 是否隐藏下级
     */
    val hideSub = ObservableBoolean(false)

    /**
     * 是否启用角色
     */
    val enabled = ObservableBoolean(false)

    /**
     * 克隆选中数据
     */
    val parentId = ObservableInt(-1)

    /**
     * 允许创建角色级别
     */
    val lowerLevel = ObservableField<String>()

    /**
     * 选中车队字符串
     */
    val carGroupIds = ObservableField<String>()

    /**
     * 车队数据
     */
    val carGroups = arrayListOf<RoleModel.PermissionsDetail.CarGroup>()


    /**
     * 请求添加数据
     */
    fun add(): LiveData<Void?> = liveData {
        // Rebuilds carGroupIds from the car groups whose isSelected is 0, joined by commas, before
        // the request reads it. For example, ids 3 and 7 give "3,7", and no match gives an empty
        // string.
        carGroupIds.set(carGroups.filter { it.isSelected == 0 }.map { it.id }.joinToString(separator = ","))
        // A parentId of -1 means no clone source and is sent as null; any other value is sent as
        // it is.
        handleDataFlow(
            RoleRepository.getOrCreate().subAuthUserGroupAdd(
                RequestSubRoleAdd(
                    level,
                    roleName.get(),
                    admin.get(),
                    hideKm.get(),
                    enabled.get(),
                    if (parentId.get() == -1) null else parentId.get(),
                    lowerLevel.get(),
                    carGroupIds.get()
                )
            )
        ).collect(AddCollector(this))
    }


    /**
     * 请求详细数据
     */
    fun loadDetail(): LiveData<RoleModel.PermissionsDetail> = liveData {
        handleDataFlow(RoleRepository.getOrCreate().details(roleId, level, 1))
            .collect(DetailCollector(this, this@RolePermissionAddViewModel))
    }


    /**
     * 请求克隆数据
     */
    fun loadCloneData(): LiveData<List<RoleModel.Role>> = liveData {
        // Collected without handleDataFlow, unlike add and loadDetail, so each emitted list goes
        // straight to the LiveData.
        RoleRepository.getOrCreate().simpleAuthUserGroupList(roleId, 2)
            .collect(CloneDataCollector(this))
    }

    /**
     * 请求下级数据
     */
    fun loadJuniorData(): LiveData<List<RoleModel.Role>> = liveData {
        RoleRepository.getOrCreate().authUserGroupSubList(roleId, 0)
            .collect(JuniorDataCollector(this))
    }

}
