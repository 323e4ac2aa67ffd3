/*
 * Loads receive-side dispatch orders for one id as forward-only pages of 20 for Paging 3. Each
 * load builds the API service, asks for the page named by the key, and turns endMark into the next
 * key. Only IO and HTTP failures become LoadResult.Error.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderReceiveBean

import java.io.IOException

import retrofit2.HttpException

class DispatchReceivePagingSource(private val id: Int) : PagingSource<Int, DispatchOrderReceiveBean>() {
    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DispatchOrderReceiveBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderReceiveBean> {
        return try {
            val currentPage = params.key ?: 1
            val dispatchApiService = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
            val dispatchOrderListResult = dispatchApiService.dispatchOrderReceiveList(currentPage, 20, id)
            val list = dispatchOrderListResult.results ?: mutableListOf()
            // An endMark of 0 means more data, so page 3 gives next key 4; any other value ends
            // paging.
            val nextPage = if (dispatchOrderListResult.endMark == 0) currentPage + 1 else null
            LoadResult.Page(list, null, nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
