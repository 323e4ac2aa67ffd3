/*
 * Loads the car application list one page at a time for Paging 3, asking the API for 20 records
 * per page filtered by isApproval and status. Pages are numbered from 1 and only load forward. The
 * server's endMark decides whether another page follows. Network and HTTP failures are returned as
 * LoadResult.Error instead of being thrown.
 */
package com.dorrora.carapply.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import retrofit2.HttpException

class CarApplyListPagingSource(private val isApproval : Int,
                               private val status : Int?) : PagingSource<Int, CarApplyBean>() {

    /**
     * Returning null makes a refresh load again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CarApplyBean>): Int? {
        return null //若想重置数据，可返回 pageIndex
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarApplyBean> =
        try {
            val pageIndex = params.key ?: 1
            val pageSize = 20
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val response = service.getCarApprovalList(pageIndex,
                pageSize,
                isApproval,
                status)
            // A null results list gives an empty page, not an error.
            val data = response.results ?: arrayListOf()
            // An endMark of 0 means more data, so after page 3 the next key is 4; any other value
            // ends paging.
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
