/*
 * Loads one commodity's inventory detail rows page by page: each load asks the API for 20 rows at
 * a 1-based page number and returns them with a next key while the server reports more pages. IO
 * and HTTP failures become error results instead of exceptions.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.InventoryDetailBean
import java.io.IOException
import retrofit2.HttpException

class InventoryDetailPagingSource(private val commodityId: Int) : PagingSource<Int, InventoryDetailBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InventoryDetailBean> =
        try {
            val page = params.key ?: 1
            val rxApi = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val data = rxApi.inventoryListDetail(page, 20, commodityId)
            // A missing result list yields an empty page.
            val rows = data.results ?: arrayListOf()
            // An end mark of 0 means further pages follow
            val nextKey = if (data.endMark == 0) page + 1 else null
            LoadResult.Page(rows, null, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<Int, InventoryDetailBean>): Int? {
        // Returning null makes every refresh start again from page 1.
        return null
    }

}
