package com.dorrora.scene.model

/** One person on leave today (Assistant/toDayLeaveList). */
data class LeaveNumBean(
    var id: Int = 0,
    var userName: String? = null,
    var mobile: String? = null,
    var avatarFullImage: String? = null,
    var leaveTypeStr: String? = null,
    var leaveTime: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
)
