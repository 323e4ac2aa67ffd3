/*
 * Pages the operation log of one order, choosing the outbound or inbound log endpoint by isOut, 20
 * items per page from page 1. Each page only adds forward, and endMark decides whether another
 * page follows. IO and HTTP failures become LoadResult.Error.
 */
package com.dorrora.inventory.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.OperaLogBean
import java.io.IOException
import retrofit2.HttpException

class OperaLogPagingSource(
    private val orderId: Int,
    private val isOut: Boolean
) : PagingSource<Int, OperaLogBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OperaLogBean> {
        return try {
            // 获取当前页码，默认从1开始
            val page = params.key ?: 1
            val pageSize = 20

            // 使用Retrofit创建API服务
            val apiService = RetrofitManager.retrofit.create(ApiService::class.java)

            // 调用API，根据endMark判断分页结束
            val result = if (isOut) {
                // When isOut is true the outbound log is read, otherwise the inbound one; both
                // calls take page, pageSize and orderId in that order.
                apiService.outWarehouseOperationLog(page, pageSize, orderId)
            } else {
                apiService.inWarehouseOperationLog(page, pageSize, orderId)
            }
            // A null results list gives an empty page rather than an error; paging then continues
            // or stops by endMark only.
            val data = result.results ?: mutableListOf()
            LoadResult.Page(
                data = data,
                prevKey = null, // 只允许向下翻页
                nextKey = if (result.endMark  == 0) page + 1 else null // endMark为0时还有下一页
            )
        } catch (e: IOException) {
            // 网络异常
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HTTP异常
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key means a refresh reloads from page 1, not from the user's scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, OperaLogBean>): Int? {
        // 刷新时从第一页开始
        return null
    }
}
