/*
 * Holds paging totals and many per-status counters in one mutable data class, with each Int
 * defaulting to 0 and master to false.
 */
package com.dorrora.common.model

/**
 * attendance and goSettingPath are nullable but have no default, so every constructor call must
 * name both, for example CommonExtraInfoBean(attendance = null, goSettingPath = null).
 */
data class CommonExtraInfoBean(
    var page: Int = 0,
    var size: Int = 0,
    var pageMax: Int = 0,
    var countTotal: Int = 0,
    var gpsType: Int = 0,
    var isHideKm: Int = 0,
    var errorValue: Int = 0,
    var pendCount: Int = 0,
    var toBeCompleteCount: Int = 0,
    var toMaintRemindCount: Int = 0,
    var allRemindCount: Int = 0,
    var completedCount: Int = 0,
    var master: Boolean = false,
    var inProgressNum: Int = 0,
    var overdueNum: Int = 0,
    var completeNum: Int = 0,
    var myApprovalNum: Int = 0,
    var myRequestNum: Int = 0,
    var summaryNum: Int = 0,
    var allNum: Int = 0,
    var waitNum: Int = 0,
    var agreeNum: Int = 0,
    var rejectNum: Int = 0,
    var cancelNum: Int = 0,
    var userCount: Int = 0,
    var attendanceCount: Int = 0,
    var attendance: String?,
    var leaveCount: Int = 0,
    var faultCarCount: Int = 0,
    var smsCount: Int = 0,
    var voiceCount: Int = 0,
    var messageType: Int = 0,
    var goSettingPath: String?
)
