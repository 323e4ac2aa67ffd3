package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemClassifyBean
import brameTra.fix.model.ProblemClassifyDetailBean
import brameTra.fix.model.ProblemClassifyToTimesBean
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.model.RepairDeviceBean
import kotlinx.coroutines.coroutineScope

/**
 * Each method builds a new service proxy from RetrofitManager and makes a single request; a failed
 * request's exception goes straight to the caller, since coroutineScope does not catch it.
 */
class RepairDeviceVm {
    //报修类型
    suspend fun faultTypeDetail(id: Int): BaseResult<Any, ProblemClassifyDetailBean> = coroutineScope {
        // The second argument is always 0, so callers cannot choose it through this method.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .faultTypeDetail(id, 0)
    }

    suspend fun faultTypeListV2(page: Int, size: Int, isRepair: Int, keyword: String): BaseResult<CommonExtraInfoBean, List<ProblemClassifyBean>> = coroutineScope {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .faultTypeListV2(page, size, isRepair, keyword)
    }

    /**
     * isDefault may be null and is passed through as given; the other fields are always sent.
     */
    suspend fun faultTypeUpdate(id: Int, title: String, titleEnglish: String, isRepair: Int, isDefault: Int?, status: Int): BaseResult<Any, Any> = coroutineScope {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .faultTypeUpdate(id, title, titleEnglish, isRepair, isDefault, status)
    }

    // Deletes the fault type with the given id
    suspend fun faultTypeUpdate(id: Int): BaseResult<Any, Any> = coroutineScope {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .faultTypeDelete(id)
    }

    //保存报修信息
    suspend fun haveRepaired(
        ids: String?,
        isMainted: Int,
        repairRemark: String?,
        repairImage: String?
    ): BaseResult<Any, Any> = coroutineScope {
        // ids, repairRemark and repairImage may be null and are passed through unchanged.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .haveRepaired(ids, isMainted, repairRemark, repairImage)
    }

    //历史报修
    suspend fun historyRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        status: Int?,
        createStartTime: String?,
        createEndTime: String?,
        faultId: Int?,
        handleUserKey: String?,
        vkey: String?,//人员realname，设备title，车牌号carOwner
        finishStartTime: String?,
        finishEndTime: String?,
        isRepair: Int
    ): BaseResult<CommonExtraInfoBean, List<ProblemVehicleHistoryBean>> = coroutineScope {
        // Any filter left null is passed as null, and isRepair is always required.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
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
    }

    //设备部检索
    suspend fun nearFaultCarAzx(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        keyword: String
    ): BaseResult<CommonExtraInfoBean, List<RepairDeviceBean>> = coroutineScope {
        // The last two arguments are always sent as 1 and 0, so every search from here uses the
        // same fixed settings whatever the caller passes.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .nearFaultCarAzx(page, size, lat, lng, keyword, 1, 0)
    }

    //问题对应关系
    suspend fun problemClassify(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        faultId: Int?,
        isRepair: Int?
    ): BaseResult<CommonExtraInfoBean, List<ProblemClassifyToTimesBean>> = coroutineScope {
        // faultId and isRepair are optional here, unlike historyRecord, where isRepair must be
        // given.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .problemClassify(page, size, dateFrom, dateTo, faultId, isRepair)
    }
}
