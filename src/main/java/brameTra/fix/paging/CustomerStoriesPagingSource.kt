/*
 * Loads Company records page by page for a Paging list, passing the four filter values unchanged
 * to companyList on every request. Pages are numbered from 1 and 20 items are requested each time.
 * A next page is offered only while the response's endMark is 0, and network or HTTP failures
 * become LoadResult.Error.
 */
package brameTra.fix.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import brameTra.fix.api.ApiService
import brameTra.main.model.Company

import retrofit2.HttpException

class CustomerStoriesPagingSource(
    private val accountType: Int?,
    private val status: Int?,
    private val keyword: String?,
    private val masterInfo : String?
) : PagingSource<Int, Company>() {

    /**
     * Returning null makes a refresh start again from page 1 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Company>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        return try {
            val nextPage = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val pageResult = service.companyList(nextPage, 20, accountType, status, keyword,masterInfo)
            // A null results list yields an empty page instead of failing. For example, page 2
            // with endMark 0 sets nextKey to 3, and any other endMark ends the list.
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
