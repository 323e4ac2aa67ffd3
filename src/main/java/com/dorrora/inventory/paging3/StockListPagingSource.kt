/*
 * Loads the stock list from the server in pages of 20 for the Paging library, sending the
 * warehouse, supplier, commodity type, keyword, car model and isInclueZero filters unchanged on
 * every request. The first load has a null key, which becomes page 1. Each later result hands back
 * the next page number until the server's endMark is non-zero.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.StockListBean
import java.io.IOException
import retrofit2.HttpException

class StockListPagingSource(
    private val warehouseIds:String?,
    private val supplierIds:String?,
    private val commodityTypeIds:String?,
    private val keyword:String?,
    private val carModel:Int?,
    private val isInclueZero:Int
    ) : PagingSource<Int, StockListBean>() {


    /**
     * Returning null makes any refresh start again from page 1 instead of near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, StockListBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StockListBean> {
       return try {
           val pageIndex = params.key ?: 1
           val retrofitService = RetrofitManager.retrofit.create(ApiService::class.java)
           val response = retrofitService.inventoryList(pageIndex, 20,warehouseIds,supplierIds,commodityTypeIds,keyword,carModel,isInclueZero)
           val list = response.results?: ArrayList<StockListBean>()
           // For example, page 3 with endMark 0 gives nextKey 4, while any other endMark value
           // ends paging.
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
