/*
 * Loads one page of car detail entries for a given id, passing page, size and id unchanged to
 * ApiService and returning the BaseResult with its list and CommonExtraInfoBean extra.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceTaskCarDetailListBean

suspend fun fenceTaskCarDetailListRequest(page: Int,size: Int,id: Int): BaseResult<CommonExtraInfoBean, List<FenceTaskCarDetailListBean>> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskCarDetailList(page,size,id)
