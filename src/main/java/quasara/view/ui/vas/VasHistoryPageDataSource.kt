/*
 * Pages the order history for one vasType from the repository's historyNotices call, 20 rows per
 * page, starting at page 1.
 */
package quasara.view.ui.vas

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.VasOrder
import quasara.data.repository.VasRepository

class VasHistoryPageDataSource(private val vasType: Int) : PagingSource<Int, VasOrder>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VasOrder> = try {
        val page = params.key ?: 1
        val response = VasRepository.getInstance().historyNotices(vasType, page, 20)
        // The previous key is null, so paging only moves forward, and the next key exists only
        // while isNextPage is true.
        LoadResult.Page(response.results, null, if (response.isNextPage) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * With no refresh key, a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, VasOrder>) =
        null
}
