package brameTra.fix.model

/** The group message itself: its text and when it was sent. */
data class MassDetailHeadBean(var msg: String? = null, var createTime: String? = null)
