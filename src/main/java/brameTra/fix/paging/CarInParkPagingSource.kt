/*
 * Pages the in-park summary list, 20 rows per request, and publishes the total result count from
 * each response to the unload point view model's in-park count before returning the page.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.CarLoadBean
import brameTra.fix.vm.UnloadPointManageVm

import retrofit2.HttpException

class CarInParkPagingSource(private val mUnloadPointManageVm: UnloadPointManageVm) : PagingSource<Int, CarLoadBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarLoadBean> {
        return try {
            val page = params.key ?: 1
            val pageSize = 20
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).inParkSummaryList(page,pageSize)
            // Stored as text; a failed request leaves the old count showing.
            mUnloadPointManageVm.mCarInParkNum.value = response.resultCount.toString()
            // endMark 0 continues to page + 1, so page 1 leads to page 2; other values end the
            // list, and null results give an empty page.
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

    override fun getRefreshKey(state: PagingState<Int, CarLoadBean>): Int? {
        return null
    }
}
