/*
 * Supplies pages of grab-order list entries to Paging 3, requesting 20 items per page from the
 * dispatch API with the page number as key, starting at page 1. Another page is requested only
 * while the response's endMark is 0, and network or non-2xx HTTP failures become LoadResult.Error
 * instead of crashing the pager.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderBean
import java.io.IOException
import retrofit2.HttpException

class DispatchRobPagingSource() : PagingSource<Int, DispatchOrderBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderBean> {
        return try {
            // 起始页码
            val index = params.key ?: 1
            // 加载数据
            val response = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
                .dispatchOrderGrabOrderList(index, 20, 0)
            // A missing results list yields an empty page rather than an error.
            val dataList = response.results ?: emptyList()
            // 返回 Page 对象
            LoadResult.Page(
                data = dataList,
                prevKey = null,
                nextKey = if (response.endMark == 0) index + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, DispatchOrderBean>): Int? {
        return null
    }
}
