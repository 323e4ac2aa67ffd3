package com.dorrora.scene.model

/** Extra info of the sign-in home: the header buttons (ids 1531 and 1532). */
data class SignHomeHeadBean(
    var itemInfos: List<SignHomeBean>? = null,
)
