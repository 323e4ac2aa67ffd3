/*
 * Declares one Retrofit report call that pages nothing and returns Car.Detail rows for a date
 * range, type and keyword.
 */
package quasara.data.api

import quasara.data.model.ApiResponse
import quasara.data.model.Car
import quasara.data.model.ExtraInfoModel

import retrofit2.http.GET
import retrofit2.http.Query

interface ReportService {
    /**
     * Null dateFrom, dateTo or keyWord are dropped, while type is always sent.
     */
    @GET("Report/monthGasRate")
    suspend fun monthGasRate(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("type") type: Int, @Query("keyWord") keyWord: String?
    ): ApiResponse<ExtraInfoModel.OilConsumptionAverage, List<Car.Detail>>
}
