/*
 * Loads one page of fault-car records, filtered by status, vehicle key, two date ranges, fault id,
 * user and repair flag; the BaseResult pairs a CommonExtraInfoBean with the list.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemVehicleListBean

suspend fun faultCarListV2(
    page: Int,
    size: Int,
    status: Int?,
    vkey: String,
    createDateFrom: String,
    createDateTo: String,
    dateFrom: String,
    dateTo: String,
    faultId: Int?,
    userKey: String,
    isRepair: Int,
): BaseResult<CommonExtraInfoBean, List<ProblemVehicleListBean>> {
    // The caller's arguments keep their order; a fixed 0 is inserted just before isRepair.
    return RetrofitManager.create<ApiService>().faultCarListV2(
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
}
