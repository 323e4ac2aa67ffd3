/*
 * Pages car fuel-consumption monitoring rows, 20 per request, filtered by car groups, vkey and
 * date. Besides returning the page, each successful load pushes the total count from the
 * response's extra info into OilVm.mMonitoringNumData. The count shown therefore follows the last
 * page fetched.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.OilApiService
import com.dorrora.scene.model.FCMListBean
import com.dorrora.scene.vm.OilVm

import java.io.IOException

import retrofit2.HttpException

class FuelConsumptionMonitoringListPagingSource(
    private val carGroupIds: String?,
    private val vkey: String?,
    private val date: String?,
    private val vm: OilVm
) :
    PagingSource<Int, FCMListBean>() {
    override fun getRefreshKey(state: PagingState<Int, FCMListBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FCMListBean> {
        return try {
            val currentPage = params.key ?: 1
            val oilApiService = RetrofitManager.getRetrofit().create(OilApiService::class.java)
            val carFuelConsumeResult =
                oilApiService.carFuelConsumeByCarList(currentPage, 20, carGroupIds, vkey, date)
            // The extra info is cast to CommonExtraInfoBean. A ClassCastException here is not
            // caught, so it escapes load rather than becoming LoadResult.Error.
            if (carFuelConsumeResult.extraInfo != null) {
                vm.mMonitoringNumData.value =
                    (carFuelConsumeResult.extraInfo as CommonExtraInfoBean).countTotal.toString()
            }
            val list = carFuelConsumeResult.results ?: mutableListOf()
            // prevKey is null, so only appends follow, and any endMark other than 0 stops them.
            val nextPage = if (carFuelConsumeResult.endMark == 0) currentPage + 1 else null
            LoadResult.Page(list, null, nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
