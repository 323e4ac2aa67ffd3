/*
 * Immutable response envelope pairing error code and text, counts and timing with nested ExtraInfo
 * and Results.
 */
package com.dorrora.common.model

data class WechatLoginBindMobileModel(
    val endMark: Int,
    val errorCode: Int,
    val errorStr: String,
    val extraInfo: ExtraInfo,
    val resultCount: Int,
    val results: Results,
    val timeCost: Int,
    val timeNow: String
)
