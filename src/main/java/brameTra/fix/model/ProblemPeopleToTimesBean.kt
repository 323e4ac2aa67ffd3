package brameTra.fix.model

/** How many fault reports one handler dealt with. */
data class ProblemPeopleToTimesBean(
    var userKey: String? = null,
    var userName: String? = null,
    var value: Int = 0,
)
