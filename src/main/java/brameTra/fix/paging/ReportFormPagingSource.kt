/*
 * Feeds the Paging library ReportFormBean rows fetched through ApiService.fenceCarList, filtered
 * by the date range, fence, status and vkey given to the constructor. Pages are numbered from 1,
 * request 20 items each and load only forward.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.ReportFormBean
import retrofit2.HttpException

class ReportFormPagingSource(
    private var dateFrom: String?,
    private var dateTo: String?,
    private var fenceId: Int?,
    private var status: Int?,
    private var vkey: String?
) : PagingSource<Int, ReportFormBean>() {

    /**
     * A null key makes each refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ReportFormBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReportFormBean> {
        return try {
            val page = params.key ?: 1
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = api.fenceCarList(page, 20, dateFrom, dateTo, fenceId, status, vkey)
            val items: List<ReportFormBean> = result.results ?: arrayListOf()
            // An endMark of 0 means more pages follow, so page 3 yields nextKey 4; any other
            // endMark stops paging.
            val nextKey = if (result.endMark == 0) page + 1 else null
            LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
