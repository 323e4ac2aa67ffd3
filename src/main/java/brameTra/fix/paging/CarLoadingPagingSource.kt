/*
 * Feeds the Paging library pages of CarLoadBean from the loading summary endpoint, 20 per request.
 * Each load also copies the server's total count into the shared UnloadPointManageVm. Paging only
 * moves forward, and network or HTTP failures come back as LoadResult.Error instead of being
 * thrown.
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

class CarLoadingPagingSource(private var mUnloadPointManageVm: UnloadPointManageVm)
    : PagingSource<Int, CarLoadBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarLoadBean> {
        return try {
            val pageIndex = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .loadingSummaryList(pageIndex, 20)
            mUnloadPointManageVm.mLoadingNum.value = response.resultCount.toString()
            val parkCodeInfoLists =response.results?:ArrayList()
            // endMark 0 means more data remains, so page 3 gives nextKey 4; any other value ends
            // paging with null.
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

        // With no refresh key, load receives null and restarts from page 1.
        return null
    }
}
