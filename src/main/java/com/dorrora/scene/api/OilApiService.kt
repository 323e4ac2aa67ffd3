/*
 * Declares the Retrofit endpoints for vehicle fuel reporting: car detail, monthly, daily and
 * per-refuel fuel rates, consumption targets, per-car monitoring, remaining-oil snapshots and
 * history, sensors, ignition logs and car selection by group. Two writes trigger a recalculation
 * and send one consumption target for several cars. Every method is a suspend call returning a
 * BaseResult whose first type argument is a header bean, CommonExtraInfoBean or Any, and whose
 * second is the data, mostly a page of rows. Paged methods take page and size, and several default
 * size to 20.
 */
package com.dorrora.scene.api

import com.dorrora.common.model.Car
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.CarFuelConsumeBean
import com.dorrora.scene.model.CarFuelConsumeHeadBean
import com.dorrora.scene.model.FCMListBean
import com.dorrora.scene.model.FuelCarGroupBean
import com.dorrora.scene.model.FuelConsumptionMonitoringBean
import com.dorrora.scene.model.FuelRecalculationCarBean
import com.dorrora.scene.model.IgnitionDetailBean
import com.dorrora.scene.model.IgnitionDetailHeadBean
import com.dorrora.scene.model.OilHeadBean
import com.dorrora.scene.model.OilIndexBean
import com.dorrora.scene.model.OilIndexHeadBean
import com.dorrora.scene.model.OilListBean
import com.dorrora.scene.model.OilTimesHeadBean
import com.dorrora.scene.model.OilTimesListBean
import com.dorrora.scene.model.RemainOilBean
import com.dorrora.scene.model.RemainOilHistoryBean
import com.dorrora.scene.model.SensorDeviceBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface OilApiService {

    /**
     * A null vkey drops the query parameter entirely, so the request goes out without any car key.
     */
    @GET("Link/carInfoDetail")
    suspend fun carInfoDetail(@Query("vkey") vkey: String?):BaseResult<Any, Car>

    /**
     * order and orderType are Strings here, while the Link endpoints take sortType or orderType as
     * Int; page and size have no default and must be passed.
     */
    @GET("Report/monthGasRate")
    suspend fun monthGasRate(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("type") type: Int?,
        @Query("vkey") vkey: String?,
        @Query("order") order: String?,
        @Query("orderType") orderType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<OilHeadBean, List<OilListBean>>

    /**
     * Despite its name, sends the same query as monthGasRate to Report/dayGasRate and parses into
     * the same OilHeadBean and OilListBean types.
     */
    @GET("Report/dayGasRate")
    suspend fun monthGasRateDay(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("type") type: Int?,
        @Query("vkey") vkey: String?,
        @Query("order") order: String?,
        @Query("orderType") orderType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<OilHeadBean, List<OilListBean>>


    /**
     * When the caller omits size, 20 is sent; carGroupIds is a single string, so several group ids
     * must be joined by the caller before the call.
     */
    @GET("Link/carFuelConsumeTargetList")
    suspend fun carFuelConsumeTargetList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("sortType") sortType: Int?,
    ): BaseResult<OilIndexHeadBean, List<OilIndexBean>>


    /**
     * Takes no filters; the whole summary comes back as one FuelConsumptionMonitoringBean.
     */
    @GET("Link/carFuelConsumeCollection")
    suspend fun carFuelConsumeCollection(): BaseResult<Any,FuelConsumptionMonitoringBean>


    /**
     * Filters by one date rather than a dateFrom and dateTo range.
     */
    @GET("Link/carFuelConsumeByCarList")
    suspend fun carFuelConsumeByCarList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("date") date: String?,
    ): BaseResult<CommonExtraInfoBean, List<FCMListBean>>


    /**
     * Same header and row types as carFuelConsumeTargetList, narrowed to one vkey and without
     * group or sort filters.
     */
    @GET("Link/carFuelConsumeTargetDetail")
    suspend fun carFuelConsumeTargetDetail(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
    ): BaseResult<OilIndexHeadBean, List<OilIndexBean>>


    /**
     * consumeFrom and consumeTo are Int bounds; leaving either null sends no bound on that side.
     */
    @GET("Link/carFuelConsumeList")
    suspend fun carFuelConsumeList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("logDate") logDate: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("carRunType") carRunType: Int?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("orderType") orderType: Int?,
        @Query("consumeFrom") consumeFrom: Int?,
        @Query("consumeTo") consumeTo: Int?,
    ): BaseResult<CarFuelConsumeHeadBean, List<CarFuelConsumeBean>>


    /**
     * Overload on the same path that sends only logDate and parses rows as
     * FuelRecalculationCarBean; because the paged version needs page, a call with just logDate
     * resolves here.
     */
    @GET("Link/carFuelConsumeList")
    suspend fun carFuelConsumeList(
        @Query("logDate") logDate: String?,
    ): BaseResult<CarFuelConsumeHeadBean, List<FuelRecalculationCarBean>>

    /**
     * Same parameters and return types as the paged carFuelConsumeList, sent to
     * carFuelConsumeSummary instead.
     */
    @GET("Link/carFuelConsumeSummary")
    suspend fun carFuelConsumeSummary(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("logDate") logDate: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("carRunType") carRunType: Int?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("orderType") orderType: Int?,
        @Query("consumeFrom") consumeFrom: Int?,
        @Query("consumeTo") consumeTo: Int?,
    ): BaseResult<CarFuelConsumeHeadBean, List<CarFuelConsumeBean>>

    /**
     * page and size have no default here, unlike most Link list calls in this interface.
     */
    @GET("Link/carFuelAvgByTimes")
    suspend fun carFuelAvgByTimes(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("type") type: Int?,
        @Query("vkey") vkey: String?,
        @Query("order") order: String?,
        @Query("orderType") orderType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<OilTimesHeadBean, List<OilTimesListBean>>


    /**
     * Unlike remainingOilLogList, takes no date range; sortType is an Int and is omitted when
     * null.
     */
    @GET("Link/remainingOilList")
    suspend fun remainingOilList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("sortType")sortType: Int?,
    ): BaseResult<CommonExtraInfoBean, List<RemainOilBean>>


    /**
     * Adds dateFrom and dateTo to the filters of remainingOilList and returns RemainOilHistoryBean
     * rows.
     */
    @GET("Link/remainingOilLogList")
    suspend fun remainingOilLogList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("sortType")sortType: Int?,
    ): BaseResult<CommonExtraInfoBean, List<RemainOilHistoryBean>>


    /**
     * Not paged; every sensor returned for the vkey comes back in one list.
     */
    @GET("Link/sensorList")
    suspend fun sensorList(
        @Query("vkey") vkey: String?
    ): BaseResult<Any, List< SensorDeviceBean>>

    /**
     * Not paged; keyword and type are omitted from the query when null.
     */
    @GET("Link/selectCarListByGroup")
    suspend fun selectCarListByGroup(
        @Query("keyword") keyword: String?,
        @Query("type") type: Int?
    ): BaseResult<Any, List<FuelCarGroupBean>>


    /**
     * Paged, with size defaulting to 20, and filtered by one logDate and one vkey.
     */
    @GET("Link/accLogList")
    suspend fun accLogList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("logDate") logDate: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<IgnitionDetailHeadBean, List<IgnitionDetailBean>>


    /**
     * Form-encoded PUT to Link/reCountCurLitre; date and vkey are left out of the body when null.
     */
    @FormUrlEncoded
    @PUT("Link/reCountCurLitre")
    suspend fun reCalculateOilConsumption(
        @Field("date")date:String?,
        @Field("vkey")vkey:String?,
    ): BaseResult<Any, Any>


    /**
     * Sends the car keys as one carVKeys string and targetFuelConsume as a string, so one call
     * carries a single target value for all listed keys.
     */
    @FormUrlEncoded
    @PUT("Link/carBatchSet")
    suspend fun carBatchSet(
        @Field("carVKeys")carVKeys:String?,
        @Field("targetFuelConsume")targetFuelConsume:String?,
    ): BaseResult<Any, Any>


}
