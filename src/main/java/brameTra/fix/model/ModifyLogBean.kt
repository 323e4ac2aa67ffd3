package brameTra.fix.model

/** One change made to a vehicle (or its fuel settings): what, by whom, when, and from when it applies. */
data class ModifyLogBean(
    var msg: String? = null,
    var userName: String? = null,
    var modifyTime: String? = null,
    var effectTime: String? = null,
)
