package brameTra.fix.model

/** One generated staff account: its mobile (the login name) and initial password. */
data class AccountAddUserBean(
    var mobile: String = "",
    var password: String? = null,
)
