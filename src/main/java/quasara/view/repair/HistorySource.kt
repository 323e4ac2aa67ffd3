/*
 * Fetches maintenance records page by page for a paged list, asking the repository for 20 per page
 * with the keyword, company key and the app's stored coordinates.
 */
package quasara.view.repair

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.MaintainModel
import quasara.data.repository.LinkRepository
import brameTra.base.BaseApp

class HistorySource(
    private val keyword: String?,
    private val companyKey: String?
) :
    PagingSource<Int, MaintainModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainModel> {
        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = LinkRepository.getInstance()
                .faultCarAzxList(page, 20, BaseApp.baiLat, BaseApp.baiLng, 0, keyword, companyKey)
            // Paging runs forward only: prevKey stays null, and nextKey is page + 1 only while the
            // response reports another page.
            LoadResult.Page(
                data = response.results ?: emptyList(),
                prevKey = null,
                nextKey = if (response.isNextPage()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MaintainModel>): Int? {
        // A null key makes a refresh reload from page 1.
        return null
    }
}
