/*
 * Pages the maintenance list for the given filters, asking for 20 rows per request and starting at
 * page 1. Each successful load also writes the server's total count into the view model's
 * mTotalCount, so the shown total follows the latest page fetched. A null refresh key makes every
 * refresh start again at page 1.
 */
package com.dorrora.maintain.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel

import java.io.IOException

import retrofit2.HttpException

class MaintainListPagingSource(
    private val vkey: String?,
    private val unit: String?,
    private val status: Int = 0,
    private val setProjectStatus: Int?,
    private val projectId: String?,
    private val keyword: String?,
    private val setSelectProjectStatus: Int?,
    private val isOverMaint: Int?,
    private val vm: MaintainRemindViewModel,
) :
    PagingSource<Int, MaintainListBean>() {
    //加载数据
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintainListBean> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
            // Sends the page number and a page size of 20, then the filters in constructor order.
            val result = apiService.getMaintainList(
                page,
                20,
                vkey,
                unit,
                status,
                setProjectStatus,
                projectId,
                keyword,
                setSelectProjectStatus,
                isOverMaint,
                null,
                null
            )
            // A missing extraInfo shows the total as "0".
            if (result.extraInfo != null) {
                vm.mTotalCount.value = result.extraInfo!!.countTotal.toString()
            } else {
                vm.mTotalCount.value = "0"
            }
            // endMark 0 means more rows exist. For example, page 3 with endMark 0 gives nextKey 4,
            // and any other endMark ends paging. With prevKey null, the list never pages backward.
            LoadResult.Page(
                data = result.results ?: ArrayList<MaintainListBean>(),
                nextKey = if (result.endMark == 0) page + 1 else null,
                prevKey = null
            )
        } catch (e: IOException) {
            //网络故障
            LoadResult.Error(e)
        } catch (e: HttpException) {
            //数据错误
            LoadResult.Error(e)
        }
    }

    //刷新
    override fun getRefreshKey(state: PagingState<Int, MaintainListBean>): Int? {
         // Returning null makes a refresh reload from page 1 rather than from the visible
         // position.
         return null
    }
}
