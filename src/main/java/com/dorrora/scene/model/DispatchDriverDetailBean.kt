package com.dorrora.scene.model

/** One vehicle's sub-order of a dispatch order as the order's detail lists them, with its stage times. */
class DispatchDriverDetailBean(
    val id: Int = 0,
    /** 1 超时 */
    val isDelay: Int = 0,
    val status: Int = 0,
    /** 1 有运输单证 */
    val isShow: Int = 0,
    val receiveTime: String? = null,
    val deliveryTime: String? = null,
    val receiveStartTime: String? = null,
    val completeTime: String? = null
)
