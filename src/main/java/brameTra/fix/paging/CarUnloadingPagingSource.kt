/*
 * Supplies CarLoadBean pages from the unloading summary endpoint in the same way as the loading
 * source, but reports its total count into UnloadPointManageVm.mUnloadNum. Pages are fetched 20 at
 * a time from page 1, forward only. IOException and HttpException yield LoadResult.Error, while
 * other exceptions are not caught here.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.CarLoadBean
import brameTra.fix.vm.UnloadPointManageVm
import retrofit2.HttpException

class CarUnloadingPagingSource(private var mUnloadPointManageVm: UnloadPointManageVm)
    : PagingSource<Int, CarLoadBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarLoadBean> {
        return try {
            val pageIndex = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .unLoadingSummaryList(pageIndex, 20)
            // Because this is set inside load, the count changes on the first page and again with
            // each later page.
            mUnloadPointManageVm.mUnloadNum.value = response.resultCount.toString()
            val parkCodeInfoLists =response.results?:ArrayList()
            // Only endMark 0 continues; for example, page 1 with endMark 0 requests page 2 next.
            val nextPageNumber: Int? = if (response.endMark==0) pageIndex+1 else null
            LoadResult.Page(
                    data = parkCodeInfoLists,
                    prevKey = null,
                    nextKey = nextPageNumber
            )

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CarLoadBean>): Int? {

        return null
    }
}
