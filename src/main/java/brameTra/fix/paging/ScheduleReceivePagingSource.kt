/*
 * Pages ScheduleReceiveBean rows for the Paging library from
 * ApiService.personnelSchedulingReceiveList, scoped by the id passed in, 20 per page starting at
 * page 1.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.ScheduleReceiveBean
import retrofit2.HttpException

class ScheduleReceivePagingSource(private var id: Int) : PagingSource<Int, ScheduleReceiveBean>() {

    override fun getRefreshKey(state: PagingState<Int, ScheduleReceiveBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ScheduleReceiveBean> {
        return try {
            val page = params.key ?: 1
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = api.personnelSchedulingReceiveList(page, 20, id)
            // A null results list becomes an empty page rather than an error.
            val items: List<ScheduleReceiveBean> = result.results ?: arrayListOf()
            val nextKey = if (result.endMark == 0) page + 1 else null
            LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
