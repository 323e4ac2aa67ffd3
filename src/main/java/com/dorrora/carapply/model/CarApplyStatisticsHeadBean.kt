package com.dorrora.carapply.model

/**
 * Totals across the statistics; every count is nullable, so callers must handle null.
 */
data class CarApplyStatisticsHeadBean(
    val carUseCount: Int?,//	用车台数	Int
    val requestCount: Int?,//	用车申请次数	Int
    val carUserCount: Int?,//	用车人数	Int
    val carCount: Int?,//	用车车辆数	Int
    val driverCount: Int?,//	用车司机数	Int
)
