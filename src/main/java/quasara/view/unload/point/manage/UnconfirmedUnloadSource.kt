/*
 * Serves unloading sites of one type, optionally filtered by keyword, to a Paging pager in pages
 * of 20 fetched from the shipment repository; pages only move forward, since each result has no
 * previous key.
 */
package quasara.view.unload.point.manage

import androidx.paging.PagingSource
import androidx.paging.PagingState
import quasara.data.model.UnloadPointModel
import quasara.data.repository.ShipmentRepository

class UnconfirmedUnloadSource(private val type: Int, private val keyword: String?): PagingSource<Int, UnloadPointModel>() {
    /**
     * Null makes a refresh restart at page 1, because load treats a missing key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UnloadPointModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnloadPointModel> {
        try {
            val page = params.key ?: 1
            val pageSize = 20

            val response = ShipmentRepository.getInstance().unloadingSiteList(page, pageSize, type, keyword)

            val prevKey = null
            val nextKey = if (response.isNextPage) page + 1 else null

            return LoadResult.Page(response.results ?: emptyList(), prevKey, nextKey)
        }catch (exception: Exception){
            return LoadResult.Error(exception)
        }
    }

}
