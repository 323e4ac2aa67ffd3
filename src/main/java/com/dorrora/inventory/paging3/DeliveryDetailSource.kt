/*
 * Paging 3 source that loads the detail rows for one id through exWarehouseDetail, 20 per page,
 * forward only from page 1.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.DeliveryDetailBean
import retrofit2.HttpException
import java.io.IOException

class DeliveryDetailSource(private val id: Int): PagingSource<Int, DeliveryDetailBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeliveryDetailBean> {
        return try {
            val currentPage = params.key ?: 1
            val customerResponse = RetrofitManager.retrofit.create(ApiService::class.java)
                .exWarehouseDetail(
                    currentPage,
                    20,
                    id,
                )
            // Missing results turn into an empty page, so the list simply ends.
            val picBeanList = customerResponse.results ?: arrayListOf()

            // The next page is requested only while endMark is 0; for example, page 2 with endMark
            // 0 leads to page 3.
            LoadResult.Page(
                data = picBeanList,
                prevKey = null,
                nextKey = if (customerResponse.endMark == 0) currentPage + 1 else null
            )
        } catch (e: IOException) {
            // Only IO and HTTP failures become LoadResult.Error; any other exception propagates
            // out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DeliveryDetailBean>): Int? {
        // Refreshes always restart at page 1, because params.key then falls back to 1.
        return null
    }

}
