/*
 * Loads pages of the trip report from LinkRepository for the Paging library and copies each
 * response's summary fields into the owning TripReportViewModel's observable fields. Pages are
 * numbered from 1 and only move forward. A thrown exception is returned as LoadResult.Error
 * instead of propagating.
 */
package quasara.view.report.trip

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.ExtraInfoModel
import quasara.data.model.ReportModel
import quasara.data.repository.LinkRepository

class TripPagingSource(
    private val dataFrom: String?,
    private val dataTo: String?,
    private val vkey: String?,
    private val viewModel: TripReportViewModel
): PagingSource<Int, ReportModel.TripItem>() {
    /**
     * Returning null makes every refresh restart from page 1 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, ReportModel.TripItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReportModel.TripItem> {
        // The first load has no key, so it requests page 1.
        val pageIndex = params.key ?: 1

        return try {
            val response = LinkRepository.getInstance().dailyMileageReport(pageIndex, dateFrom = dataFrom, dateTo = dataTo, vkey = vkey)
            val extraInfo = response.extraInfo as ExtraInfoModel.TripReport?
            if (extraInfo != null) {
                viewModel.carCount.set(extraInfo.carCount)
                viewModel.carRunCount.set(extraInfo.carRunCount)
                viewModel.dateFrom.set(extraInfo.dateFrom)
                viewModel.dateTo.set(extraInfo.dateTo)
                // Joins both dates with a newline so they show on two lines.
                viewModel.dateValue.set("${extraInfo.dateFrom}\n${extraInfo.dateTo}")
            }
            LoadResult.Page(
                data = response.results ?: listOf(),
                prevKey = null,
                nextKey = if (response.isNextPage) pageIndex + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }
}
