/*
 * Builds paged trip-report and trip-detail lists. Each method returns a Pager flow with 20-item
 * pages, whose factory makes a fresh paging source carrying the filter arguments and this view
 * model. cachedIn(viewModelScope) shares the loaded pages among collectors until the view model is
 * cleared. Each call creates a new Pager with its own separate cache.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.scene.model.TripDetailBean
import com.dorrora.scene.model.TripReportBean
import com.dorrora.scene.model.TripReportHeadBean
import com.dorrora.scene.paging3.TripDetailPagingSource
import com.dorrora.scene.paging3.TripReportPagingSource
import kotlinx.coroutines.flow.Flow

class TripVm : BaseViewModel() {

    /**
     * These four LiveData fields are never set in this class. The paging sources receive this
     * instance, so any updates to them happen there or in callers.
     */
    val mTripReportHeadBean = MutableLiveData<TripReportHeadBean>()
    val mAccTimes = MutableLiveData<String>()
    val mAccWorkTime = MutableLiveData<String>()
    val mTotalMil = MutableLiveData<String>()

    // 行程报表
    fun dailyMileageReport(
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        dateType: Int,
        sort: Int?
    ): Flow<PagingData<TripReportBean>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                TripReportPagingSource(
                    dateFrom = dateFrom, dateTo = dateTo, vkey = vkey,
                    dateType = dateType, mSort = sort, mTripVm = this
                )
            }
        ).flow.cachedIn(viewModelScope)

    // 行程详情
    fun accLogList(
        dateFrom: String?,
        dateTo: String?,
        dateType: Int,
        gpsType: Int,
        vkey: String?
    ): Flow<PagingData<TripDetailBean>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                TripDetailPagingSource(
                    dateFrom = dateFrom, dateTo = dateTo, dateType = dateType,
                    gpsType = gpsType, vkey = vkey, mTripVm = this
                )
            }
        ).flow.cachedIn(viewModelScope)

}
