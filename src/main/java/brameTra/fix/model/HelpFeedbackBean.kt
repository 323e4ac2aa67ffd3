package brameTra.fix.model

/** A help group with its articles; the buttons show when isHasUp or isHasUpWithMine is not 0. */
data class HelpFeedbackBean(
    var groupName: String? = null,
    var isHasUp: Int = 0,
    var isHasUpWithMine: Int = 0,
    var content: MutableList<Content>? = null,
) {
    /** A help article; isHasSub 1 means it has a sub-course list. */
    data class Content(
        var articleId: Int = 0,
        var titleShow: String? = null,
        var url: String? = null,
        var icon: String? = null,
        var isHasSub: Int = 0,
    )
}
