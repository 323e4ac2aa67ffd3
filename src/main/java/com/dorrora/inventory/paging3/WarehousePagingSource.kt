/*
 * Feeds warehouses matching an optional keyword into a Paging list, 20 at a time. Page numbers
 * start at 1 and advance by one while the server reports endMark 0.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import java.io.IOException
import retrofit2.HttpException

class WarehousePagingSource(
    private val keyword:String?
) : PagingSource<Int, WarehouseBean>() {
    override fun getRefreshKey(state: PagingState<Int, WarehouseBean>): Int? {
       return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WarehouseBean> {
        return try {
            val pageIndex = params.key ?: 1
            // A new ApiService proxy is built from the shared Retrofit instance on every load
            // call.
            val retrofitService = RetrofitManager.retrofit.create(ApiService::class.java)
            val response = retrofitService.warehouseList(pageIndex, 20,keyword)
            val list = response.results?: ArrayList<WarehouseBean>()
            val preKey = if (response.endMark == 0) pageIndex + 1 else null
           // prevKey stays null because paging only moves forward from page 1.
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
