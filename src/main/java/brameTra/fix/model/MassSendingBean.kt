package brameTra.fix.model

/** A sent group message and how many devices received it. */
data class MassSendingBean(
    var id: Int = 0,
    var msg: String? = null,
    var createTime: String? = null,
    var receiveCount: Int = 0,
)
