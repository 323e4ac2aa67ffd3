/*
 * Serves SchedulingBean rows to the Paging library, fetching each page of 20 from
 * ApiService.personnelSchedulingListToApp with the type given at construction.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.SchedulingBean
import retrofit2.HttpException

class SchedulingPagingSource(private var mType: Int) : PagingSource<Int, SchedulingBean>() {

    override fun getRefreshKey(state: PagingState<Int, SchedulingBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SchedulingBean> {
        return try {
            // The initial load and every refresh arrive with a null key, so they start at page 1.
            val page = params.key ?: 1
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = api.personnelSchedulingListToApp(page, 20, mType)
            val items: List<SchedulingBean> = result.results ?: arrayListOf()
            val nextKey = if (result.endMark == 0) page + 1 else null
            // prevKey is null because paging only moves forward from page 1.
            LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
