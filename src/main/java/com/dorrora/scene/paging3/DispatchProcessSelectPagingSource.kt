/*
 * Pages the selectable dispatch processes in blocks of 20, passing the apply value and the
 * optional status filter to each request.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchProcessSelectBean
import java.io.IOException
import retrofit2.HttpException

/**
 * Both properties are var, but nothing in this class changes them; each load sends whatever values
 * they hold.
 */
class DispatchProcessSelectPagingSource(
    private var apply: Int,
    private var status: Int?
) : PagingSource<Int, DispatchProcessSelectBean>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchProcessSelectBean> {
        try {
            val page = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(DispatchApiService::class.java)
                    .dispatchProcessSelectList(page, 20, apply, status)
            // prevKey stays null, so only appends happen; nextKey rises by one while endMark is 0,
            // so page 2 leads to page 3.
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

    override fun getRefreshKey(state: PagingState<Int, DispatchProcessSelectBean>): Int? {
        return null
    }
}
