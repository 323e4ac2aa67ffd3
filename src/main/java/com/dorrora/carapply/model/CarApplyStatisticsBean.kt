package com.dorrora.carapply.model

/**
 * One month of car-use statistics; counts are nullable strings, so callers must handle null.
 */
data class CarApplyStatisticsBean(
    val month: String,//	日期	String
    val carUseNums: String?,//	用车台数
    val requestNums: String?,//用车申请次数
    val carUserNums: String?,//	用车人数
    val carNums: String?,//	用车车辆数
    val driverNums: String?,//	用车司机数
)
