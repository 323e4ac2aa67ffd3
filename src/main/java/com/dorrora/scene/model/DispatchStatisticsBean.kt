/*
 * Holds one month's dispatch counts as nullable strings; only month is required.
 */
package com.dorrora.scene.model

data class DispatchStatisticsBean(
    val month: String,
    val orderNums: String?,
    val carNums: String?,
    val driverNums: String?,
    val transportNums: String?,
    val ventsNums: String?
) {
}
