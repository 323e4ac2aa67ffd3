/*
 * Groups plain data classes with no logic of their own; Kotlin generates equals, hashCode,
 * toString and copy for each. Most combine the paging fields page, pageMax, size and countTotal
 * with totals for one kind of report, and OilConsumptionAverage has no paging fields.
 */
package quasara.data.model

/**
 * Used only as a namespace, so the nested classes are referred to as ExtraInfoModel.Paging and so
 * on.
 */
object ExtraInfoModel {
    data class Paging(
        val countTotal: Int,     //总条数
        val gpsType: Int,

        val master: Boolean,
        val page: Int,           //当前页
        val pageMax: Int,        //最大页数

        val size: Int
    )

    /**
     * countTotal is a String here but an Int in Paging, so code shared between the two needs a
     * conversion.
     */
    data class TripReportDetail(
        val accWorkTimeCount: String,
        val attendanceDayCount: String,
        val countTotal: String,
        val gpsType: Int,
        val kmCount: Double,
        val master: Boolean,
        val page: Int,
        val pageMax: Int,
        val size: Int
    )

    /**
     * dateFrom and dateTo stay as raw strings; nothing here parses or checks them.
     */
    data class TripReport(
        val carCount: String,
        val carRunCount: String,
        val countTotal: String,
        val dateFrom: String,
        val dateTo: String,
        val gpsType: Int,
        val isHideKm: Int,
        val master: Boolean,
        val page: Int,
        val pageMax: Int,
        val size: Int
    )

    /**
     * All status counts are Strings, so adding waitNum and inProgressNum joins text unless each is
     * converted to a number first.
     */
    data class DispatchList(
        val completeNum: String,     //已完成的数量
        val countTotal: String,      //总数量
        val emptyNum: String,
        val gpsType: Int,
        val inProgressNum: String,  //进行中数量
        val inTransitNum: String,
        val isHideKm: Int,
        val master: Boolean,
        val overdueNum: String,     //逾期未完成数量
        val page: Int,
        val pageMax: Int,
        val size: Int,
        val waitNum: String
    )

    /**
     * unit is nullable here but not in OilConsumptionSensor, and hourAvg and kmAvg are Double here
     * but String there.
     */
    data class OilConsumptionRealTime(
        val avg: Double,
        val carRunType: Int,
        val carSize: Int,
        val countTotal: Int,
        val gpsType: Int,

        val hourAvg: Double,
        val kmAvg: Double,
        val master: Boolean,
        val page: Int,
        val pageMax: Int,
        val size: Int,
        val sumAdd: Double,
        val sumConsume: Double,
        val total: Double,
        val unit: String?
    )

    data class OilConsumptionSensor(
        val avg: Double,
        val carRunType: Int,
        val carSize: Int,
        val countTotal: Int,
        val gpsType: Int,

        val hourAvg: String,
        val kmAvg: String,
        val master: Boolean,
        val page: Int,
        val pageMax: Int,
        val size: Int,
        val sumAdd: Double,
        val sumConsume: Double,
        val total: Double,
        val unit: String
    )

    /**
     * Uses hideKm where TripReport and DispatchList use isHideKm.
     */
    data class OilConsumptionAverage(
        val accGasAvg: String,
        val accMonthGasMax: String,
        val carSize: String,
        val dateFrom: String,
        val dateTo: String,

        val hideKm: Int,
        val mileGasAvg: String,
        val mileMonthGasMax: String,
        val monthGasAvg: String,
        val monthGasMax: String,

        val title: String
    )
}
