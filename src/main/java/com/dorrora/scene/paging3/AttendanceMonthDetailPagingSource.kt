/*
 * Loads one user's attendance details for a month from the attendance service, in pages of twenty.
 * Each load also writes the response's summary and any error text into the shared AttendanceVm, so
 * its observers see the values from the last page loaded.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.AttendMonthDetailBean
import com.dorrora.scene.vm.AttendanceVm
import java.io.IOException
import retrofit2.HttpException

class AttendanceMonthDetailPagingSource(
    private val month: String,
    private val userKey: String,
    private val gpsType: Int,
    private val mAttendanceVm: AttendanceVm
) : PagingSource<Int, AttendMonthDetailBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendMonthDetailBean> {
        return try {
            // A null key means a first or refreshed load, and that load starts at page 1.
            var page = params.key ?: 1
            val mService = RetrofitManager.getRetrofit().create(AttendanceApiService::class.java)
            var response = mService.monthlyAttendanceDetail(page,20,month,userKey,gpsType)
            if (response.errorCode != 0) {
                mAttendanceVm.mErrorStr.value = response.errorStr
            }
            mAttendanceVm.mAttendanceMonthData.value = response.extraInfo
            var list = response.results
            list = if (list.isNullOrEmpty()) ArrayList() else list
            // An endMark of 0 means more pages remain, so loading page 1 gives nextKey 2. Any
            // other value ends paging.
            val nextPageNumber = if (response.endMark == 0) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextPageNumber
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AttendMonthDetailBean>): Int? {
        return null
    }
}
