/*
 * Groups two immutable row classes for trip reports: per-date details and per-car summaries.
 */
package quasara.data.model

object ReportModel {

    data class TripDetailItem(
        val accOpenTimes: String,
        val accWorkTime: Int,
        val km: String,
        val logDate: String
    )

    data class TripItem(
        val accWorkTime: String,
        val attendanceDay: String,
        val carAlias: String,
        val carNum: String,
        val km: String,
        val vkey: String
    )
}
