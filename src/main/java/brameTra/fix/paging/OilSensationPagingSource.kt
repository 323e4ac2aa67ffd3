/*
 * Loads OilSensationBean entries page by page through carFuelTankList, filtered by mVKey and
 * mType. Each time a page arrives, it pushes the reported total count into OilVm's
 * mOilSensationTotalNumData. Requests use 20 items per page from page 1 and move only forward
 * while endMark is 0. IO or HTTP errors are turned into LoadResult.Error, and any other exception
 * propagates out of load.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.OilSensationBean
import brameTra.fix.vm.OilVm

import retrofit2.HttpException

class OilSensationPagingSource(
    private val mVKey: String?,
    private val mType: Int?,
    private val vm: OilVm
) : PagingSource<Int, OilSensationBean>() {

    override fun getRefreshKey(state: PagingState<Int, OilSensationBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OilSensationBean> {
        return try {
            val nextPage = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val pageResult =
                service.carFuelTankList(nextPage, 20, mVKey, mType)
            // A null extraInfo sets the count to "0", so the shown total is reset rather than
            // keeping an earlier value.
            if (pageResult.extraInfo != null) {
                vm.mOilSensationTotalNumData.value =
                    (pageResult.extraInfo as CommonExtraInfoBean).countTotal.toString()
            } else {
                vm.mOilSensationTotalNumData.value = "0"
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
