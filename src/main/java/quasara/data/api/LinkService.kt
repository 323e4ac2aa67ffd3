/*
 * Declares the Retrofit endpoints under the Link path as suspend calls. Each returns an
 * ApiResponse, whose first type argument holds per-endpoint extra data and whose second holds the
 * payload, or an ApiEmptyResponse for PUT and DELETE actions. Lists are paged by page and size
 * values that callers pass in, so callers own the paging state. Nullable query arguments work as
 * optional filters, because Retrofit leaves a query parameter out of the URL when its value is
 * null. Some methods share one path and differ only in which parameters they send.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.Car
import quasara.data.model.ExtraInfoModel
import quasara.data.model.LiquidLevelModel
import quasara.data.model.MaintainModel
import quasara.data.model.OilConsumptionModel
import quasara.data.model.Paging
import quasara.data.model.ReportModel
import quasara.data.model.UpkeepLoggerModel
import quasara.data.model.UpkeepModel

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface LinkService {
    /**
     * vkey is non-null, so it is always sent.
     */
    @GET("Link/carRotateDetail")
    suspend fun carRotateDetail(@Query("vkey") vkey: String): ApiResponse<Any, Car.TurnDetail>

    /**
     * Only page and size are always sent; passing null for vkey, alarmId or either time bound
     * drops that filter. The Kotlin argument named param goes out as alarmId.
     */
    @GET("Link/carRotateLogList")
    suspend fun carRotateLogList(@Query("vkey") vkey: String?, @Query("alarmId") param: Int?,
                                 @Query("timeFrom") timeFrom: String?, @Query("timeTo") timeTo: String?,
                                 @Query("page") page: Int, @Query("size") size: Int
                                 ): ApiResponse<Paging, List<Car.TurnLog>>

    /**
     * gpsType is 0 when the caller omits it, and it is always sent because it is non-null.
     */
    @GET("Link/carHome")
    suspend fun carHome(@Query("gpsType") gps: Int = 0): ApiResponse<Any, List<Car.Track>>

    /**
     * Uses the same gpsType default as carHome, here for the single car picked by vkey.
     */
    @GET("Link/carHomeDetail")
    suspend fun carHomeDetail(@Query("vkey") vkey: String, @Query("gpsType") gps: Int = 0): ApiResponse<Any, Car.HomeDetail>

    /**
     * Shares its path with carFuelConsumeList but sends only logDate, with no paging values; a
     * null logDate sends no parameters at all.
     */
    @GET("Link/carFuelConsumeList")
    suspend fun carFuelConsumeListSingle(@Query("logDate") param: String?):
            ApiResponse<Any, List<OilConsumptionModel.Logger>>

    @GET("Link/carCurLitreDetail")
    suspend fun carCurLitreDetail(@Query("vkey") vkey: String): ApiResponse<Any, OilConsumptionModel.Detail>

    /**
     * Has no default size, unlike carFuelConsumeList, so every caller must pass both page and
     * size.
     */
    @GET("Link/carCurLitreDetailList")
    suspend fun carCurLitreDetailList(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("vkey") vkey: String?, @Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?
    ): ApiResponse<ExtraInfoModel.OilConsumptionSensor, List<OilConsumptionModel.Logger>>

    /**
     * size defaults to 20. logDate, the date range, vkey and carRunType are each dropped when
     * null, so a call that passes only page sends just page and size.
     */
    @GET("Link/carFuelConsumeList")
    suspend fun carFuelConsumeList(
        @Query("page") page: Int, @Query("size") size: Int = 20, @Query("logDate") logDate: String?,
        @Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?, @Query("carRunType") carRunType: Int?
    ): ApiResponse<ExtraInfoModel.OilConsumptionRealTime, List<OilConsumptionModel.Logger>>

    /**
     * With both arguments null, the PUT goes out with no query parameters.
     */
    @PUT("Link/countDailyMil")
    suspend fun countDailyMil(@Query("logDate") date: String?, @Query("vkey") vkey: String?): ApiEmptyResponse

    /**
     * The date goes out under the key date, not logDate as in countDailyMil, even though the
     * Kotlin argument names match.
     */
    @PUT("Link/reCountCurLitre")
    suspend fun reCalculateOilConsumption(@Query("date") date: String?, @Query("vkey") vkey: String?): ApiEmptyResponse

    /**
     * 车辆液位详情
     */
    @GET("Link/carFluidLevelDetail")
    suspend fun carFluidLevelDetail(
        @Query("vkey") vkey: String,
        @Query("gpsType") gps: Int = 0
    ): ApiResponse<Any, LiquidLevelModel.Detail>

    /**
     * vkey is nullable here, though carFluidLevelDetail requires it.
     */
    @GET("Link/carFluidLevelDetailLogList")
    suspend fun carFluidLevelDetailLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("gpsType") gps: Int = 0
    ): ApiResponse<Any, List<LiquidLevelModel.Log>>

    /**
     * keyword is sent in lowercase, while remindList sends keyWord, so each endpoint's key
     * spelling must be kept as it is.
     */
    @GET("Link/maintLog")
    suspend fun upkeepLogger(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?, @Query("keyword") keyword: String?
    ): ApiResponse<Any, List<UpkeepLoggerModel>>

    @GET("Link/remindList")
    suspend fun remindList(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("keyWord") keyword: String? = null
    ): ApiResponse<ExtraInfoModel.Paging, List<UpkeepModel>>

    @PUT("Link/unbindGps")
    suspend fun unbindGps(@Query("deviceId") deviceId: String): ApiEmptyResponse

    /**
     * Both values are non-null and are sent as query parameters, not as a request body.
     */
    @DELETE("Link/faultCarAzxDelete")
    suspend fun faultCarAzxDelete(
        @Query("id") id: Int,
        @Query("isMainted") isMainted: Int
    ): ApiEmptyResponse;

    /**
     * size defaults to 20; carGroupId, the dates, vkey and carRunType are filters that are dropped
     * when null.
     */
    @GET("Link/dailyMileageReport")
    suspend fun dailyMileageReport(
        @Query("page") page: Int, @Query("size") size: Int = 20,
        @Query("carGroupId") carGroupId: Int?,
        @Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?, @Query("carRunType") carRunType: Int?
    ): ApiResponse<ExtraInfoModel.TripReport, List<ReportModel.TripItem>>

    /**
     * Takes no carGroupId or carRunType, only the date range and vkey, with the same size default
     * of 20.
     */
    @GET("Link/dailyMileageReportDetail")
    suspend fun dailyMileageReportDetail(
        @Query("page") page: Int, @Query("size") size: Int = 20, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("vkey") vkey: String?
    ): ApiResponse<ExtraInfoModel.TripReportDetail, List<ReportModel.TripDetailItem>>

    /**
     * The caller's lat and lng go with every page. paramGpsType defaults to 1 and gpsType to 0,
     * and the key here is keyword in lowercase, unlike the Azx calls.
     */
    @GET("Link/faultCarList")
    suspend fun faultCarList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("status") status: Int,
        @Query("keyword") keyword: String? = null,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, List<MaintainModel>>

    /**
     * keyWord and companyKey default to null, which leaves them out of the URL.
     */
    @GET("Link/faultCarAzxList")
    suspend fun faultCarAzxList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("status") status: Int,
        @Query("keyWord") keyword: String? = null,
        @Query("companyKey") companyKey: String? = null,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<ExtraInfoModel.Paging, List<MaintainModel>>

    /**
     * Calls the same path as faultCarAzxList but has no keyword argument, so this method can never
     * send keyWord.
     */
    @GET("Link/faultCarAzxList")
    suspend fun faultCarAzxListWithoutKeyword(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("status") status: Int,
        @Query("companyKey") companyKey: String? = null,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<ExtraInfoModel.Paging, List<MaintainModel>>

    /**
     * Sends no page or size, even though the response is typed with ExtraInfoModel.Paging.
     */
    @GET("Link/getNearFaultCarAzx")
    suspend fun nearFaultCarAzx(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("keyWord") keyword: String? = null,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0,
    ): ApiResponse<ExtraInfoModel.Paging, List<MaintainModel>>

    @GET("Link/selectCarListByType")
    suspend fun selectCarListByType(@Query("type") type: Int): ApiResponse<Any, List<Car.Id>>
}
