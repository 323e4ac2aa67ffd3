/*
 * Exposes the app's vehicle endpoints (home, turn signals, fuel, fluid level, faults, reminders,
 * upkeep, GPS unbinding and mileage reports) by calling linkService. Most calls pass their
 * response through handler. Some return it from a suspend function, and others wrap it in a cold
 * Flow that emits either the whole response or only its results field. Three fuel-related flows
 * skip handler, emit the raw service response and run upstream on Dispatchers.IO. One shared
 * instance is reached through getInstance.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.MaintainModel
import quasara.data.network.linkService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The private constructor leaves getInstance as the only way to obtain a LinkRepository.
 */
class LinkRepository private constructor() {
    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var instance: LinkRepository? = null

        /**
         * Double-checked locking: the first read skips the lock once an instance exists, and the
         * second check inside synchronized stops two threads that both saw null from each creating
         * one.
         */
        fun getInstance(): LinkRepository = instance ?: synchronized(this) {
            instance ?: LinkRepository().also { instance = it }
        }
    }

    //home
    fun home() = flow {
        // The flow is cold, so the service call runs only when collected and again on every
        // collection; this one emits the whole handled response, not just results.
        val response = handler(linkService.carHome())
        emit(response)
    }

    /**
     * With no flowOn, the handler call and emit run in whatever context the collector uses.
     */
    fun carHomeDetail(vkey: String) = flow {
        val response = handler(linkService.carHomeDetail(vkey))
        val data = response.results
        emit(data)
    }

    /**
     * Returns the handled response directly instead of a Flow, so the caller chooses the coroutine
     * context.
     */
    suspend fun rotateLogs(
        vkey: String?,
        alarmId: Int?,
        timeFrom: String?,
        timeTo: String?,
        page: Int,
        size: Int
    ) = handler(linkService.carRotateLogList(vkey, alarmId, timeFrom, timeTo, page, size))

    //转向灯
    fun rotateDetail(vkey: String) = flow {
        val response = handler(linkService.carRotateDetail(vkey))
        val data = response.results
        emit(data)
    }

    fun selectCarListByType(type: Int) = flow {
        val response = handler(linkService.selectCarListByType(type))
        val data = response.results
        emit(data)
    }

    //Oil
    suspend fun carFuelConsumeList(
        page: Int,
        logDate: String?,
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        carRunType: Int?
    ) = handler(
        linkService.carFuelConsumeList(
            page,
            logDate = logDate,
            dateFrom = dateFrom,
            dateTo = dateTo,
            vkey = vkey,
            carRunType = carRunType
        )
    )

    /**
     * The response bypasses handler and is emitted as received; flowOn(Dispatchers.IO) moves only
     * the upstream service call onto IO while collection stays in the caller's context.
     */
    suspend fun carFuelConsumeListSingle(logDate: String?) = flow {
        val response = linkService.carFuelConsumeListSingle(logDate)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun reCalculateOilConsumption(logDate: String?, vkey: String?) = flow {
        val response = linkService.reCalculateOilConsumption(logDate, vkey)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun countDailyMil(logDate: String?, vkey: String?) = flow {
        val response = linkService.countDailyMil(logDate, vkey)
        emit(response)
    }.flowOn(Dispatchers.IO)

    //car_current_litre
    fun carCurLitreDetail(vkey: String) = flow {
        val response = handler(linkService.carCurLitreDetail(vkey))
        val data = response.results
        emit(data)
    }

    /**
     * The service takes page and size first, so the arguments are reordered from this method's
     * parameter order.
     */
    suspend fun carCurLitreDetailList(
        vkey: String?,
        dateFrom: String?,
        dateTo: String?,
        page: Int,
        size: Int
    ) = handler(linkService.carCurLitreDetailList(page, size, vkey, dateFrom, dateTo))
    //Oil end

    //液位
    fun carFluidLevelDetail(vkey: String) = flow {
        val response = handler(linkService.carFluidLevelDetail(vkey))
        val data = response.results
        emit(data)
    }

    /**
     * Page and size are moved ahead of vkey to match the service's parameter order.
     */
    suspend fun carFluidLevelDetailLogList(
        vkey: String?, page: Int, size: Int
    ) = handler(linkService.carFluidLevelDetailLogList(page, size, vkey))

    //fault gps

    suspend fun faultCarList(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        status: Int,
        keyword: String?
    ) = handler(
        linkService.faultCarList(page, size, lat, lng, status,keyword)
    )

    // A null or blank keyword uses the endpoint without a keyword parameter
    suspend fun faultCarAzxList(
        page: Int,
        size: Int,
        lat: Double,
        lng: Double,
        status: Int,
        keyword: String?,
        companyKey: String? = null,
    ) = if (!keyword.isNullOrBlank())
        /**
         * Only a keyword with non-whitespace content takes this branch; null, "" or "  " fall to
         * the keyword-free endpoint, and companyKey is forwarded either way.
         */
        handler(
            linkService.faultCarAzxList(page, size, lat, lng, status,keyword,companyKey)
        )
    else
        handler(
            linkService.faultCarAzxListWithoutKeyword(page, size, lat, lng, status,companyKey)
        )

    /**
     * The declared return type fixes results here as a list of MaintainModel.
     */
    fun nearFaultCarAzx(lat: Double, lng: Double, keyword: String?): Flow<List<MaintainModel>> =
        flow {
            val response = handler(linkService.nearFaultCarAzx(lat, lng, keyword))
            val data = response.results
            emit(data)
        }

    /**
     * Emits the full handled response rather than its results.
     */
    fun faultCarAzxDelete(id: Int, isMainted: Int) = flow {
        val response = handler(linkService.faultCarAzxDelete(id, isMainted))
        emit(response)
    }

    //fn 设置异常车辆 END


    suspend fun remindList(
        page: Int, size: Int, keyword: String?
    ) = handler(linkService.remindList(page, size, keyword))

    /**
     * Arguments are forwarded in the same order the service declares them.
     */
    suspend fun upkeepLogger(
        page: Int, size: Int, dateFrom: String?, dateTo: String?, vkey: String?, keyword: String?
    ) = handler(
        linkService.upkeepLogger(page, size, dateFrom, dateTo, vkey, keyword)
    )

    //remove setting gps
    fun unbindGps(deviceId: String) =
        flow { emit(handler(linkService.unbindGps(deviceId))) }

    // Trip Report - Daily Mileage
    suspend fun dailyMileageReport(
        page: Int,
        carGroupId: Int? = null,
        dateFrom: String? = null,
        dateTo: String? = null,
        vkey: String? = null,
        carRunType: Int? = null
    ) = handler(
        linkService.dailyMileageReport(
            page,
            carGroupId = carGroupId,
            dateFrom = dateFrom,
            dateTo = dateTo,
            vkey = vkey,
            carRunType = carRunType
        )
    )

    /**
     * Nullable filters default to null, so a caller can pass only page; they are forwarded by name
     * to the service.
     */
    suspend fun dailyMileageReportDetail(
        page: Int,
        dateFrom: String? = null,
        dateTo: String? = null,
        vkey: String? = null
    ) = handler(
        linkService.dailyMileageReportDetail(page, dateFrom = dateFrom, dateTo = dateTo, vkey = vkey)
    )
}
