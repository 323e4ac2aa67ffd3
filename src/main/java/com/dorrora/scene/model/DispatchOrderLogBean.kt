package com.dorrora.scene.model

/** One line of a dispatch order's log. */
class DispatchOrderLogBean(val msg: String? = null, val cancelReason: String? = null, val createTime: String? = null)
