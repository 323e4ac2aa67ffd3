/*
 * Pages the monthly attendance detail list for one month and an optional keyword through
 * AttendanceApiService, 20 rows per page starting at page 1. It pages only forward and has no view
 * model side effects.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.AttendMonthBean
import com.dorrora.scene.vm.AttendanceVm
import retrofit2.HttpException
import java.io.IOException

/**
 * 描述：月度考勤明细列表
 */
class DispatchListPagingSource(private val month:String,private val keyword:String?,private val mAttendanceVm: AttendanceVm) : PagingSource<Int, AttendMonthBean>() {

    /**
     * A null refresh key sends every refresh back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AttendMonthBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendMonthBean> {
        return try {
            val nextPageNumber = params.key ?: 1
            val net = RetrofitManager.getRetrofit().create(AttendanceApiService::class.java)
            val response = net.monthlyAttendance(nextPageNumber, 20,month,keyword)
            LoadResult.Page(
                data = response.results ?: ArrayList(),
                prevKey = null,
                nextKey = if(response.endMark == 0){
                    nextPageNumber + 1
                }else{
                    null
                }
            )
        } catch (e: IOException) {
            // Only network and HTTP failures become LoadResult.Error; any other exception is not
            // caught here and leaves load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
