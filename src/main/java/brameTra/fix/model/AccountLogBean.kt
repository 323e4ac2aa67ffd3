package brameTra.fix.model

/** One change-log line of an account. */
data class AccountLogBean(
    var changeInfo: String? = null,
    var createTime: String? = null,
)
