/*
 * Loads car approval records page by page for the Paging library, asking the API for 20 items at a
 * time with the filters fixed at construction. Paging only moves forward: a next key is set while
 * the response's endMark is 0, and I/O or HTTP failures come back as error results rather than
 * being thrown.
 */
package com.dorrora.carapply.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.net.retrofit.RetrofitManager

import java.io.IOException

import retrofit2.HttpException

class CarApplyRecordListPagingSource(
    private val vKey: String?,
    private val requestUserKey: String?,
    private val departTimeFrom: String?,
    private val departTimeTo: String?,
    private val status: Int?,
    private val processId: Int?
) : PagingSource<Int, CarApplyBean>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CarApplyBean> {
        return try {
            // With no key, as on the first load, numbering starts at page 1.
            val pageIndex = params.key ?: 1
            val pageSize = 20
            val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
            val response = apiService.getCarApprovalRecordList(
                pageIndex,
                pageSize,
                vKey,
                requestUserKey,
                departTimeFrom,
                departTimeTo,
                status,
                processId
            )

            // 构建结果

            val list = response!!.results ?: arrayListOf()

            // 只向后加载，不提供上一页
            val nextKey = if (response!!.endMark == 0) {
                // For example, page 3 with endMark 0 gives next key 4; any other endMark stops
                // paging.
                pageIndex + 1
            } else null

            LoadResult.Page(list, null, nextKey)



        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CarApplyBean>): Int? {
        // Returning null sends every refresh back to page 1 through load's key default.
        return null
    }
}
