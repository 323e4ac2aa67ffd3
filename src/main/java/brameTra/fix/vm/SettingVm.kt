/*
 * Wraps setting-screen requests, each of which creates a SettingService from RetrofitManager's
 * Retrofit instance and hands the call to the inherited launch together with one of the LiveData
 * fields below. Screens call a method and observe the matching field, since no method returns a
 * value. Two route list methods share one field. The delete, update and authorization calls fix
 * the loading flag to true, the permission lists and battery report fix it to false, and the route
 * and price lists let the caller choose.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.SettingService
import brameTra.fix.model.BatteryLeftBean
import brameTra.fix.model.BatteryLeftHeadBean
import brameTra.fix.model.JobRoutePriceBean
import brameTra.fix.model.PermissionSettingBean
import brameTra.fix.model.PermissionSettingSecondBean
import brameTra.fix.model.PermissionSettingThirdBean
import brameTra.fix.model.RouteManagementBean
import brameTra.fix.model.RouteManagementHeadBean

class SettingVm : BaseViewModel() {

    /**
     * Fed by both routeManagementList and routeManagementList2, so its observers receive results
     * from either call without knowing which one produced them.
     */
    var mRouteManagementData: MutableLiveData<BaseResult<RouteManagementHeadBean, List<RouteManagementBean>>> =
        MutableLiveData()
    var mRemainPowerReportData: MutableLiveData<BaseResult<BatteryLeftHeadBean, List<BatteryLeftBean>>> =
        MutableLiveData()
    /**
     * Both type arguments are Any, so observers of the delete result get no typed head or body.
     */
    var mRouteDeleteData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    var mRouteUpdateData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * The head is untyped while the body is a list of JobRoutePriceBean, and only listByJob feeds
     * it.
     */
    var mRoutePriceListData: MutableLiveData<BaseResult<Any, List<JobRoutePriceBean>>> =
        MutableLiveData()
    var mPermissionListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<PermissionSettingBean>>> =
        MutableLiveData()
    var mPermissionSecondListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<PermissionSettingSecondBean>>> =
        MutableLiveData()
    var mPermissionThirdListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<PermissionSettingThirdBean>>> =
        MutableLiveData()
    /**
     * Only setAuthByModel feeds this field.
     */
    var mPermissionOperaListData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    /**
     * The nullable filters are forwarded to the service unchanged, and how a null is sent is left
     * to SettingService.
     */
    fun routeManagementList(page: Int, size: Int, keyword: String?, bsId: Int?, unloadingSiteId: Int?, status: Int?, isShowLoading: Boolean) {
        launch(
            {
                // Retrofit.create builds a new service proxy on every call rather than reusing
                // one.
                RetrofitManager.getRetrofit().create(SettingService::class.java).routeManagementList(page, size, keyword, bsId, unloadingSiteId, status)
            }, liveData = mRouteManagementData, isShowLoading = isShowLoading
        )
    }

    /**
     * orderType defaults to "ASC", so callers that omit it get that ordering string.
     */
    fun remainPowerReport(
        page: Int,
        size: Int,
        carGroupIdStr: String?,
        vkey: String?,
        battery: String?,
        status: Int?,
        orderType: String = "ASC"
    ) {
        launch(
            {
                // The literal 0 is always sent between status and orderType, and callers have no
                // way to change it.
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .remainPowerReport(page, size, carGroupIdStr, vkey, battery, status, 0, orderType)
            }, liveData = mRemainPowerReportData, isShowLoading = false
        )
    }

    /**
     * Targets the same field as routeManagementList but sends no keyword or status filter.
     */
    fun routeManagementList2(page: Int, size: Int, bsId: Int?, unloadingSiteId: Int?, isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java).routeManagementList2(page, size, bsId, unloadingSiteId)
            }, liveData = mRouteManagementData, isShowLoading = isShowLoading
        )
    }

    /**
     * The loading flag is fixed to true here, unlike the list calls, where it is a parameter or
     * false.
     */
    fun jobDelete(id: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java).jobDelete(id)
            }, liveData = mRouteDeleteData, isShowLoading = true
        )
    }


    fun jobUpdate(id: Int, status: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java).jobUpdate(id, status)
            }, liveData = mRouteUpdateData, isShowLoading = true
        )
    }

    fun listByJob(page: Int, size: Int, jobId: Int?, carGroupId: Int?, jobLogId: Int?, isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .listByJob(page, size, jobId, carGroupId, jobLogId)
            }, liveData = mRoutePriceListData, isShowLoading = isShowLoading
        )
    }

    /**
     * Each permission level has its own field, so the first, second and third level lists can be
     * observed separately.
     */
    fun permissionSettingList(page: Int, size: Int, id: Int, pid: Int, grade: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .permissionSettingList(page, size, id, pid, grade)
            }, liveData = mPermissionListData, isShowLoading = false
        )
    }

    fun permissionSettingSecondList(page: Int, size: Int, id: Int, pid: Int, grade: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .permissionSettingSecondList(page, size, id, pid, grade)
            }, liveData = mPermissionSecondListData, isShowLoading = false
        )
    }

    /**
     * Only the third level takes a level argument, which is passed between id and pid.
     */
    fun permissionSettingThirdList(page: Int, size: Int, id: Int, level: Int, pid: Int, grade: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .permissionSettingThirdList(page, size, id, level, pid, grade)
            }, liveData = mPermissionThirdListData, isShowLoading = false
        )
    }

    /**
     * Here level is nullable, whereas permissionSettingThirdList requires a non-null level.
     */
    fun setAuthByModel(id: Int, userGroupId: Int, level: Int?, status: Int, grade: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(SettingService::class.java)
                    .setAuthByModel(id, userGroupId, level, status, grade)
            }, liveData = mPermissionOperaListData, isShowLoading = true
        )
    }
}
