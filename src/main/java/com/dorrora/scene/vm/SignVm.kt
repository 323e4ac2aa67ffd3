/*
 * Forwards requests to SignApiService and publishes each result in a MutableLiveData field that
 * screens observe, since no method returns a value. Each request method wraps a single service
 * call in a lambda and passes it to the inherited launch, together with the target LiveData and a
 * loading flag. The lambda calls RetrofitManager.retrofit.create each time it runs, so every
 * request builds a new service proxy. Some fields are shared by several methods, and an observer
 * of such a field cannot tell from the field alone which call produced a value. No call order is
 * required between methods.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.CheckProjectHeadBean
import com.dorrora.common.model.CheckStatisticsHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignDetailBean
import com.dorrora.scene.model.SignHomeBean
import com.dorrora.scene.model.SignHomeHeadBean
import com.dorrora.scene.model.SignSetting2Bean
import com.dorrora.scene.model.SignSettingBean
import com.dorrora.scene.model.SpotCheckCarGroupBean
import com.dorrora.scene.model.SpotCheckCarListBean
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.model.VehicleSpotCheckSetBean
import com.dorrora.scene.model.WorkCloseLocationBean
import com.dorrora.scene.model.WorkCloseLocationHaveSetBean

/**
 * The loading flag is fixed at true for the add, delete, update, switch and car-set calls. It is
 * fixed at false for the fence, park, company-info, sign-detail and sign-out-GPS list and detail
 * calls. Everywhere else the caller passes it in.
 */
class SignVm : BaseViewModel() {

    val mSignCollectionData = MutableLiveData<BaseResult<SignHomeHeadBean, List<SignHomeBean>>>()
    fun signCollection(isShowLoading: Boolean) {
        // Takes no arguments, so repeated calls differ only in whether loading is shown.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signCollection() }, mSignCollectionData, isShowLoading)
    }

    val mCheckProjectAddData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * apply and vkeys are nullable and are forwarded unchanged; how null is sent depends on
     * SignApiService.
     */
    fun checkProjectAdd(name: String, apply: Int?, status: Int, vkeys: String?) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkProjectAdd(name, apply, status, vkeys) }, mCheckProjectAddData, true)
    }

    val mCheckProjectDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    fun checkProjectDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkProjectDelete(id) }, mCheckProjectDeleteData, true)
    }

    val mCheckProjectUpdateData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Takes the same arguments as checkProjectAdd plus the id of the project to change, in the
     * same positional order.
     */
    fun checkProjectUpdate(id: Int, name: String, apply: Int?, status: Int, vkeys: String?) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkProjectUpdate(id, name, apply, status, vkeys) }, mCheckProjectUpdateData, true)
    }

    val mCheckProjectListData = MutableLiveData<BaseResult<CheckProjectHeadBean, List<CheckProjectBean>>>()
    /**
     * Paging state is not kept here, so the caller must track and advance page itself, e.g. page 1
     * then page 2 with the same size and status.
     */
    fun checkProjectList(page: Int, size: Int, status: Int?, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkProjectList(page, size, status) }, mCheckProjectListData, isShowLoading)
    }

    val mSignSetFenceListListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SignSetting2Bean>>>()
    fun signSetFenceList(page: Int, size: Int, keyword: String?, isSet: Int) {
        // isSet is forwarded as a plain Int filter next to the optional keyword.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signSetFenceList(page, size, keyword, isSet) }, mSignSetFenceListListData, false)
    }

    val mParkLocationListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SignSettingBean>>>()
    fun parkLocationList() {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).parkLocationList() }, mParkLocationListData, false)
    }

    val mSaveCompanyInfoData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * parkSelJson is sent as an already built String, so the caller must serialize the selection
     * before calling. Unlike the other writes, this call does not show loading.
     */
    fun saveCompanyInfo(limitParkingSign: Int, parkSelJson: String?) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).saveCompanyInfo(limitParkingSign, parkSelJson) }, mSaveCompanyInfoData, false)
    }

    val mSignDetailData = MutableLiveData<BaseResult<Any, SignDetailBean>>()
    fun signDetail() {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signDetail() }, mSignDetailData, false)
    }


    val mCheckProjectDetailData = MutableLiveData<BaseResult<Any, CheckProjectBean>>()
    fun checkProjectDetail(id: Int?, isShowLoading: Boolean) {
        // A null id is passed straight to the service rather than rejected here.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkProjectDetail(id) }, mCheckProjectDetailData, isShowLoading)
    }

    /**
     * This field is shared by setCarCheck and both signOutDisableGpsUpdate overloads, so an
     * observer must know which of them it triggered.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    fun setCarCheck(checkSwitch: Int) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).setCarCheck(checkSwitch) }, mNoResultData, true)
    }

    val mCheckCollectionData = MutableLiveData<BaseResult<CheckStatisticsHeadBean, List<VehicleSpotCheckBean>>>()
    fun checkCollection(
        page: Int,
        size: Int,
        carGroupId: String?,
        vkey: String?,
        userKey: String?,
        checkId: Int?,
        dateFrom: String?,
        dateTo: String?,
        status: Int?,
        listStatus: Int?,
        isShowLoading: Boolean
    ) {
        // All ten filters are passed by position. Swapping two same-typed arguments, such as
        // dateFrom and dateTo or vkey and userKey, would still compile but send the wrong filter.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkCollection(page, size, carGroupId, vkey, userKey, checkId, dateFrom, dateTo, status, listStatus) }, mCheckCollectionData, isShowLoading)
    }

    val mMyCheckListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<VehicleSpotCheckBean>>>()
    fun myCheckList(page: Int, size: Int, dateFrom: String?, dateTo: String?, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).myCheckList(page, size, dateFrom, dateTo) }, mMyCheckListData, isShowLoading)
    }

    val mCheckDetailData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<VehicleSpotCheckSetBean>>>()
    fun checkDetail(page: Int, size: Int, signId: String?, signType: String?, vkey: String?, isShowLoading: Boolean) {
        // signId, signType and vkey are all optional Strings forwarded in this order after the
        // paging values.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).checkDetail(page, size, signId, signType, vkey) }, mCheckDetailData, isShowLoading)
    }

    val mSpotCheckCarListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SpotCheckCarListBean>>>()
    fun carCheckList(page: Int, size: Int, carGroupIds: String?, vkey: String?, checkId: Int?, status: Int?, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).carCheckList(page, size, carGroupIds, vkey, checkId, status) }, mSpotCheckCarListData, isShowLoading)
    }

    /**
     * This field receives the results of both carBatchSet and carInfoAdvancedSet.
     */
    val mSpotCheckCarSetData = MutableLiveData<BaseResult<Any, Any>>()
    fun carBatchSet(carVKeys: String?, checkIds: String?) {
        // Each selection is carried as a single String, so the caller must combine several keys or
        // ids into one String before calling.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).carBatchSet(carVKeys, checkIds) }, mSpotCheckCarSetData, true)
    }

    fun carInfoAdvancedSet(vkey: String, checkIds: String?) {
        // Unlike carBatchSet, vkey is non-null here, while checkIds may still be null.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).carInfoAdvancedSet(vkey, checkIds) }, mSpotCheckCarSetData, true)
    }

    //车组列表
    var mCarGroupData: MutableLiveData<BaseResult<Any, List<SpotCheckCarGroupBean>>> = MutableLiveData()

    /**
     * mCarGroupData is a var; replacing the instance would leave observers on the old object
     * without later results.
     */
    fun selectCarListByGroup(keyword: String?, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).selectCarListByGroup(keyword) }, mCarGroupData, isShowLoading)
    }

    //未签退设置-车辆列表
    var mSignOutDisableGpsCarListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<WorkCloseLocationBean>>> = MutableLiveData()

    fun signOutDisableGpsCarList(page: Int, size: Int, carGroupIds: Int?, vkey: String?, isSet: Int) {
        // Loading is never shown for this list, so the caller must supply its own progress
        // feedback when paging.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsCarList(page, size, carGroupIds, vkey, isSet) }, mSignOutDisableGpsCarListData, false)
    }

    //未签退设置-设置车辆列表
    var mSignOutDisableGpsSetCarListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<WorkCloseLocationHaveSetBean>>> = MutableLiveData()

    fun signOutDisableGpsSetCarList(page: Int, size: Int, carGroupIds: Int?, vkey: String?) {
        // Takes the same paging and filter values as signOutDisableGpsCarList but without isSet.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsSetCarList(page, size, carGroupIds, vkey) }, mSignOutDisableGpsSetCarListData, false)
    }

    //未签退设置-车辆详情
    var mSignOutDisableGpsCarDetailData: MutableLiveData<BaseResult<Any, WorkCloseLocationBean>> = MutableLiveData()

    fun signOutDisableGpsCarDetail(vkey: String?) {
        // A null vkey is forwarded unchanged to the service.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsCarDetail(vkey) }, mSignOutDisableGpsCarDetailData, false)
    }

    //未签退设置-更新车辆
    fun signOutDisableGpsUpdate(signOutDisableGps: Int, vkeys: String?, workFrom: String?, workTo: String?) {
        // This four-argument overload calls the service method that has no energyLimit.
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsUpdate(signOutDisableGps, vkeys, workFrom, workTo) }, mNoResultData, true)
    }

    /**
     * Kotlin selects this overload when a fifth argument is given. popType goes in the same first
     * position that the other overload uses for signOutDisableGps.
     */
    fun signOutDisableGpsUpdate(popType: Int, vkeys: String?, workFrom: String?, workTo: String?,energyLimit:Int?) {
        launch({ RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsUpdate(popType, vkeys, workFrom, workTo,energyLimit) }, mNoResultData, true)
    }
}
