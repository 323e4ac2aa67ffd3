/*
 * Pages upkeep log entries from the repository, 20 per request, filtered by keyword, date range
 * and vkey, only moving forward.
 */
package quasara.view.upkeep.remind

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.UpkeepLoggerModel
import quasara.data.repository.LinkRepository

class LoggerSource (private val keyword: String?, private val dateFrom: String?, private val dateTo: String?, private val vkey: String?): PagingSource<Int, UpkeepLoggerModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UpkeepLoggerModel> {
        // A null key marks the first load, which starts at page 1.
        val nextPage = params.key ?: 1
        return try {
            val pageResponse = LinkRepository.getInstance().upkeepLogger(nextPage, 20, dateFrom, dateTo, vkey, keyword)
            // Page 3 with more available yields next key 4; null stops further loads.
            LoadResult.Page(
                data = pageResponse.results ?: emptyList(),
                prevKey = null,
                nextKey = if (pageResponse.isNextPage) nextPage + 1 else null
            )
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UpkeepLoggerModel>): Int? = null
}
