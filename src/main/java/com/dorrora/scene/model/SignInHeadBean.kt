package com.dorrora.scene.model

/** Head of the sign-in statistics (User/userSignStatistics, userSignDayLog): the sign-ins, those inside and outside the range, the count of each shift. */
data class SignInHeadBean(
    var signCount: Int = 0,
    var inCount: Int = 0,
    var outCount: Int = 0,
    val shiftList: MutableList<ShiftList>? = null,
) {
    /** One shift's title and how many signed in it. */
    data class ShiftList(var title: String? = null, var num: Int = 0)
}
