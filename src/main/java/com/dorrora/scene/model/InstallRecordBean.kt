package com.dorrora.scene.model

/** One device install record (Link/faultCarInstallRecord). */
data class InstallRecordBean(
    var carNum: String? = null,
    var company: String? = null,
    var deviceId: String? = null,
    var createTime: String? = null,
)
