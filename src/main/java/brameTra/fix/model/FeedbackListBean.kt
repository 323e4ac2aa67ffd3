package brameTra.fix.model

/** A feedback topic; jumpType 1 leads to account cancellation instead of the feedback form. */
data class FeedbackListBean(
    var id: Int = 0,
    var title: String? = null,
    var titleShow: String? = null,
    var jumpType: Int = 0,
    var tipsArr: List<String>? = null,
)
