package brameTra.fix.model

/** A to-do item of a day; type chooses its colour and the screen it opens. */
data class WaitHandleListBean(
    var type: Int = 0,
    var title: String? = null,
    var msg: String? = null,
    var date: String? = null,
)
