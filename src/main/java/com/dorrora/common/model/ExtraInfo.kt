/*
 * Immutable holder of login session values, nested as extraInfo in WechatLoginBindMobileModel;
 * every field is non-null.
 */
package com.dorrora.common.model

data class ExtraInfo(
    val checkCode: String,
    val hxPassCode: String,
    val isAppConfirm: Any,
    val loginTime: Int,
    val needSecondConfirm: Boolean,
    val token: String,
    val uKey: String,
    val userId: Int,
    val userKey: String
)
