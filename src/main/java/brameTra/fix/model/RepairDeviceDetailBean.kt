package brameTra.fix.model

/** One fault found on a device under repair. */
data class RepairDeviceDetailBean(var id: Int = 0, var type: String? = null)
