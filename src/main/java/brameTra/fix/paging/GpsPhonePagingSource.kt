/*
 * Loads GPS device items page by page for a Paging list, and each load also publishes the
 * server-reported total count into the view model's mGpsTotalNumData. The search filters are fixed
 * when the source is built, so searching with other values needs a new source. Page numbers start
 * at 1 with 20 items requested, paging runs forward only while endMark is 0, and IO or HTTP
 * failures are returned as LoadResult.Error.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import quasara.data.model.GpsDeviceModel

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.GpsApiService
import brameTra.fix.vm.GpsVm

import retrofit2.HttpException

class GpsPhonePagingSource(
    private val mobile: String?,
    private val carNum: String?,
    private val deviceId: String?,
    private val productId: String?,
    private val searchCompanyKey: String?,
    private val vm: GpsVm
) : PagingSource<Int, GpsDeviceModel.Item>() {

    override fun getRefreshKey(state: PagingState<Int, GpsDeviceModel.Item>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GpsDeviceModel.Item> {
        return try {
            val nextPage = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(GpsApiService::class.java)
            val pageResult = service.gpsList(
                nextPage, 20, 0,
                mobile, carNum, deviceId, productId, searchCompanyKey
            )
            // Every successful load overwrites the total, so it reflects the latest response, and
            // a missing extraInfo shows "0".
            if (pageResult.extraInfo != null) {
                vm.mGpsTotalNumData.value =
                    (pageResult.extraInfo as CommonExtraInfoBean).countTotal.toString()
            } else {
                vm.mGpsTotalNumData.value = "0"
            }
            LoadResult.Page(
                data = pageResult.results ?: arrayListOf(),
                prevKey = null,
                nextKey = if (pageResult.endMark == 0) (nextPage + 1) else null
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

}
