/*
 * Pages trip records from the trip API for Paging 3, twenty per request starting at page 1, using
 * filters fixed when the source is built. Each successful response also writes header totals into
 * three TripVm values, so the header always reflects the latest page loaded.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TripApiService
import com.dorrora.scene.model.TripDetailBean
import com.dorrora.scene.vm.TripVm
import java.io.IOException
import retrofit2.HttpException

class TripDetailPagingSource(
    private val dateFrom: String?,
    private val dateTo: String?,
    private val dateType: Int,
    private val gpsType: Int,
    private val vkey: String?,
    private val mTripVm: TripVm
) : PagingSource<Int, TripDetailBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TripDetailBean> {
        try {
            // A null key means a first load or a refresh (getRefreshKey always returns null), so
            // both start at page 1.
            val currentPage = params.key ?: 1
            val tripApiService = RetrofitManager.retrofit.create(TripApiService::class.java)
            val bean = tripApiService.accLogList(currentPage, 20, dateFrom, dateTo, dateType, gpsType, vkey)
            val extraInfoBean = bean.extraInfo
            // Totals change only when errorCode is 0 and extraInfo exists; otherwise errorStr is
            // toasted, yet the page below is still returned with whatever results came back.
            if (bean.errorCode == 0 && extraInfoBean != null) {
                mTripVm.mAccTimes.value = extraInfoBean.accCount.toString()
                mTripVm.mAccWorkTime.value = extraInfoBean.accOpenTimes
                mTripVm.mTotalMil.value = extraInfoBean.dailyKm
            } else {
                ToastUtil.showText(CommonApp.instance, bean.errorStr, 2)
            }

            // A null results list becomes an empty page; endMark 0 means more remain, e.g. page 3
            // gives nextKey 4, while any other endMark ends paging.
            return LoadResult.Page(
                data = bean.results ?: arrayListOf(),
                prevKey = null, // Only paging forward.
                nextKey = if (bean.endMark == 0) currentPage + 1 else null
            )
        } catch (e: IOException) {
            // IOException for network failures.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            // Only IOException and HttpException become an error load state; other exceptions
            // propagate out of load.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TripDetailBean>): Int? {
        // Always reload from the first page.
        return null
    }
}
