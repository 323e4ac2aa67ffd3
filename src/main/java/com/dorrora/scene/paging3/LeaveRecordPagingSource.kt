/*
 * Loads leave approval records page by page, with optional filters for date range, leave type,
 * requester and status. Each response's summary counts are copied into four LeaveVm values as
 * text. Pages of 20 run forward only from page 1, and IO and HTTP failures become error results.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.LeaveApiService
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm
import retrofit2.HttpException
import java.io.IOException

class LeaveRecordPagingSource(private val dateFrom: String?, private val dateTo: String?, private val leaveType: Int?, private val requesterUserKey: String?, private val status: Int?, private val mLeaveVm: LeaveVm) :
    PagingSource<Int, LeaveApproveBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaveApproveBean> {
        return try {
            val nextPage = params.key ?: 1
            val leaveApiService = RetrofitManager.retrofit.create(LeaveApiService::class.java)
            val result = leaveApiService.leaveApprovalRecordSummaryList(nextPage, 20, dateFrom, dateTo, leaveType, requesterUserKey, status)
            // The counts are updated only when the response carries extraInfo; otherwise the
            // earlier values stay as they were.
            if (result.extraInfo != null) {
                mLeaveVm.mLeaveRecordNum.value = result.extraInfo.summaryNum.toString()
                mLeaveVm.mLeaveWaitNum.value = result.extraInfo.waitNum.toString()// 待审批
                mLeaveVm.mLeavePassNum.value = result.extraInfo.agreeNum.toString()// 通过
                mLeaveVm.mLeaveRefuseNum.value = result.extraInfo.rejectNum.toString()// 拒绝
            }
            val data = result.results ?: arrayListOf()
            // A null prevKey stops backward loading; endMark 0 means more data, so page 2 gives
            // key 3, while any other value ends the list.
            LoadResult.Page(
                data,
                null,
                if (result.endMark == 0) nextPage + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh restart at page 1 rather than at the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaveApproveBean>): Int? {
        return null
    }
}
