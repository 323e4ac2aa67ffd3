/*
 * Pages the dispatch order list of one type for Paging 3, 20 rows per request. Besides returning
 * the rows, every successful load hands the response's header data to the view model, where other
 * parts of the screen can observe it. The list is built forward only, starting from page 1.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchDriverOrderHeadBean
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.vm.DispatchVm
import java.io.IOException
import retrofit2.HttpException

class DispatchOrderPagingSource(
    private val type: Int,
    private val vm: DispatchVm
) : PagingSource<Int, DispatchOrderBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DispatchOrderBean> {
        try {
            val page = params.key ?: 1
            val response =
                RetrofitManager.retrofit.create(DispatchApiService::class.java)
                    .dispatchOrderListToApp(page, 20, type)
            val extraInfo = response.extraInfo as DispatchDriverOrderHeadBean?
            extraInfo?.let {
                // This is skipped when extraInfo is null, so the last header value stays in place.
                vm.mDispatchDriverOrderHeadData.value = it
            }
            return LoadResult.Page(
                data = response.results ?: emptyList(), //结果集
                prevKey = null, //上一页
                nextKey = if (response.endMark == 0) page + 1 else null //下一页
            )
        } catch (e: IOException) {
            // Only IO and HTTP failures are returned as error results; any other exception thrown
            // here escapes load.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DispatchOrderBean>): Int? {
        return null
    }
}
