/*
 * Loads the detail rows of one warehousing record, chosen by id, page by page for the Paging
 * library. Each page holds 20 rows, and the keys are page numbers starting at 1. The source stops
 * asking for more once the server sets endMark to anything but 0.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.WareHousingDetailBean
import java.io.IOException
import retrofit2.HttpException

class WarehousingDetailSource(
    private val id:Int
) : PagingSource<Int, WareHousingDetailBean>() {
    override fun getRefreshKey(state: PagingState<Int, WareHousingDetailBean>): Int? {
        // There is no anchor-based key, so invalidation reloads from page 1 and does not aim at
        // the earlier scroll position.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WareHousingDetailBean> {
        return try {
            val pageIndex = params.key ?: 1
            val retrofitService = RetrofitManager.retrofit.create(ApiService::class.java)
            val response = retrofitService.storeInListDetail(pageIndex, 20,id)
            val list = response.results?: ArrayList<WareHousingDetailBean>()
            val preKey = if (response.endMark == 0) pageIndex + 1 else null
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = preKey
            )
        } catch (e:IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
