package brameTra.fix.model

/** One help tutorial in a list. */
data class CourseListBean(
    var id: Int = 0,
    var title: String? = null,
)
