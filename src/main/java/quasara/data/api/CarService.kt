/*
 * Retrofit suspend endpoints for car home tracks and turn-signal details and logs, all marked
 * deprecated. Each returns an ApiResponse whose second type argument is the results payload, and
 * the log list also carries Paging as its first. Null log filters are left out of the query
 * string, while page and size are always sent.
 */
package quasara.data.api

import quasara.data.model.ApiResponse
import quasara.data.model.Car
import quasara.data.model.Paging
import retrofit2.http.GET
import retrofit2.http.Query

@Deprecated(message = "")
interface CarService {

    /**
     * 首页内容
     */
    @GET("Link/carHome")
    @Deprecated(message = "")
    suspend fun home(
        @Query("gpsType") gps: Int = 0
    ): ApiResponse<Any, List<Car.Track>>

    /**
     * 转向灯详情
     */
    @GET("Link/carRotateDetail")
    @Deprecated(message = "")
    suspend fun rotateDetail(
        @Query("vkey") vkey: String
    ): ApiResponse<Any, Car.TurnDetail>

    /**
     * 转向灯日志
     */
    @GET("Link/carRotateLogList")
    @Deprecated(message = "")
    suspend fun rotateLogs(
        @Query("vkey") vkey: String?,
        @Query("alarmId") alarmId: Int?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<Paging, List<Car.TurnLog>>


}
