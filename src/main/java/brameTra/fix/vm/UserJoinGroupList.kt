/*
 * Fetches one page of AddUser entries through ApiService.getUserJoinGroupList.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.user.model.AddUser

/**
 * Overloads the seven-parameter function of the same name in this package, told apart by its two
 * Int parameters.
 */
suspend fun userDataListInfoApp(page:Int,size:Int): BaseResult<Any,List<AddUser>> =
    RetrofitManager.retrofit.create(ApiService::class.java).getUserJoinGroupList(page,size)
