/*
 * Loads company pages from the repository for a fixed account type and keyword, only paging
 * forward from page 1.
 */
package quasara.view.case_

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.CompanyModel
import quasara.data.repository.CompanyRepository

class CompanyListSource(
    private val accountType: Int,
    private val keyword: String
) : PagingSource<Int, CompanyModel>() {

    override fun getRefreshKey(state: PagingState<Int, CompanyModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompanyModel> {
        // The key is null on the first load or a refresh, since getRefreshKey returns null; page 3
        // with isNextPage gives next key 4.
        val page = params.key ?: 1
        return try {
            val response =
                CompanyRepository.getInstance().companyList(page, accountType, keyword)
            LoadResult.Page(
                data = response.results,
                null,
                if (response.isNextPage) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
