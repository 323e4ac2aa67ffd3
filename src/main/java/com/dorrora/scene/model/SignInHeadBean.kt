package com.dorrora.scene.model

/** Head of the sign-in statistics (User/userSignStatistics): the count of each shift. */
data class SignInHeadBean(
    var shiftList: List<ShiftList>? = null,
) {
    /** One shift's title and how many signed in it. */
    data class ShiftList(var title: String? = null, var num: Int = 0)
}
