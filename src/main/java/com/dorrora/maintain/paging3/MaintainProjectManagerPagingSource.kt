/*
 * Loads maintenance reminder projects page by page for Paging 3, twenty rows per request. Each
 * load also writes the server's total count into the view model's mTotalCount, so the last
 * completed load sets the shown total. A null key loads page 1, and getRefreshKey returns null, so
 * a refresh starts again from page 1. Only IOException and HttpException become LoadResult.Error;
 * any other exception is not caught here.
 */
package com.dorrora.maintain.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import java.io.IOException
import retrofit2.HttpException

/**
 * 保养提醒项目分页
 */
class MaintainProjectManagerPagingSource(
    private val vm: MaintainRemindViewModel
) : PagingSource<Int, MaintainProjectManageBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainProjectManageBean> {
        return try {
            val page = params.key ?: 1
            val service = RetrofitManager.getRetrofit().create(ApiService::class.java)
            val result = service.getMaintainProjectList(page, 20)
            // A missing extraInfo sets the total to "0" instead of keeping a previous count.
            val baseExtraInfo = result.extraInfo as CommonExtraInfoBean?
            if (baseExtraInfo != null) {
                vm.mTotalCount.value = baseExtraInfo.countTotal.toString()
            } else {
                vm.mTotalCount.value = 0.toString()
            }
            val responseData = result.results ?: ArrayList<MaintainProjectManageBean>()
            // Example: page 3 with endMark 0 gives next key 4; any non-zero endMark ends
            // appending.
            var nextKey = if (result.endMark == 0) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(responseData, null, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MaintainProjectManageBean>): Int? {
        return null
    }
}
