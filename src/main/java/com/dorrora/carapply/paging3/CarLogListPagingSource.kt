/*
 * Loads the driving log list for one applicantId one page at a time for Paging 3, 20 entries per
 * page. Pages start at 1 and only load forward, with prevKey always null. The server's endMark
 * decides whether another page follows. Network and HTTP failures come back as LoadResult.Error.
 */
package com.dorrora.carapply.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import retrofit2.HttpException

class CarLogListPagingSource(
    private val applicantId: Int
) : PagingSource<Int, CarLogBean>() {

    /**
     * Null means a refresh restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CarLogBean>): Int? {
        return null //若想重置数据，可返回 pageIndex
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarLogBean> =
        try {
            val pageIndex = params.key ?: 1
            val pageSize = 20
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val response = service.carApprovalLogList(pageIndex,
                pageSize,
                applicantId)
            // A missing results list becomes an empty page.
            val data = response.results ?: arrayListOf()
            // An endMark of 0 leads to pageIndex plus one, for example page 5 after page 4; any
            // other value ends paging.
            val nextPage = if (response.endMark == 0) {
                pageIndex + 1
            } else null
            LoadResult.Page(data = data, prevKey = null, nextKey = nextPage)
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
}
