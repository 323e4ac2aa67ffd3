/*
 * Wraps the vehicle and work-card endpoints of ApiService for screens that show, add and edit
 * vehicles. Each one-shot request is a lambda handed to the inherited launch, together with a
 * target LiveData and a loading flag. Read calls let the caller choose the flag, and write calls
 * always pass true. Seven write methods share mNoResultData, so an observer of it cannot tell
 * which request a value belongs to. Only the modification log differs: it is returned as a paged
 * Flow instead of going through LiveData.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.Car
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.CarHeadBean
import brameTra.fix.model.ModifyLogBean
import brameTra.fix.model.VehicleShowBean
import brameTra.fix.paging.VehicleModifyLogPagingSource
import kotlinx.coroutines.flow.Flow

class VehicleMaintenanceVm : BaseViewModel() {

    /**
     * Both carInfoDetail and carDataDetail target this LiveData, so one observer serves both
     * detail requests. All four fields are var, so assigning a new instance would leave existing
     * observers attached to the old one.
     */
    var mCarInfoData = MutableLiveData<BaseResult<CarHeadBean, Car>>()
    /**
     * Shared by updateCarInfo, workCardAdd, updateWorkCardInfo, carDataSet, carMoreDataSet,
     * carInfoAdvancedSet and carBatchSet. Its Any, Any typing carries no typed payload, so a
     * screen that issues more than one of these calls must track which one it sent.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Used only by carInfoAdd, which keeps Car in the second type slot, unlike mNoResultData.
     */
    var mCarInfoAddData = MutableLiveData<BaseResult<Any, Car>>()
    /**
     * Used only by carCheck.
     */
    var mVehicleShowBeanData = MutableLiveData<BaseResult<Any, VehicleShowBean>>()

    //车辆详情
    fun carInfoDetail(
        vkey: String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // The ApiService proxy is created from RetrofitManager inside the lambda, so
                // nothing is requested until launch invokes it.
                RetrofitManager.getRetrofit().create(ApiService::class.java).carInfoDetail(vkey)
            },
            mCarInfoData,
            isShowLoading
        )
    }

    //车辆详情
    fun carDataDetail(
        vkey: String?,
        isShowLoading: Boolean
    ) {
        // Follows the same path as carInfoDetail but calls carDataDetail, writing into the same
        // mCarInfoData.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).carDataDetail(vkey)
            },
            mCarInfoData,
            isShowLoading
        )
    }

    //修改车辆信息
    fun updateCarInfo(
        id: Int,
        vkey: String,
        deviceId: String?,
        carNum: String,
        carIconId: Int,
        groupId: Int,
        carRunType: Int,
        userKey: String?,
        carAlias: String?,
        ignoreIdle: Int?
    ) {
        // All ten arguments pass through positionally and unchanged, and no defaults are filled in
        // here for null deviceId, userKey, carAlias or ignoreIdle.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).updateCarInfo(
                id, vkey, deviceId, carNum, carIconId, groupId, carRunType, userKey, carAlias, ignoreIdle
            )
        }, mNoResultData, true)
    }

    //车辆添加
    fun carInfoAdd(
        deviceId: String,
        carNum: String,
        carIconId: Int,
        groupId: Int,
        carRunType: Int,
        userId: String?,
        carAlias: String?,
        totalAcc: Int?,
        totalMil: Int?,
        carModel: Int?,
        plateColor: Int?,
        remark: String?,
        ignoreIdle: Int?
    ) {
        // Unlike the edit calls, the add result goes to its own mCarInfoAddData, and loading is
        // always shown.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carInfoAdd(
                deviceId, carNum, carIconId, groupId, carRunType, userId, carAlias, totalAcc, totalMil, carModel, plateColor, remark, ignoreIdle
            )
        }, mCarInfoAddData, true)
    }

    /**
     * Adds a work card without any vkey or id, and its result shares mNoResultData with the edit
     * calls.
     */
    fun workCardAdd(
        deviceId: String,
        carNum: String,
        groupId: Int,
        userKey: String?,
        status: Int,
        carIconId: Int
    ) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).workCardAdd(
                deviceId, carNum, groupId, userKey, status, carIconId
            )
        }, mNoResultData, true)
    }

    /**
     * Its argument order differs from workCardAdd's, so callers must follow this signature rather
     * than that one.
     */
    fun updateWorkCardInfo(
        id: Int,
        deviceId: String,
        groupId: Int,
        status: Int,
        userKey: String?,
        carNum: String,
        carIconId: Int
    ) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).updateWorkCardInfo(
                id, deviceId, groupId, status, userKey, carNum, carIconId
            )
        }, mNoResultData, true)
    }

    fun carDataSet(
        totalAcc: String?,
        totalMil: String?,
        carModel: Int?,
        remark: String?,
        purchaseDate: String?,
        id: Int,
        vkey: String,
        plateColor: Int?
    ){
        // totalAcc and totalMil are strings here, while carInfoAdd takes them as Int?, and they
        // are forwarded exactly as given.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carDataSet(
                totalAcc, totalMil, carModel, remark, purchaseDate, id, vkey, plateColor
            )
        }, mNoResultData, true)
    }

    fun carMoreDataSet(
        inspectDueDate: String?,
        carOwner: String?,
        vehicleLicenseImage: String?,
        vehicleLicenseImageBack: String?,
        vehicleLicenseViceImage: String?,
        vehicleLicenseViceImageBack: String?,
        insuranceDueDate: String?,
        vehicleInsuranceImage: String?,
        commInsuranceDueDate: String?,
        commInsuranceImage: String?,
        ocDueDate: String?,
        ocImage: String?,
        passCheckDueDate: String?,
        passCheckImage: String?,
        otherImage: String?,
        id: Int,
        vkey: String
    ){
        // Forwards seventeen arguments in declaration order. The image parameters are plain
        // strings, passed on without any upload or conversion here.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carMoreDataSet(
                inspectDueDate, carOwner, vehicleLicenseImage, vehicleLicenseImageBack, vehicleLicenseViceImage, vehicleLicenseViceImageBack, insuranceDueDate, vehicleInsuranceImage, commInsuranceDueDate, commInsuranceImage, ocDueDate, ocImage, passCheckDueDate, passCheckImage, otherImage, id, vkey
            )
        }, mNoResultData, true)
    }

    fun carInfoAdvancedSet(
        id: Int,
        vkey: String,
        overspeed: Int?,
        stayAlarmTime: Int?,
        targetFuelConsume: Double?,
        gasLitre: Int?,
        signOutDisableGps: Int?,
        isSignLinkRelay: Int?,
        isFingerprint: Int?,
        relayPassword: String?,
        installPosition: Int?,
        status: Int?,
        fatdrivingRemindValue: Int?,
        dateFrom: String?,
        dateTo: String?,
        checkIds: String?,
        carVol: Double?,
        volSwitch: Int?,
    ) {
        // Every argument except id and vkey may be null. The call is positional, so its order must
        // match ApiService.carInfoAdvancedSet.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carInfoAdvancedSet(
                id, vkey, overspeed, stayAlarmTime, targetFuelConsume, gasLitre, signOutDisableGps, isSignLinkRelay, isFingerprint, relayPassword, installPosition, status, fatdrivingRemindValue, dateFrom, dateTo, checkIds, carVol, volSwitch
            )
        }, mNoResultData, true)
    }

    /**
     * 修改日志列表
     */
    fun carModifyLogList(vKey: String, type:Int): Flow<PagingData<ModifyLogBean>> {
        // Each call builds a new Pager with pages of 20. The factory makes a fresh
        // VehicleModifyLogPagingSource whenever Paging needs a new source, for example after
        // invalidation. cachedIn(viewModelScope) keeps loaded pages so that collecting the flow
        // again does not reload them. A second call yields a separate flow with its own cache, so
        // callers should keep the returned Flow.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                VehicleModifyLogPagingSource(vKey, type)
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun carBatchSet(
        carVKeys: String,
        ton: String?,
        overSpeed: String?,
        gasLitre: String?,
        carGroupId: Int?,
        carModel: Int?,
        plateColor: Int?,
        stayAlarmTime: String?,
        fatdrivingRemindValue: Int?,
        targetFuelConsume: Int?,
        signOutDisableGps: Int?,
        isSignLinkRelay: Int?,
        relayPassword: String?,
        checkIds: String?
    ){
        // carVKeys is a single string covering several vehicles. overSpeed, gasLitre and
        // stayAlarmTime are strings here, although carInfoAdvancedSet takes them as numbers.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carBatchSet(
                carVKeys, ton, overSpeed, gasLitre, carGroupId, carModel, plateColor, stayAlarmTime, fatdrivingRemindValue, targetFuelConsume, signOutDisableGps, isSignLinkRelay, relayPassword, checkIds
            )
        }, mNoResultData, true)
    }

    fun carCheck(
        isShowLoading: Boolean
    ) {
        launch(
            {
                // Takes no vehicle key, and only this call writes to mVehicleShowBeanData.
                RetrofitManager.getRetrofit().create(ApiService::class.java).carCheck()
            },
            mVehicleShowBeanData,
            isShowLoading
        )
    }
}
