/*
 * Suspends on a classify list call filtered by keyword, and returns the BaseResult that pairs
 * CommonExtraInfoBean extras with a list of GoodsClassifyBean.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsClassifyListRequest(keyword: String?): BaseResult<CommonExtraInfoBean, MutableList<GoodsClassifyBean>> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsClassifyList(keyword)
}
