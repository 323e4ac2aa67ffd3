/*
 * Fetches attendance sign-in statistics from a paged network endpoint, twenty rows at a time, for
 * the Paging library. Each load also pushes the response's extra info into the view model, and
 * pages only move forward.
 */
package com.dorrora.scene.paging3

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.SignInStatisticsBean
import com.dorrora.scene.vm.AttendanceVm

import java.io.IOException

import retrofit2.HttpException

/**
 * Every request reuses these filter values unchanged; only the page number varies between loads.
 */
class SignStatisticsPagingSource(
    private val dateFrom: String,
    private val dateTo: String,
    private val inType: Int,
    private val type: Int,
    private val userKey: String?,
    private val mAttendanceVm: AttendanceVm,
):
    PagingSource<Int, SignInStatisticsBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SignInStatisticsBean> {
        // 起始页码
            val pageNum = params.key ?: 1
        
        // 调用接口，使用协程
        return try {
            // A service is created on every load rather than kept.
            val service=  RetrofitManager.getRetrofit().create(AttendanceApiService::class.java)
            // Only IOException and HttpException become LoadResult.Error; other exceptions are not
            // caught here.
            val response = service.userSignDayLog(
                 start = pageNum,
                 limit = 20,
                 dateFrom = dateFrom,
                 dateTo = dateTo,
                 inType = inType,
                 type = type,
                 userKey = userKey
            )
            // Each page overwrites the previous value, so it always holds the latest response's
            // extra info.
            mAttendanceVm.mSignInData.value = response.extraInfo
            // Null results give an empty page; endMark 0 means more data, so page 3 yields nextKey
            // 4.
            val items = response.results?: arrayListOf()
            // 下一页的页码
            val nextKey = if (response.endMark == 0) pageNum +1 else null
            // 创建并返回LoadResult
            LoadResult.Page(
                data = items,
                prevKey = null, // 只向后翻页
                nextKey = nextKey
            )
        } catch (e: IOException){
            // 返回错误
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // 返回错误
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh load with a null key, which load turns into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SignInStatisticsBean>): Int? {
        return null
    }

}
