/*
 * Loads pages for the untreated list from faultCarAzxList, passing isMainted = 1 with the keyword,
 * coordinates and company key fixed at creation, and reports the server's total count to the view
 * model on each load.
 */
package quasara.view.repair

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.ExtraInfoModel
import quasara.data.model.MaintainModel
import quasara.data.repository.LinkRepository

internal class UntreatedSource(
    private val keyword: String?,
    private val lat: Double,
    private val lng: Double,
    private val companyKey: String?,
    private val vm: RepairListViewModel
) : PagingSource<Int, MaintainModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainModel> {
        return try {
            // A null key is the first load, so numbering starts at page 1.
            val page = params.key ?: 1
            val res = LinkRepository.getInstance().faultCarAzxList(
                pageIndex = page, pageSize = 20,
                lat = lat, lng = lng, isMainted = 1,
                keyword = keyword, companyKey = companyKey
            )
            // The cast throws if extraInfo is another subtype; the catch turns that into
            // LoadResult.Error.
            vm.totalCount.value = (res.extraInfo as ExtraInfoModel.Paging).countTotal
            LoadResult.Page(
                data = res.results.orEmpty(),
                prevKey = null,
                nextKey = if (res.isNextPage) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MaintainModel>) = null
}
