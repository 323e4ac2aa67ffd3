/*
 * Pages assistant log entries of one message type from the API, 20 per request, starting at page 1
 * and moving only forward until the server marks the end.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.message.model.AssistantLog

import retrofit2.HttpException

class AzAssistantPagingSource(private var msgType: Int) : PagingSource<Int, AssistantLog>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AssistantLog> {
        return try {
            val page = params.key ?: 1
            val pageSize = 20
            val response = RetrofitManager.getRetrofit().create(ApiService::class.java).sysNoteGetList(page, pageSize, msgType)
            // A null results list becomes an empty page; endMark 0 on page 2 yields nextKey 3,
            // otherwise paging stops.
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
     * With no refresh key, a refresh always reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AssistantLog>): Int? {
        return null
    }
}
