/*
 * Pages through inventory early-warning goods, optionally narrowed by commodityId and keyword, 20
 * per request. Each load turns its key into a page number and calls the warning list endpoint. It
 * returns the rows with the next page number, or with null when endMark is non-zero.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.WarningGoodsBean
import java.io.IOException
import retrofit2.HttpException

class WarningPagingSource(
    private val commodityId:Int?,
    private val keyword:String?
) : PagingSource<Int, WarningGoodsBean>() {
    override fun getRefreshKey(state: PagingState<Int, WarningGoodsBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WarningGoodsBean> {
        return try {
            // A null key only arrives on the first or a refreshed load, so both begin at page 1.
            val pageIndex = params.key ?: 1
            val retrofitService = RetrofitManager.retrofit.create(ApiService::class.java)
            val response = retrofitService.inventoryEarlyWarningList(pageIndex, 20,commodityId,keyword)
            val list = response.results?: ArrayList<WarningGoodsBean>()
            val preKey = if (response.endMark == 0) pageIndex + 1 else null
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = preKey
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
