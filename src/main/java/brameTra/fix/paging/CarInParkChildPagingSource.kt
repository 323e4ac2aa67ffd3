/*
 * Pages car-in-park records for the given id, 20 per request, and on each successful response also
 * pushes the server's total result count, as text, into the unload point view model alongside the
 * returned page.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.CarParkInBean
import brameTra.fix.vm.UnloadPointManageVm

import retrofit2.HttpException

class CarInParkChildPagingSource(private val id: Int,private val mUnloadPointManageVm: UnloadPointManageVm) : PagingSource<Int, CarParkInBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarParkInBean> {
        return try {
            val page = params.key ?: 1
            val pageSize = 20
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).carInPark(page,pageSize,id)
            // Runs on every loaded page, not just the first, and is skipped when the request
            // throws, leaving the previous count in place.
            mUnloadPointManageVm.mCarInParkChildNum.value = response.resultCount.toString()
            LoadResult.Page(
                data = response.results ?: arrayListOf(),
                prevKey = null,
                nextKey = if (response.endMark == 0) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes a refresh start over at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CarParkInBean>): Int? {
        return null
    }
}
