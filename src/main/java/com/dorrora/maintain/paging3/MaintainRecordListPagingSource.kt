/*
 * Loads maintenance records for Paging 3, filtered by project, unit, vkey and a date range. These
 * filters are fixed for each source instance, so changing a filter needs a new source. Each
 * request asks for twenty rows, and a null key loads page 1. Each load overwrites the view model's
 * mTotalCount with the server total, or with "0" when extraInfo is missing. Only IOException and
 * HttpException become LoadResult.Error.
 */
package com.dorrora.maintain.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainRecordBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import java.io.IOException
import retrofit2.HttpException

/**
 * 保养记录 分页
 */
class MaintainRecordListPagingSource(
    private val projectId: String?,
    private val unit: String?,
    private val vkey: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val vm: MaintainRemindViewModel
) : PagingSource<Int, MaintainRecordBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainRecordBean> {
        return try {
            val page = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            // The page number and page size come before the filters, which are passed on as given,
            // nulls included.
            val result = service.getMaintainRecordList(
                page,
                20,
                projectId, unit, vkey, dateFrom, dateTo
            )
            val baseExtraInfo = result.extraInfo as CommonExtraInfoBean?
            if (baseExtraInfo != null) {
                vm.mTotalCount.value = baseExtraInfo.countTotal.toString()
            } else {
                vm.mTotalCount.value = 0.toString()
            }
            val responseData = result.results ?: ArrayList<MaintainRecordBean>()
            // Example: page 1 with endMark 0 gives next key 2; any other endMark value stops
            // further loads.
            var nextKey = if (result.endMark == 0) {
                page + 1
            } else {
                null
            }
            // The previous key is null, so nothing is prepended and the list only grows forward
            // from page 1.
            LoadResult.Page(responseData, null, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MaintainRecordBean>): Int? {
        return null
    }
}
