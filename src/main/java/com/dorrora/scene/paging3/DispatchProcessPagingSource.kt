/*
 * Fetches the dispatch process settings list in pages of 20, with no filters and no view-model
 * side effects.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchProcessSetBean
import java.io.IOException
import retrofit2.HttpException

class DispatchProcessPagingSource : PagingSource<Int, DispatchProcessSetBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchProcessSetBean> {
        try {
            // A null key marks the first load, which maps to page 1.
            val page = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(DispatchApiService::class.java)
                    .dispatchProcessList(page, 20)
            // A null results field becomes an empty page rather than an error.
            return LoadResult.Page(
                data = response.results ?: emptyList(), //结果集
                prevKey = null, //上一页
                nextKey = if (response.endMark == 0) page + 1 else null //下一页
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DispatchProcessSetBean>): Int? {
        // Returning null makes every refresh reload from page 1 instead of near the current scroll
        // position.
        return null
    }
}
