/*
 * Fetches monthly fuel-consumption report data through one shared repository, passing the date
 * range, type and keyword unchanged to reportService and running the reply through handler(). The
 * call sits inside a cold Flow, so no request is sent until a collector subscribes, and each new
 * collection sends a fresh request.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiResponse
import quasara.data.model.Car
import quasara.data.model.ExtraInfoModel
import quasara.data.network.reportService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportRepository private constructor() {
    suspend fun monthGasRate(
        dateFrom: String?,
        dateTo: String?,
        type: Int,
        keyWord: String?
    ): Flow<ApiResponse<ExtraInfoModel.OilConsumptionAverage, List<Car.Detail>>> {
        return flow {
            val response = reportService.monthGasRate(
                dateFrom,
                dateTo,
                type,
                keyWord
            ).handler()
            emit(response)
        }
    }

    companion object {

        @Volatile
        private var instance: ReportRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: ReportRepository().also { instance = it }
        }
    }
}
