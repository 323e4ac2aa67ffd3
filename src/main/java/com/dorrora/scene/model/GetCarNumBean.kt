/*
 * Holds a vehicle record with group, model, number, user and tare weight, all nullable.
 */
package com.dorrora.scene.model

data class GetCarNumBean(
    val carGroupId: Int?,
    val carModelName: String?,
    val carNum: String?,
    val vkey: String?,
    val carGroupName: String?,
    val userKey: String?,
    val userName: String?,
    val tareWeight: Double?
) {
}
