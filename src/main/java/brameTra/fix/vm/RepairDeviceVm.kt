/*
 * Wraps the repair and problem-vehicle network calls as a ViewModel, pairing each request with a
 * MutableLiveData typed for its BaseResult. Most public methods build an ApiService from
 * RetrofitManager inside a lambda and hand it, a target LiveData and a loading flag to the
 * inherited launch, returning nothing themselves. Several methods share one LiveData:
 * mRepairDeviceListData serves both device searches, mFaultTypeAddData serves fault type add, edit
 * and delete, and mFaultCarAddData serves repair, add, update and claim. Apart from those LiveData
 * fields the class keeps no state. The two suspend overloads at the end skip LiveData and return
 * the BaseResult straight to a caller already inside a coroutine.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.ProblemCarHomeBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemClassifyBean
import brameTra.fix.model.ProblemClassifyDetailBean
import brameTra.fix.model.ProblemClassifyToTimesBean
import brameTra.fix.model.ProblemPeopleToTimesBean
import brameTra.fix.model.ProblemProgressBean
import brameTra.fix.model.ProblemVehicleClaimDetailBean
import brameTra.fix.model.ProblemVehicleEditBean
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.model.ProblemVehicleListBean
import brameTra.fix.model.ProblemVehicleToTimesBean
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.model.RepairDeviceDetailBean
import brameTra.fix.model.RepairDeviceRecordBean
import brameTra.fix.model.RepairSummaryBean
import brameTra.fix.model.RepairSummaryHeadBean
import brameTra.fix.model.RepairSummaryListBean
import brameTra.fix.model.RepairSummaryListHeadBean
import brameTra.fix.model.RepairTrackBean
import kotlinx.coroutines.coroutineScope

/**
 * Every field is a public MutableLiveData, so code outside this class can set values on them as
 * well as observe them.
 */
class RepairDeviceVm : BaseViewModel() {
    /**
     * Shared by faultCarAzxList and nearFaultCarAzx, so a value here may come from either search;
     * an observer that starts both must track which one it last started.
     */
    val mRepairDeviceListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<RepairDeviceBean>>> =
        MutableLiveData()

    fun faultCarAzxList(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        status: Int?,
        companyKey: String?,
        distCompanyKey: String?,
        faultId: Int?,
        keyWord: String?,
        isShowLoading: Boolean
    ) {
        // The lambda is not run here, so the ApiService is created only when launch invokes it.
        // All nine filters go through unchanged, nulls included, and ApiService decides how a null
        // filter is sent.
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxList(
                        page,
                        size,
                        lat,
                        lng,
                        status,
                        companyKey,
                        distCompanyKey,
                        faultId,
                        keyWord
                    )
            }, mRepairDeviceListData, isShowLoading
        )
    }

    val mRepairDeviceRecordData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<RepairDeviceRecordBean>>> =
        MutableLiveData()

    fun faultCarAzxRecord(
        page: Int,
        size: Int,
        repairDateFrom: String?,
        repairDateTo: String?,
        companyKey: String?,
        userKey: String?,
        keyWord: String?
    ) {
        // Unlike the device list search, this record query always passes false as the loading
        // flag.
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxRecord(
                        page,
                        size,
                        repairDateFrom,
                        repairDateTo,
                        companyKey,
                        userKey,
                        keyWord
                    )
            }, mRepairDeviceRecordData, false
        )
    }

    /**
     * keyword defaults to null but comes before the required isShowLoading, so a caller that omits
     * it must name the flag, e.g. nearFaultCarAzx(1, 20, lat, lng, isShowLoading = true). The
     * suspend overload at the bottom takes five arguments, so the sixth Boolean is what selects
     * this one.
     */
    fun nearFaultCarAzx(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        keyword: String? = null,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // Targets the same LiveData as faultCarAzxList and sends only five of that
                // method's filters.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .nearFaultCarAzx(page, size, lat, lng, keyword)
            },
            mRepairDeviceListData,
            isShowLoading
        )
    }

    /**
     * Uses RepairSummaryHeadBean as the first BaseResult type argument instead of the
     * CommonExtraInfoBean used by the plain lists.
     */
    val mRepairSummaryListData: MutableLiveData<BaseResult<RepairSummaryHeadBean, MutableList<RepairSummaryBean>>> =
        MutableLiveData()

    /**
     * Takes the same company, status and fault filters as faultCarAzxList, but no location or
     * keyword.
     */
    fun faultCarAzxCollection(
        page: Int,
        size: Int,
        companyKey: String?,
        distCompanyKey: String?,
        status: Int?,
        faultId: Int?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxCollection(
                        page,
                        size,
                        companyKey,
                        distCompanyKey,
                        status,
                        faultId
                    )
            }, mRepairSummaryListData, isShowLoading
        )
    }

    /**
     * The payload is a list of RepairDeviceDetailBean even for a single order, and the first type
     * argument is left as Any.
     */
    val mFaultCarAzxDetailData: MutableLiveData<BaseResult<Any, MutableList<RepairDeviceDetailBean>>> =
        MutableLiveData()

    /**
     * orderNum and status are non-null here, unlike the list filters, so a caller must have both
     * before asking for a detail.
     */
    fun faultCarAzxDetail(
        orderNum: String,
        status: Int,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxDetail(orderNum, status)
            },
            mFaultCarAzxDetailData,
            isShowLoading
        )
    }

    val mFaultCarEditData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    /**
     * faultCarAzxJson is a string built by the caller; this class neither checks nor parses it.
     * This write always passes true as the loading flag.
     */
    fun faultCarAzxUpdate(
        orderNum: String,
        faultCarAzxJson: String,
        status: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxUpdate(orderNum, faultCarAzxJson, status)
            },
            mFaultCarEditData, true
        )
    }

    val mFaultCarTrackListData: MutableLiveData<BaseResult<Any, MutableList<RepairTrackBean>>> =
        MutableLiveData()

    fun faultCarTrackList(
        status: Int,
        vkey: String,
        isShowLoading: Boolean
    ) {
        launch(
            {
                // The first argument is always 0; only status and vkey come from the caller.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarTrackList(0, status, vkey)
            },
            mFaultCarTrackListData,
            isShowLoading
        )
    }

    val mFaultCarAzxDeleteData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    /**
     * ids is a single String passed as is, so any joining of several ids is up to the caller. The
     * loading flag is always true.
     */
    fun faultCarAzxDelete(
        ids: String,
        isMainted: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxDelete(ids, isMainted)
            },
            mFaultCarAzxDeleteData, true
        )
    }

    val mFaultCarAppHomePageData: MutableLiveData<BaseResult<Any, ProblemCarHomeBean>> =
        MutableLiveData()

    /**
     * Takes no arguments and always passes false as the loading flag.
     */
    fun faultCarAppHomePage() {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAppHomePage()
            }, mFaultCarAppHomePageData, false
        )
    }

    val mFaultCarListV2Data: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleListBean>>> =
        MutableLiveData()

    fun faultCarListV2(
        page: Int,
        size: Int,
        status: Int?,
        vkey: String?,
        createDateFrom: String?,
        createDateTo: String?,
        dateFrom: String?,
        dateTo: String?,
        faultId: Int?,
        userKey: String?,
        isRepair: Int
    ) {
        launch(
            {
                // Eleven caller values go through, plus a fixed 0 placed between userKey and
                // isRepair that callers cannot change.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarListV2(
                        page,
                        size,
                        status,
                        vkey,
                        createDateFrom,
                        createDateTo,
                        dateFrom,
                        dateTo,
                        faultId,
                        userKey,
                        0,
                        isRepair
                    )
            }, mFaultCarListV2Data, false
        )
    }

    val mFaultCarCancelData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    /**
     * Cancels by numeric id with the loading flag always true; the result has no typed payload.
     */
    fun faultCarCancel(
        id: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarCancel(id)
            },
            mFaultCarCancelData, true
        )
    }

    /**
     * This is a var, so launch receives whichever instance the property holds when faultCarLogList
     * is called. If another instance is assigned later, observers of the old one get nothing from
     * later calls.
     */
    var mFaultCarLogListData: MutableLiveData<BaseResult<Any, ProblemProgressBean>> =
        MutableLiveData()

    fun faultCarLogList(
        id: Int,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarLogList(id)
            },
            mFaultCarLogListData,
            isShowLoading
        )
    }

    val mHistoryRecordData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleHistoryBean>>> =
        MutableLiveData()

    /**
     * Thirteen values go to ApiService.historyRecord in their declared order. The three date
     * ranges (dateFrom/dateTo, create, finish) are separate String pairs, and nothing here checks
     * that a start comes before its end.
     */
    fun historyRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        status: Int?,
        createStartTime: String?,
        createEndTime: String?,
        faultId: Int?,
        handleUserKey: String?,
        vkey: String?,
        finishStartTime: String?,
        finishEndTime: String?,
        isRepair: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .historyRecord(
                        page,
                        size,
                        dateFrom,
                        dateTo,
                        status,
                        createStartTime,
                        createEndTime,
                        faultId,
                        handleUserKey,
                        vkey,
                        finishStartTime,
                        finishEndTime,
                        isRepair
                    )
            }, mHistoryRecordData, false
        )
    }

    /**
     * problemVehicleToTime, problemHandlePeople and problemClassify each write to their own
     * LiveData, so all three can be requested together without one result taking the place of
     * another.
     */
    val mProblemVehicleToTimeData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleToTimesBean>>> =
        MutableLiveData()

    fun problemVehicleToTime(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        vkey: String?
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .problemVehicleToTime(page, size, dateFrom, dateTo, vkey)
            },
            mProblemVehicleToTimeData, false
        )
    }

    val mProblemHandlePeopleData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemPeopleToTimesBean>>> =
        MutableLiveData()

    fun problemHandlePeople(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .problemHandlePeople(page, size, dateFrom, dateTo, userKey)
            },
            mProblemHandlePeopleData, false
        )
    }

    val mProblemClassifyData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemClassifyToTimesBean>>> =
        MutableLiveData()

    /**
     * Here isRepair is nullable, while faultTypeListV2 and the fault type writes require it.
     */
    fun problemClassify(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        faultId: Int?,
        isRepair: Int?
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .problemClassify(page, size, dateFrom, dateTo, faultId, isRepair)
            },
            mProblemClassifyData, false
        )
    }

    val mFaultTypeListV2Data: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<ProblemClassifyBean>>> =
        MutableLiveData()

    fun faultTypeListV2(
        page: Int,
        size: Int,
        isRepair: Int,
        keyword: String?
    ) {
        // Paged like the other lists; keyword may be null, but isRepair must be given.
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultTypeListV2(page, size, isRepair, keyword)
            },
            mFaultTypeListV2Data, false
        )
    }

    /**
     * Shared by faultTypeAdd and both faultTypeUpdate overloads, so a value here may come from an
     * add, an edit or a delete; observers must track which of these they last called.
     */
    val mFaultTypeAddData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    /**
     * title, isRepair and status are required, while titleEnglish and isDefault may be null. The
     * loading flag is always true.
     */
    fun faultTypeAdd(
        title: String,
        titleEnglish: String?,
        isRepair: Int,
        isDefault: Int?,
        status: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultTypeAdd(title, titleEnglish, isRepair, isDefault, status)
            }, mFaultTypeAddData, true
        )
    }

    /**
     * Same fields as faultTypeAdd, plus the id of the type being edited, and it reports into the
     * same LiveData.
     */
    fun faultTypeUpdate(
        id: Int,
        title: String,
        titleEnglish: String?,
        isRepair: Int,
        isDefault: Int?,
        status: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultTypeUpdate(
                        id,
                        title,
                        titleEnglish,
                        isRepair,
                        isDefault,
                        status
                    )
            }, mFaultTypeAddData, true
        )
    }

    /**
     * This one-argument overload shares the name faultTypeUpdate but calls faultTypeDelete. Arity
     * alone tells it apart from the edit overload, and unlike add and edit it passes false as the
     * loading flag.
     */
    fun faultTypeUpdate(
        id: Int
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultTypeDelete(id)
            },
            mFaultTypeAddData, false
        )
    }

    val mFaultTypeDetailData: MutableLiveData<BaseResult<Any, ProblemClassifyDetailBean>> =
        MutableLiveData()

    fun faultTypeDetail(
        id: Int
    ) {
        launch(
            {
                // The second argument is a fixed 0; only the id is chosen by the caller.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultTypeDetail(id, 0)
            },
            mFaultTypeDetailData, false
        )
    }

    /**
     * repairRemark and repairImage are non-null here, while the suspend overload accepts nulls;
     * the trailing Boolean selects this overload. The result goes to mFaultCarAddData, which is
     * declared further down.
     */
    fun haveRepaired(
        ids:String?,
        isMainted:Int,
        repairRemark:String,
        repairImage:String,isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .haveRepaired(ids,isMainted,repairRemark,repairImage)
            },
            mFaultCarAddData, isShowLoading
        )
    }
    /**
     * faultId and vkey are required; expectFinishTime, remark and images may be null and go
     * through as given.
     */
    fun faultCarAdd(
        faultId:Int,
        vkey:String,
        expectFinishTime:String?,
        remark:String?,
        images:String?,
        isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAdd(faultId, vkey, expectFinishTime, remark, images)
            }, mFaultCarAddData, isShowLoading
        )
    }

    /**
     * Like faultCarAdd, but keyed by the record id, with an optional status and without vkey.
     */
    fun faultCarUpdate(
        id: Int,
        faultId:Int,
        status: Int?,
        expectFinishTime:String?,
        remark:String?,
        images:String?,isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarUpdate(id,faultId,status,expectFinishTime,remark,images)
            },
            mFaultCarAddData, isShowLoading
        )
    }

    /**
     * Declared after haveRepaired, faultCarAdd, faultCarUpdate and faultCarClaim, which all use
     * it. That works because it is read only inside their bodies, after construction. An
     * initializer placed above this line that read it would see null.
     */
    val mFaultCarAddData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()

    val mFaultCarDetailData: MutableLiveData<BaseResult<Any, ProblemVehicleEditBean>> =
        MutableLiveData()

    fun faultCarDetail(
        id: Int
    ) {
        launch(
            {
                // A fixed 0 is sent with the id, as in faultTypeDetail and faultCarClaimDetail.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarDetail(id, 0)
            },
            mFaultCarDetailData, false
        )
    }

    val mFaultCarClaimDetailData: MutableLiveData<BaseResult<Any, ProblemVehicleClaimDetailBean>> =
        MutableLiveData()

    fun faultCarClaimDetail(
        id: Int
    ) {
        launch(
            {
                // Uses the same fixed 0 second argument as faultCarDetail, but the payload type is
                // ProblemVehicleClaimDetailBean.
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarClaimDetail(id, 0)
            },
            mFaultCarClaimDetailData, false
        )
    }

    /**
     * Eleven request values go through in their declared order. warrantyStatus, status and
     * isOutRepair are required Ints; the rest are nullable. expendAddJson is passed as a string
     * without being parsed here.
     */
    fun faultCarClaim(
        id:Int,
        handleUserKey:String?,
        warrantyStatus:Int,
        status:Int,
        expectFinishTime:String?,
        claimRemark:String?,
        repairImages:String?,
        expendAddJson:String?,
        isSureNoInventory:Int?,
        date:String?,
          isOutRepair:Int,isShowLoading: Boolean
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarClaim(id,handleUserKey,warrantyStatus,status,expectFinishTime,claimRemark,repairImages,expendAddJson,isSureNoInventory,date,isOutRepair)
            },
            mFaultCarAddData, isShowLoading
        )
    }

    val mFaultCarAzxCollectionListData: MutableLiveData<BaseResult<RepairSummaryListHeadBean, MutableList<RepairSummaryListBean>>> =
        MutableLiveData()

    /**
     * Paged by date range only, with RepairSummaryListHeadBean as the first type argument of the
     * result.
     */
    fun faultCarAzxCollectionList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?
    ) {
        launch(
            {
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .faultCarAzxCollectionList(page, size, dateFrom, dateTo)
            },
            mFaultCarAzxCollectionListData, false
        )
    }

    //保存报修信息
    suspend fun haveRepaired(
        ids: String?,
        isMainted: Int,
        repairRemark: String?,
        repairImage: String?
    ): BaseResult<Any, Any> = coroutineScope {
        // coroutineScope suspends until the single request finishes and returns its BaseResult.
        // With no try/catch, a failed request throws to the caller instead of reaching any
        // LiveData.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .haveRepaired(ids, isMainted, repairRemark, repairImage)
    }

    //设备部检索
    suspend fun nearFaultCarAzx(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        keyword: String
    ): BaseResult<CommonExtraInfoBean, List<RepairDeviceBean>> = coroutineScope {
        // After keyword it sends two fixed values, 1 and 0, which the LiveData overload does not
        // send. keyword is required here, and the result is typed as List rather than MutableList.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .nearFaultCarAzx(page, size, lat, lng, keyword, 1, 0)
    }
}
