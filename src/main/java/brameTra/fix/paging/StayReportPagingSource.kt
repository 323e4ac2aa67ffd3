/*
 * Pages StayReportBean rows for the Paging library from ApiService.stopAccLogReport, filtered by
 * vkey, date range, status and idleSpeedOver from the constructor. Each request asks for 20 rows
 * starting at page 1, and a fixed 0 is sent in the argument between status and idleSpeedOver.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import java.io.IOException
import brameTra.fix.api.ApiService
import brameTra.fix.model.StayReportBean
import retrofit2.HttpException

class StayReportPagingSource(
    private val vkey: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val status: Int?,
    private val idleSpeedOver: Int?
) : PagingSource<Int, StayReportBean>() {

    override fun getRefreshKey(state: PagingState<Int, StayReportBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StayReportBean> {
        return try {
            val page = params.key ?: 1
            val api = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = api.stopAccLogReport(page, 20, vkey, dateFrom, dateTo, status, 0, idleSpeedOver)
            val items: List<StayReportBean> = result.results ?: arrayListOf()
            // Paging continues only while endMark is 0; for example, endMark 1 on page 2 makes
            // this the last page.
            val nextKey = if (result.endMark == 0) page + 1 else null
            LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
