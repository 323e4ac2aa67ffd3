/*
 * Pages leave-approval entries, 20 per request, for a status and type, with the last three query
 * arguments always null. Each load that returns extra info also refreshes three counters in
 * LeaveVm, as strings: approvals, requests and summary. The list and the counters thus come from
 * the same response. Only IO and HTTP failures turn into LoadResult.Error.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.LeaveApiService
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm

import java.io.IOException

import retrofit2.HttpException

class LeaveMyApprovePagingSource(
    private val status: Int?,
    private val type: Int,
    private val mLeaveVm: LeaveVm
) :
    PagingSource<Int, LeaveApproveBean>() {
    override fun getRefreshKey(state: PagingState<Int, LeaveApproveBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaveApproveBean> {
        return try {
            val currentPage = params.key ?: 1
            val leaveApiService = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            val leaveApproveListResult = leaveApiService.leaveApprovalListToApp(
                currentPage,
                20,
                status,
                type,
                null,
                null,
                null
            )
            // All three counters are read from the same extra info cast to CommonExtraInfoBean.
            // When it is null, the counters keep their earlier values.
            if (leaveApproveListResult.extraInfo != null) {
                mLeaveVm.mApproveNum.value =
                    (leaveApproveListResult.extraInfo as CommonExtraInfoBean).myApprovalNum.toString()
                mLeaveVm.mApplyNum.value =
                    (leaveApproveListResult.extraInfo as CommonExtraInfoBean).myRequestNum.toString()
                mLeaveVm.mLeaveRecordNum.value =
                    (leaveApproveListResult.extraInfo as CommonExtraInfoBean).summaryNum.toString()
            }
            val list = leaveApproveListResult.results ?: mutableListOf()
            // Page 1 with endMark 0 asks next for page 2; prevKey is null, so there is no backward
            // loading.
            val nextPage = if (leaveApproveListResult.endMark == 0) currentPage + 1 else null
            LoadResult.Page(list, null, nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }

    }

}
