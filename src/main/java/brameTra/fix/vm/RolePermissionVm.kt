/*
 * Wraps the user-group permission API calls for a screen. Each method passes the base class's
 * launch a lambda that builds an ApiService from RetrofitManager and makes one request, plus the
 * LiveData that receives the result and a loading flag. The detail query feeds mAuthData and lets
 * the caller choose the loading flag. The three write calls all feed mNoResultData with loading
 * forced on.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import quasara.data.model.RoleModel
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

class RolePermissionVm : BaseViewModel() {

    /**
     * 获取权限
     */
    var mAuthData: MutableLiveData<BaseResult<Any, RoleModel.PermissionsDetail>> =
        MutableLiveData()

    /**
     * 获取用户组权限详情
     * @param ugid 用户组ID
     */
    fun subAuthUserGroupDetail(id: Int, ugid: Int, type: Int, isShowLoading: Boolean) {
        launch(
            {
                // The service is created inside the lambda, so no request object exists until
                // launch invokes it.
                RetrofitManager.getRetrofit()
                    .create(ApiService::class.java)
                    .subAuthUserGroupDetail(id, ugid, type)
            },
            mAuthData,
            isShowLoading
        )
    }

    /**
     * Shared by the reset, edit and advanced-edit calls, so an observer sees their results on one
     * stream and cannot tell them apart from the value alone.
     */
    var mNoResultData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    /**
     * 将用户组权限恢复默认
     * @param id 用户组ID
     */
    fun reSetAuthDefault(id: Int) {
        launch(
            { RetrofitManager.getRetrofit().create(ApiService::class.java).reSetAuthDefault(id) },
            mNoResultData,
            true
        )
    }

    /**
     * 编辑用户组
     * @param id 用户组ID
     * @param groupName 角色名称
     * @param cloneGroupId 要复制的用户组ID
     * @param carGroupIds 车辆用户组ID
     * @param extCarGroupIds 扩展组ID
     */
    fun subAuthUserGroupUpdate(
        id: Int, groupName: String?, cloneGroupId: Int?, carGroupIds: String?,
        extCarGroupIds: String?
    ) {
        // Nullable arguments are forwarded unchanged to the service method.
        launch(
            {
                RetrofitManager.getRetrofit()
                    .create(ApiService::class.java).subAuthUserGroupUpdate(
                        id,
                        groupName,
                        cloneGroupId,
                        carGroupIds,
                        extCarGroupIds
                    )
            },
            mNoResultData,
            true
        )
    }

    /**
     * 修改项
     * @param id 用户组ID
     * @param status 是否启用该用户组
     * @param hideKm 是否显示里程
     * @param lowerLevel 是否包含下级
     * @param simpleJobLog 日志显示范围
     */
    fun subAuthUserGroupUpdateAdvance(
        id: Int,
        status: Int?,
        hideKm: Int?,
        lowerLevel: String?,
        simpleJobLog: Int?,
    ) {
        // The result goes to the same mNoResultData as reset and edit, and the loading indicator
        // is always requested.
        launch(
            {
                RetrofitManager.getRetrofit()
                    .create(ApiService::class.java).subAuthUserGroupUpdateAdvance(
                        id,
                        status,
                        hideKm,
                        lowerLevel,
                        simpleJobLog,
                    )
            },
            mNoResultData,
            true
        )
    }
}
