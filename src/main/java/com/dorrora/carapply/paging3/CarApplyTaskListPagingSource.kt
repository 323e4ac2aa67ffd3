/*
 * Loads the car task list one page at a time for Paging 3, asking the API for 20 records per page
 * filtered by a departure time range and status, any of which may be null. Pages are numbered from
 * 1 and only load forward, and the server's endMark ends the sequence. IOException and
 * HttpException are returned as LoadResult.Error.
 */
package com.dorrora.carapply.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import retrofit2.HttpException

class CarApplyTaskListPagingSource(
    private val departTimeFrom: String?,
    private val departTimeTo: String?,
    private val status: String?
) : PagingSource<Int, CarApplyBean>() {

    override fun getRefreshKey(state: PagingState<Int, CarApplyBean>): Int? {
        return null //若想重置数据，可返回 pageIndex
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarApplyBean> =
        try {
            // A null key marks the first load, so paging starts at page 1.
            val pageIndex = params.key ?: 1
            val pageSize = 20
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val response = service.getCarApprovalTaskList(pageIndex,
                pageSize,
                departTimeFrom,
                departTimeTo,
                status)
            val data = response.results ?: arrayListOf()
            // An endMark of 0 gives the next page key, for example 2 after page 1; any other value
            // sets nextKey to null and stops loading.
            val nextPage = if (response.endMark == 0) {
                pageIndex + 1
            } else null
            LoadResult.Page(data = data, prevKey = null, nextKey = nextPage)
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // Only these two exception types are turned into errors here.
            LoadResult.Error(e)
        }
}
