/*
 * Pages the log entries of the dispatch order identified by orderId from DispatchApiService, in
 * pages of 20 starting at page 1. It moves only forward until the server's endMark is nonzero.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderLogBean
import retrofit2.HttpException
import java.io.IOException

/**
 * 描述：派车单日志
 */
class DispatchLogPagingSource(private val orderId: Int) : PagingSource<Int, DispatchOrderLogBean>() {

    override fun getRefreshKey(state: PagingState<Int, DispatchOrderLogBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderLogBean> {
        return try {
            // Paging passes a null key on the first load and on every refresh, since getRefreshKey
            // returns null, so both fetch page 1.
            val nextPageNumber = params.key ?: 1
            val net = RetrofitManager.getRetrofit().create(DispatchApiService::class.java)
            val response = net.dispatchOrderLogList(nextPageNumber, 20, orderId)
            LoadResult.Page(
                data = response.results ?: ArrayList(),
                prevKey = null,
                nextKey = if(response.endMark == 0){
                    // For example, an endMark of 0 on page 3 sets the next key to 4.
                    nextPageNumber + 1
                }else{
                    null
                }
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
