/*
 * Sends the employee and account requests for the screens that use this ViewModel, and publishes
 * each reply through a public MutableLiveData field that views observe. Every method works the
 * same way: a lambda passed to launch creates an ApiService, calls one endpoint with the method's
 * arguments unchanged, and the reply is handed to the field named in that call. Some fields are
 * shared: update and userInfoUpdate both post to mUpdateData, while cancelEmployeeDelete,
 * approverReset and approverSetting all post to mDeleteCancelData. No call depends on another
 * having run first.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.AccountLogBean
import brameTra.fix.model.ApprovalBatchBean
import brameTra.fix.model.DataManagementBean
import brameTra.fix.model.EmployeeBean

/**
 * Each request builds its ApiService from RetrofitManager.getRetrofit() and hands the result to the
 * LiveData passed to launch; the third argument controls whether the loading indicator is shown.
 */
class UserVm : BaseViewModel() {
    /**
     * Carries the employee list reply, whose data part is a list of EmployeeBean.
     */
    var mUserListData = MutableLiveData<BaseResult<Any, List<EmployeeBean>>>()

    /**
     * 获取员工列表
     */
    fun getUserList(
        queryType: Int = 1,
        isShowLoading: Boolean
    ) {
        // queryType defaults to 1, so callers may pass only isShowLoading by name; the value is
        // forwarded to userList as given.
        launch({
            // A new ApiService proxy is created from whatever getRetrofit returns at call time,
            // rather than being kept in a field.
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.userList(
                queryType
            )
        }, mUserListData, isShowLoading)
    }


    /**
     * update and userInfoUpdate both post here, so an observer of this field gets replies from
     * both and cannot tell them apart by the field alone.
     */
    var mUpdateData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     *员工停启用
     */
    fun update(userKey: String, status: Int) {
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.update(userKey, status)
        }, mUpdateData, true)
    }


    var mDeleteData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 员工删除
     */
    fun employeeDelete(userKey: String) {
        // The reply goes to mDeleteData, whereas cancelling the deletion posts to
        // mDeleteCancelData, so observers watch different fields for the two outcomes.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.employeeDelete(userKey)
        }, mDeleteData, true)
    }


    /**
     * cancelEmployeeDelete, approverReset and approverSetting all post here, so an observer must
     * know which of the three it last started before it can interpret a reply.
     */
    var mDeleteCancelData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 取消员工删除
     */
    fun cancelEmployeeDelete(userKey: String) {
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.cancelEmployeeDelete(userKey)
        }, mDeleteCancelData, true)
    }


    var mApproveData = MutableLiveData<BaseResult<Any, List<ApprovalBatchBean>>>()

    /**
     * 获取审批配置列表
     */
    fun approverSettingList(
        userKey: String,
        isShowLoading: Boolean
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.approverSettingList(userKey)
        }, mApproveData, isShowLoading)
    }

    /**
     * 重置审批配置
     */
    fun approverReset(
        authUserGroupId: Int?,
        approverModelId: Int?,
        resetType: Int,
        userKey: String?
    ) {
        // authUserGroupId, approverModelId and userKey may be null and are passed on as null; the
        // reply goes to mDeleteCancelData with the loading indicator shown.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.approverReset(authUserGroupId, approverModelId, resetType, userKey)
        }, mDeleteCancelData, true)
    }


    var mUserModifyLogListData = MutableLiveData<BaseResult<Any, List<AccountLogBean>>>()

    /**
     * 获取修改账号日志列表
     */
    fun userModifyLogList(
        keyword: String?,
        page: Int,
        size: Int,
        isShowLoading: Boolean
    ) {
        // keyword may be null; page and size are forwarded unchanged, so the caller and the
        // endpoint decide how paging works.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.userModifyLogList(keyword, page, size)
        }, mUserModifyLogListData, isShowLoading)
    }

    /**
     * 配置审批 绑定员工
     */
    fun approverSetting(
        approverModelId: Int,
        authUserGroupId: Int?,
        setType: Int,
        userKeys: String,
        userKey: String
    ) {
        // userKeys is a single String rather than a list, so a caller binding several employees
        // must join their keys before calling.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.approverSetting(approverModelId, authUserGroupId, setType, userKeys, userKey)
        }, mDeleteCancelData, true)
    }


    var mDataManagementData = MutableLiveData<BaseResult<Any, DataManagementBean>>()

    /**
     * 获取信息管理
     */
    fun dataManagement() {
        // Runs without the loading indicator, as getUserInfo does.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.dataManagement()
        }, mDataManagementData, false)
    }

    var mUserInfoData = MutableLiveData<BaseResult<Any, User>>()

    /**
     * 获取用户信息
     */
    fun getUserInfo(userKey: String?) {
        // userKey may be null and is forwarded as null.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.getUserInfo(userKey)
        }, mUserInfoData, false)
    }

    var mUserInfoUpdateData = MutableLiveData<BaseResult<Any, Boolean>>()

    /**
     * 更新用户信息
     */
    fun userInfoUpdate(
        userKey: String,
        userName: String?,
        idCardExpire: String?,
        idCardNum: String?,
        idCardImage: String?,
        idCardImageBack: String?,
        driverLicenseExpire: String?,
        driverLicenseImage: String?,
        driverLicenseImageBack: String?,
        driverLicenseViceImage: String?,
        driverLicenseViceImageBack: String?,
        workCardExpire: String?,
        workCardImage: String?,
        driverRecordExpire: String?,
        driverRecordImage: String?,
        tempIdExpire: String?,
        tempIdImage: String?
    ) {
        // All seventeen arguments go to userInfoUpdate positionally, in the order they are
        // declared, so adding or reordering a parameter means changing both signatures together.
        // Every argument except userKey is nullable and is passed through unchanged. The reply
        // goes to mUpdateData with the loading indicator shown.
        launch({
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            api.userInfoUpdate(
                userKey,
                userName,
                idCardExpire,
                idCardNum,
                idCardImage,
                idCardImageBack,
                driverLicenseExpire,
                driverLicenseImage,
                driverLicenseImageBack,
                driverLicenseViceImage,
                driverLicenseViceImageBack,
                workCardExpire,
                workCardImage,
                driverRecordExpire,
                driverRecordImage,
                tempIdExpire,
                tempIdImage
            )
        }, mUpdateData, true)
    }
}
