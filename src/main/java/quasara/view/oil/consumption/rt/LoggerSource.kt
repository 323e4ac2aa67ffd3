/*
 * Loads fuel consumption log entries page by page from the repository, filtered by the constructor
 * arguments. Each successful load also copies the response's summary and its total count into the
 * view model.
 */
package quasara.view.oil.consumption.rt

import androidx.paging.PagingSource
import androidx.paging.PagingState

import quasara.data.model.OilConsumptionModel
import quasara.data.repository.LinkRepository

import kotlinx.coroutines.flow.update

internal class LoggerSource(
    private val logDate: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val vkey: String?,
    private val carRunType: Int? = null,
    private val vm: OilConsumptionRealTimeViewModel
) :
    PagingSource<Int, OilConsumptionModel.Logger>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OilConsumptionModel.Logger> {
        // The first load has no key, so paging starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = LinkRepository.getInstance().carFuelConsumeList(
                page, logDate, dateFrom, dateTo, vkey, carRunType
            )
            // Every loaded page overwrites these values, so the view model keeps the summary from
            // the most recent response.
            vm.extraInfo.update { response.extraInfo }
            vm.totalCount.update { response.extraInfo.countTotal }
            // Paging only moves forward: prevKey is always null, and nextKey is page plus 1 while
            // the response reports a next page, so page 3 gives key 4.
            LoadResult.Page(
                data = response.results ?: emptyList(),
                prevKey = null,
                nextKey = if (response.isNextPage) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes each refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OilConsumptionModel.Logger>): Int? = null
}
