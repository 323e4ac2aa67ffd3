package com.dorrora.scene.model

/** The company's working hours (Company/workTimeSetDetail), each as "HH:mm". */
data class LeaveWorkTimeBean(
    var morningStartTime: String? = null,
    var morningEndTime: String? = null,
    var afternoonStartTime: String? = null,
    var afternoonEndTime: String? = null,
)
