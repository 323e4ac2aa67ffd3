/*
 * Pages one vehicle's sensor log for a date range, 20 rows a page starting at page 1 and only
 * moving forward. Each loaded page replaces the view model's extraInfo with that response's
 * totals, so the latest page decides what is shown. Any exception becomes a LoadResult.Error.
 */
package quasara.view.oil.consumption.sensor

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.OilConsumptionModel
import quasara.data.repository.LinkRepository
import kotlinx.coroutines.flow.update

/** The sensor's daily log for the range (Link/carCurLitreDetailList); each page hands its totals to the view model. */
internal class LoggerSource(
    private val dateFrom: String?,
    private val dateTo: String?,
    private val vkey: String,
    private val vm: OilConsumptionSensorViewModel
) : PagingSource<Int, OilConsumptionModel.Logger>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OilConsumptionModel.Logger> {
        val page = params.key ?: 1
        return try {
            val response = LinkRepository.getInstance().carCurLitreDetailList(vkey, dateFrom, dateTo, page, 20)
            vm.extraInfo.update { response.extraInfo }
            // Null results give an empty page. The next key exists only while isNextPage is true;
            // for example, page 3 points on to 4.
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
     * A refresh has no key, so load starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OilConsumptionModel.Logger>): Int? = null
}
