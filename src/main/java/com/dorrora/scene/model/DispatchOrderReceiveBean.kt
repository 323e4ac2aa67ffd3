package com.dorrora.scene.model

/** One driver's receipt of a dispatch order, with the stage times of the sub-order. */
class DispatchOrderReceiveBean(
    val id: Int = 0,
    val avatarFullImage: String? = null,
    val status: Int = 0,
    val carNum: String? = null,
    val userName: String? = null,
    val driverMobile: String? = null,
    val receiveTime: String? = null,
    val deliveryTime: String? = null,
    val receiveStartTime: String? = null,
    val completeTime: String? = null,
    /** 1 有运输单证 */
    val isShow: Int = 0
)
