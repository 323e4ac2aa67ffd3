package com.dorrora.scene.model

/** One day (or period) of a vehicle's fuel consumption: a point on the monitoring chart. */
data class FuelConsumptionMonitoringDetailBean(
    var time: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var km: Double = 0.0,
    var accWorkTime: String? = null,
    var idleTime: String? = null,
    var totalFuelConsume: Double = 0.0,
    var idleFuelConsume: Double = 0.0,
    var fuelConsumeAvg: Double = 0.0,
    /** 0 none, 1 loading point, 2 unloading point, 3 both. */
    var locationType: Int = 0
)
