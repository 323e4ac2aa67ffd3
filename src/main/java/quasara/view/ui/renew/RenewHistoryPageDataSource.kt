/*
 * Loads renew history orders from RenewRepository one page at a time for the paging library, and
 * only moves forward.
 */
package quasara.view.ui.renew

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import quasara.data.model.ApiResponse
import quasara.data.model.Paging
import quasara.data.model.Renew
import quasara.data.repository.RenewRepository

class RenewHistoryPageDataSource : PagingSource<Int, Renew.HistoryOrder>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Renew.HistoryOrder> {
        // A null key marks the first load, which starts at page 1; each request asks for 20 items
        // whatever params.loadSize says.
        val pageIndex = params.key ?: 1
        return try {
            val response: ApiResponse<Paging, List<Renew.HistoryOrder>> = RenewRepository.getInstance()
                .renewHistory(pageIndex, 20)
            LoadResult.Page(
                data = response.results,
                prevKey = null,
                nextKey = when (response.isNextPage)
                {
                    true -> pageIndex + 1
                    false -> null
                }
            )
        } catch (e: Exception) {
            // Any exception becomes an error result, which the adapter's retry can load again.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Renew.HistoryOrder>): Int? = null
}
