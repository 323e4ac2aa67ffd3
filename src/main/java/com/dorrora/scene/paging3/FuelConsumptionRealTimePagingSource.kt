/*
 * Pages real-time fuel-consumption records, 20 per request, passing every constructor filter
 * straight to carFuelConsumeList, nulls included. On each successful load the response's extra
 * info, when present, is written unchanged into OilVm.mCarFuelConsumeHeadData. The header data
 * therefore comes from whichever page loaded last. Keys run 1, 2, 3 until endMark is non-zero.
 */
package com.dorrora.scene.paging3

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.OilApiService
import com.dorrora.scene.model.CarFuelConsumeBean
import com.dorrora.scene.vm.OilVm

import java.io.IOException

import retrofit2.HttpException

class FuelConsumptionRealTimePagingSource(
    private val logDate: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val vkey: String?,
    private val carRunType: Int?,
    private val carGroupIds: String?,
    private val orderType: Int?,
    private val consumeFrom: Int?,
    private val consumeTo: Int?,
    private val vm: OilVm
) :
    PagingSource<Int, CarFuelConsumeBean>() {
    /**
     * With a null refresh key, paging restarts at page 1 after invalidation.
     */
    override fun getRefreshKey(state: PagingState<Int, CarFuelConsumeBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarFuelConsumeBean> {
        return try {
            val currentPage = params.key ?: 1
            val oilApiService = RetrofitManager.getRetrofit().create(OilApiService::class.java)
            val carFuelConsumeResult =
                oilApiService.carFuelConsumeList(
                    currentPage,
                    20,
                    logDate,
                    dateFrom,
                    dateTo,
                    vkey,
                    carRunType,
                    carGroupIds,
                    orderType,
                    consumeFrom,
                    consumeTo
                )
            // mCarFuelConsumeHeadData is cast to MutableLiveData<Any?> so the untyped extraInfo
            // can be assigned. A null extraInfo leaves the previous header value in place.
            if (carFuelConsumeResult.extraInfo != null) {
                (vm.mCarFuelConsumeHeadData as MutableLiveData<Any?>).value = carFuelConsumeResult.extraInfo
            }
            // A null results list yields an empty page, which still carries a next key if endMark
            // is 0.
            val list = carFuelConsumeResult.results ?: mutableListOf()
            val nextPage =
                if (carFuelConsumeResult.endMark == 0) currentPage + 1 else null
            LoadResult.Page(list, null, nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
