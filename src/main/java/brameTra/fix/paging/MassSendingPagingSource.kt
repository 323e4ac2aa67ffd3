/*
 * Loads MassSendingBean records for a Paging list with no filters, requesting 20 per page from
 * page 1. Paging moves only forward, with a next key produced while endMark is 0.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.fix.model.MassSendingBean

import retrofit2.HttpException

class MassSendingPagingSource : PagingSource<Int, MassSendingBean>() {
    override fun getRefreshKey(state: PagingState<Int, MassSendingBean>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, MassSendingBean> {
        return try {
            // A null key on the first load or on refresh starts at page 1. For example, after page
            // 3 with endMark 0, the next key is 4.
            val nextPage = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val pageResult = service.getMassSendingList(nextPage, 20)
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
