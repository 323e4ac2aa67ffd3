/*
 * Pages through the month's attendance list, optionally filtered by keyword, twenty rows per
 * request. Every load sets AttendanceVm's summary from extraInfo, and also sets its error text
 * when errorCode is nonzero. Only IOException and HttpException become LoadResult.Error; any other
 * exception propagates.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.AttendMonthBean
import com.dorrora.scene.vm.AttendanceVm
import java.io.IOException
import retrofit2.HttpException

class AttendanceMonthPagingSource(
    private val month: String,
    private val keyword: String?,
    private val mAttendanceVm: AttendanceVm
) : PagingSource<Int, AttendMonthBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendMonthBean> {
        return try {
            var page = params.key ?: 1
            val mService = RetrofitManager.getRetrofit().create(AttendanceApiService::class.java)
            var response = mService.monthlyAttendance(page,20,month,keyword)
            // The error text is posted, but the page is still built from the returned results, so
            // a response with no results gives an empty page instead of an error.
            if (response.errorCode != 0) {
                mAttendanceVm.mErrorStr.value = response.errorStr
            }
            mAttendanceVm.mAttendanceMonthData.value = response.extraInfo
            var list = response.results
            // Null or empty results become an empty list, so the page data is never null.
            list = if (list.isNullOrEmpty()) ArrayList() else list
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
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AttendMonthBean>): Int? {
        return null
    }
}
