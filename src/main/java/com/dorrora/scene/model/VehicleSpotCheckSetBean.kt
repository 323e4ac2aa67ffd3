package com.dorrora.scene.model

/**
 * One checked item of a vehicle spot check (User/checkDetail): the item's name, at clocking on
 * (signType 1) or off, its status (1 normal), remark and the photos (comma separated URLs).
 */
data class VehicleSpotCheckSetBean(
    var checkName: String? = null,
    var signType: Int = 0,
    var status: Int = 0,
    var remark: String? = null,
    var image: String? = null,
)
