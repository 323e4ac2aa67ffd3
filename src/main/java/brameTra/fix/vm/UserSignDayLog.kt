/*
 * Loads one page of SignRecordMonthList records through ApiService.userSignDayLog.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.sign.model.SignRecordMonthList

/**
 * Page size is fixed at 20, and a null date is passed as given.
 */
suspend fun userSignDayLog(page:Int,date:String?): BaseResult<Any,List<SignRecordMonthList>> =
    RetrofitManager.retrofit.create(ApiService::class.java).userSignDayLog(page,20,date)
