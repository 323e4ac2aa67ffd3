/*
 * Pages daily mileage report rows for Paging 3, twenty per request from page 1, filtered by a date
 * range, vkey, dateType and an optional sort fixed per instance. Each successful response hands
 * its extraInfo to TripVm.mTripReportHeadBean; a failed one shows errorStr in a toast but still
 * yields a page.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TripApiService
import com.dorrora.scene.model.TripReportBean
import com.dorrora.scene.vm.TripVm
import java.io.IOException
import retrofit2.HttpException

class TripReportPagingSource(
    private val dateFrom: String?,
    private val dateTo: String?,
    private val vkey : String?,
    private val dateType: Int,
    private val mSort: Int?,
    private val mTripVm: TripVm
) : PagingSource<Int, TripReportBean>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TripReportBean> {
        try {
            val currentPage = params.key ?: 1
            val tripApiService = RetrofitManager.retrofit.create(TripApiService::class.java)
            // mSort may be null and is forwarded as is; note vkey comes before dateType here,
            // unlike the accLogList call.
            val  bean = tripApiService.dailyMileageReport(currentPage, 20, dateFrom, dateTo, vkey, dateType, mSort)
            val extraInfoBean = bean.extraInfo
            if (bean.errorCode == 0 && extraInfoBean != null) {
                // Replaced on every page load, not just the first, so the head reflects the most
                // recent response.
                mTripVm.mTripReportHeadBean.value = extraInfoBean
            } else {
                ToastUtil.showText(CommonApp.instance, bean.errorStr, 2)
            }
            // Example: page 1 with endMark 0 gives nextKey 2; a nonzero endMark gives null and
            // loading stops.
            return LoadResult.Page(
                data = bean.results ?: arrayListOf(),
                prevKey = null, // Only paging forward.
                nextKey = if (bean.endMark == 0) currentPage + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }
    /**
     * Returning null makes every invalidation reload from page 1 rather than near the last visible
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, TripReportBean>): Int? {
        return null
    }
}
