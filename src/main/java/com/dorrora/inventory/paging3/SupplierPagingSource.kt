/*
 * Pages through suppliers matching an optional keyword and listType, 20 per request, for the
 * Paging library. Each load asks for one page number, which is 1 on the first or a refreshed load,
 * and keeps appending forward until endMark is non-zero.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import java.io.IOException
import retrofit2.HttpException

class SupplierPagingSource(  private val keyword:String?,  private val listType:Int?
) : PagingSource<Int, SupplierBean>() {
    override fun getRefreshKey(state: PagingState<Int, SupplierBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SupplierBean> {

        return try {
            val pageIndex = params.key ?: 1
            val retrofitService = RetrofitManager.retrofit.create(ApiService::class.java)
            val response = retrofitService.supplierList(pageIndex, 20,keyword,listType)
            // A null results field yields an empty page rather than an error.
            val list = response.results?: ArrayList<SupplierBean>()
            val preKey = if (response.endMark == 0) pageIndex + 1 else null
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = preKey
            )
        } catch (e: IOException) {
            // Only I/O and HTTP errors become Error results; any other exception is not caught
            // here.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
