/*
 * Loads the no-attendance list for a date and an optional keyword, twenty rows per request. On
 * every page load it writes resultCount as text into AttendanceVm. Pages only move forward:
 * prevKey is always null, and the next key depends on endMark.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.AttendanceNotBean
import com.dorrora.scene.vm.AttendanceVm
import java.io.IOException
import retrofit2.HttpException

class AttendancePagingSource(
    private val dateTime: String,
    private val keyword: String?,
    private val mAttendanceVm: AttendanceVm
) : PagingSource<Int, AttendanceNotBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendanceNotBean> {
        return try {
            // First and refreshed loads have a null key and start at page 1. Because getRefreshKey
            // returns null, a refresh always restarts there.
            val page = params.key ?: 1
            val mService = RetrofitManager.getRetrofit().create(AttendanceApiService::class.java)
            val response = mService.sunriseNoAttendanceList(page,20,dateTime,keyword)
            mAttendanceVm.mAttendanceNum.value = response.resultCount.toString()
            var list = response.results
            list = if (list.isNullOrEmpty()) ArrayList() else list
            // For example, page 3 with endMark 0 gives nextKey 4. A nonzero endMark returns null
            // and stops further appends.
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

    override fun getRefreshKey(state: PagingState<Int, AttendanceNotBean>): Int? {
        return null
    }
}
