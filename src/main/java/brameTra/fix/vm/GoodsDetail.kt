/*
 * Fetches commodity detail by id through a Retrofit service proxy built on each call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun goodsDetailRequest(id: Int) = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).commodityDetail(id)
