/*
 * Declares two paged Retrofit GET queries for trip records, each taking page, size, a date range,
 * dateType and vkey and returning a head bean with a list of rows.
 */
package com.dorrora.scene.api

import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.TripDetailBean
import com.dorrora.scene.model.TripDetailHeadBean
import com.dorrora.scene.model.TripReportBean
import com.dorrora.scene.model.TripReportHeadBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * dateType is a required Int in both methods and is always sent. Only the date strings, vkey and
 * the sort of dailyMileageReport are left out of the URL when null.
 */
interface TripApiService {
    //================================历史轨迹明细================================
    @GET("Link/accLogList")
    suspend fun accLogList(@Query("page") page: Int,@Query("size") size: Int,@Query("dateFrom") dateFrom: String?,
                   @Query("dateTo") dateTo: String?,@Query("dateType") dateType: Int, @Query("gpsType") gpsType: Int,@Query("vkey") vkey: String?): BaseResult<TripDetailHeadBean,List<TripDetailBean>>
    @GET("Link/dailyMileageReport")
    suspend fun dailyMileageReport(@Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
                                   @Query("dateTo") dateTo: String?, @Query("vkey") vkey: String?
                                   ,@Query("dateType") dateType: Int,@Query("sort") sort: Int?): BaseResult<TripReportHeadBean,List<TripReportBean>>

}
