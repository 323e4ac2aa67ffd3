/*
 * Suspends on a paged clone-address request, and returns CommonExtraInfoBean extras and
 * FixedAssetsCloneAddressBean items in a BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsCloneAddressBean

suspend fun fixedAssetsCloneAddressRequest(page: Int, size: Int, type: Int): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsCloneAddressBean>> {
    // The third argument is fixed at 0, so callers set only page, size and type.
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsCloneAddress(page, size, 0, type)
}
