package com.dorrora.scene.model

/** One filter chip above a list: the status it filters by (null for all), its label, count and whether it is chosen. */
data class CommonHeadFilterBean(
    var status: Int?,
    var name: String,
    var num: Int,
    var isChecked: Boolean,
)
