package brameTra.fix.model

/** A wiring example the user uploaded. */
data class HelpUploadCourseListBean(
    var articleTitle: String? = null,
    var carBrand: String? = null,
    var carModel: String? = null,
    var createTime: String? = null,
    var imageArr: MutableList<String>? = null,
)
