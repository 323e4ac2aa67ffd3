package brameTra.fix.model

/** One fault found on a device under repair, with the repairer's remark. */
data class RepairDeviceDetailBean(var id: Int = 0, var type: String? = null, var remark: String? = null)
