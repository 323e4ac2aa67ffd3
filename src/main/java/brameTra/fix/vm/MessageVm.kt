/*
 * Loads message, alarm, vehicle, certificate, sign-in and user data for the screens that use this
 * view model. Most methods create an ApiService from RetrofitManager's Retrofit instance and pass
 * a suspend block to the base class's launch, together with a MutableLiveData field whose generic
 * types match the call's BaseResult and a loading-indicator flag. Several request methods share
 * one LiveData field, so an observer of a shared field cannot tell which request produced a value.
 * The three paged lists are instead exposed as Pager flows cached in viewModelScope.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import quasara.view.live.message.BSMessageListTopModel

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.paging.AzAssistantPagingSource
import brameTra.fix.paging.MassSendingPagingSource
import brameTra.fix.model.CarHeadBean
import brameTra.fix.model.CertificateExpirationReminderBean
import brameTra.fix.model.LogisticsTrackingBean
import brameTra.fix.model.MassDetailBean
import brameTra.fix.model.MassDetailHeadBean
import brameTra.fix.model.MassSendingBean
import brameTra.fix.model.MessageSafeBean
import brameTra.fix.model.UserCertificateExpirationReminderBean
import brameTra.main.model.CommonMsg
import brameTra.message.model.AssistantLog
import brameTra.sign.model.SignRecordMonthList
import brameTra.user.model.AddUser

import kotlinx.coroutines.flow.Flow

/**
 * Holds no request state beyond its public LiveData fields, so screens read results only by
 * observing those fields.
 */
class MessageVm : BaseViewModel() {
    /**
     * Filled by getMsgTypeList; the head part is CommonExtraInfoBean and the body is a list of
     * BSMessageListTopModel.
     */
    var mMsgTypeData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<BSMessageListTopModel>>>()

    /**
     * Takes no filter, so each call repeats the same request; isShowLoading is passed unchanged to
     * launch.
     */
    fun getMsgTypeList(isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getMsgTypeList()
            },
            mMsgTypeData,
            isShowLoading
        )
    }

    /**
     * Shared target for five methods: carOilAlarmLogList, carOffLineLogList, carOverSpeedLogList,
     * seatBealtRemindList and maintainNotice. If two of them run on one view model, observers see
     * whichever reply is delivered last.
     */
    var mSmsComMsgListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<CommonMsg>>>()
    /**
     * Paged by the caller: page and size go straight to the API, so the screen tracks the page
     * number and merges pages itself.
     */
    fun carOilAlarmLogList(
        page: Int,
        size: Int,
        groupId: String?,
        vkey: String?,
        timeFrom: String?,
        timeTo: String?,
        isQueryByTime: Int,
        status: Int?,
        userKey: String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // A constant 0 is inserted as the third argument, between size and groupId; the
                // caller cannot change it.
                RetrofitManager.getRetrofit().create(ApiService::class.java).carOilAlarmLogList(
                    page,
                    size,
                    0,
                    groupId,
                    vkey,
                    timeFrom,
                    timeTo,
                    isQueryByTime,
                    status,
                    userKey
                )
            },
            mSmsComMsgListData,
            isShowLoading
        )
    }

    /**
     * Same parameters and the same fixed 0 as carOilAlarmLogList, but calls carOffLineLogList on
     * the API.
     */
    fun carOffLineLogList(
        page: Int,
        size: Int,
        groupId: String?,
        vkey: String?,
        timeFrom: String?,
        timeTo: String?,
        isQueryByTime: Int,
        status: Int?,
        userKey: String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).carOffLineLogList(
                    page,
                    size,
                    0,
                    groupId,
                    vkey,
                    timeFrom,
                    timeTo,
                    isQueryByTime,
                    status,
                    userKey
                )
            },
            mSmsComMsgListData,
            isShowLoading
        )
    }

    /**
     * Has no status or isShowLoading parameter. Instead it adds overSpeed, fenceId and
     * overSpeedType after userKey.
     */
    fun carOverSpeedLogList(
        page: Int,
        size: Int,
        groupId: String?,
        vkey: String?,
        timeFrom: String?,
        timeTo: String?,
        isQueryByTime: Int,
        userKey: String?,
        overSpeed: String?,
        fenceId: Int?,
        overSpeedType: Int?
    ) {
        // The loading flag is always false here, so this request never asks launch to show a
        // loading indicator.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).carOverSpeedLogList(
                    page,
                    size,
                    0,
                    groupId,
                    vkey,
                    timeFrom,
                    timeTo,
                    isQueryByTime,
                    userKey,
                    overSpeed,
                    fenceId,
                    overSpeedType
                )
            },
            mSmsComMsgListData,
            false
        )
    }

    /**
     * Mirrors carOilAlarmLogList's parameters, including the fixed 0, and sends the reply to the
     * shared mSmsComMsgListData.
     */
    fun seatBealtRemindList(
        page: Int,
        size: Int,
        groupId: String?,
        vkey: String?,
        timeFrom: String?,
        timeTo: String?,
        isQueryByTime: Int,
        status: Int?,
        userKey: String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).seatBealtRemindList(
                    page,
                    size,
                    0,
                    groupId,
                    vkey,
                    timeFrom,
                    timeTo,
                    isQueryByTime,
                    status,
                    userKey
                )
            },
            mSmsComMsgListData,
            isShowLoading
        )
    }

    /**
     * Has no isQueryByTime or status parameter, and the time range comes after projectId and
     * userKey.
     */
    fun maintainNotice(
        page: Int,
        size: Int,
        groupId: String?,
        vkey: String?,
        projectId: Int?,
        userKey: String?,
        timeFrom: String?,
        timeTo: String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // The argument order differs from the alarm methods: the time range comes last
                // from the caller, followed by the fixed values 0 and 1.
                RetrofitManager.getRetrofit().create(ApiService::class.java).maintainNotice(
                    page,
                    size,
                    groupId,
                    vkey,
                    projectId,
                    userKey,
                    timeFrom,
                    timeTo,
                    0,
                    1
                )
            },
            mSmsComMsgListData,
            isShowLoading
        )
    }

    /**
     * Each call builds a new Pager, so the screen should collect one returned flow rather than
     * call this repeatedly. cachedIn keeps loaded pages for as long as viewModelScope lives.
     */
    fun sysNoteGetList(
        msgType: Int
    ): Flow<PagingData<AssistantLog>> {
        // The factory lambda creates a fresh AzAssistantPagingSource for each invalidation,
        // because a PagingSource instance cannot be reused after it is invalidated. Pages request
        // 20 items.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                AzAssistantPagingSource(msgType)
            }).flow.cachedIn(viewModelScope)
    }

    /**
     * The head part is CarHeadBean and the body is a single Car, not a list.
     */
    var mCarInfoData = MutableLiveData<BaseResult<CarHeadBean, Car>>()
    /**
     * The vkey is non-null here, unlike the nullable vkey filters of the list methods.
     */
    fun carInfoDetail(vkey: String, isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).carInfoDetail(vkey)
            },
            mCarInfoData,
            isShowLoading
        )
    }

    /**
     * Shared by updateCarInfo, badgeGroupSendMessage and carBatchSet, whose replies carry no typed
     * payload.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * The due dates are non-null while the image arguments may be null. All eleven values are
     * forwarded in declaration order.
     */
    fun updateCarInfo(
            vkey: String,
            commInsuranceDueDate: String,
            commInsuranceImage: String?,
            id: Int,
            inspectDueDate: String,
            insuranceDueDate: String,
            ocDueDate: String,
            ocImage: String?,
            passCheckDueDate: String,
            passCheckImage: String?,
            vehicleInsuranceImage: String?
    ) {
        // Always passes true, so a loading indicator is requested for every update.
        launch(
                {
                    RetrofitManager.getRetrofit().create(ApiService::class.java).updateCarInfo(vkey, commInsuranceDueDate, commInsuranceImage, id, inspectDueDate, insuranceDueDate, ocDueDate, ocImage, passCheckDueDate, passCheckImage, vehicleInsuranceImage)
                },
                mNoResultData,
                true
        )
    }
    /**
     * Same Pager pattern as sysNoteGetList with a page size of 20, but the MassSendingPagingSource
     * takes no arguments.
     */
    fun getMassSendingList(): Flow<PagingData<MassSendingBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MassSendingPagingSource()
            }).flow.cachedIn(viewModelScope)
    }

    /**
     * The head part is MassDetailHeadBean and the body is a list of MassDetailBean.
     */
    var mMassDetailData = MutableLiveData<BaseResult<MassDetailHeadBean, List<MassDetailBean>>>()
    /**
     * Both id and gpsType go to the API unchanged.
     */
    fun getMassSendingDetail(id: Int, gpsType: Int, isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getMassSendingDetail(id, gpsType)
            },
            mMassDetailData,
            isShowLoading
        )
    }

    /**
     * Receives a list of CarGroupMyBean from selectCarListByGroup.
     */
    var mSelectUserData = MutableLiveData<BaseResult<Any, List<CarGroupMyBean>>>()
    fun selectCarListByGroup(isShowLoading: Boolean) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).selectCarListByGroup()
            },
            mSelectUserData,
            isShowLoading
        )
    }

    /**
     * vkeys is a single String, so any joining of several keys happens in the caller. The result
     * goes to the shared mNoResultData with loading shown.
     */
    fun badgeGroupSendMessage(vkeys: String, msg: String) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .badgeGroupSendMessage(vkeys, msg)
        }, mNoResultData, true)
    }
    /**
     * The body is one LogisticsTrackingBean, not a list.
     */
    var mLogisticsTrackingData = MutableLiveData<BaseResult<Any, LogisticsTrackingBean>>()

    /**
     * Forwards only the id to the API; the loading flag comes from the caller.
     */
    fun logisticsTracking(id:Int,isShowLoading: Boolean){
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).logisticsTracking(id)
        }, mLogisticsTrackingData, isShowLoading)
    }

    /**
     * Kept separate from mNoResultData, so a delete-all reply is not mixed up with the update and
     * send replies.
     */
    var mSmsDeleteAllData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Deletes by sysUid with loading always shown.
     */
    fun smsDeleteAll(sysUid: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).smsDeleteAll(sysUid)
            },
            mSmsDeleteAllData,true
        )
    }

    /**
     * Fed only by the parameterised inspectCautionList overload; the no-argument overload returns
     * a paging flow instead.
     */
    var mCertificateExpirationReminderData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<CertificateExpirationReminderBean>>>()

    /** The vehicle certificate reminders page by page (the older paged list screen). */
    fun inspectCautionList(): Flow<PagingData<CertificateExpirationReminderBean>> =
        Pager(PagingConfig(pageSize = 20)) { brameTra.fix.paging.CertificateReminderPagingSource() }.flow.cachedIn(viewModelScope)

    /**
     * Chosen over the paging overload when arguments are given. The caller manages page and size,
     * and the reply lands in mCertificateExpirationReminderData.
     */
    fun inspectCautionList(
        page: Int,
        size: Int,
        types: Int?,
        dueDate: String?,
        vkey: String?,
        carGroupId: String?,
        isOverDue: Int?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).inspectCautionList(page, size, types, dueDate, vkey, carGroupId, isOverDue)
            },
            mCertificateExpirationReminderData,
            isShowLoading
        )
    }

    /**
     * Fed by the eight-argument userDataListInfoApp overload.
     */
    var mUserCertificateExpirationReminderData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<UserCertificateExpirationReminderBean>>>()

    /**
     * Shares its name with the two-argument overload below, but calls a different endpoint and
     * fills a different field. Kotlin picks the overload by argument count.
     */
    fun userDataListInfoApp(
        page: Int,
        size: Int,
        types: Int?,
        dueDate: String?,
        userKey: String?,
        authUserGroupId: String?,
        isOverDue: Int?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).userDataListInfoApp(
                    page,
                    size,
                    types,
                    dueDate,
                    userKey,
                    authUserGroupId,
                    isOverDue
                )
            },
            mUserCertificateExpirationReminderData,
            isShowLoading
        )
    }

    /**
     * Filled by the two-argument userDataListInfoApp overload, whose body calls
     * getUserJoinGroupList.
     */
    var mUserDataListInfoAppData = MutableLiveData<BaseResult<Any, List<AddUser>>>()
    /**
     * The page size comes from the caller and no loading indicator is requested.
     */
    fun userDataListInfoApp(page: Int, size: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getUserJoinGroupList(page, size)
            },
            mUserDataListInfoAppData,
            false
        )
    }

    /**
     * Every setting except carVKeys is nullable and forwarded as given. The reply goes to
     * mNoResultData with loading shown.
     */
    fun carBatchSet(
        carVKeys: String,
        overspeed: String?,
        stayAlarmTime: String?,
        fatdrivingRemindValue: String?,
        idlingAlarmTime: String?,
        accSendTypes: String?
    ) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).carBatchSet(carVKeys,overspeed,stayAlarmTime,fatdrivingRemindValue,idlingAlarmTime,accSendTypes)
        }, mNoResultData, true)
    }

    /**
     * Each reply carries CommonMsg items, the same element type as mSmsComMsgListData, but this is
     * a separate field.
     */
    var mSignLogListData=MutableLiveData<BaseResult<Any, List<CommonMsg>>>()
    /**
     * Page size is fixed at 20; for example, page 3 asks the API for page 3 with 20 items per
     * page.
     */
    fun signLogList(page: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).signLogList(page, 20)
            },
            mSignLogListData,
            false
        )
    }

    var mUserSignDayLogData=MutableLiveData<BaseResult<Any, List<SignRecordMonthList>>>()
    /**
     * A null date is passed through to the API unchanged, with the page size fixed at 20.
     */
    fun userSignDayLog(page:Int,date: String?) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).userSignDayLog(page,20,date)
            },
            mUserSignDayLogData,
            false
        )
    }

    var mMessageSafeListData=MutableLiveData<BaseResult<Any, List<MessageSafeBean>>>()
    /**
     * The ip is required and type may be null. The page size is fixed at 20, and the reply goes to
     * mMessageSafeListData without a loading indicator.
     */
    fun getIpInvoingInfoList(ip:String ,type:Int?,page: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getIpInvoingInfoList(ip,type,page,20)
            },
            mMessageSafeListData,
            false
        )
    }
    }
