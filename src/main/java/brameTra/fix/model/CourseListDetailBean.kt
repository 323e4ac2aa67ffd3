package brameTra.fix.model

/** A wiring example: car brand and model, its pictures, and a share link when isShare is 1. */
data class CourseListDetailBean(
    var carBrand: String? = null,
    var carModel: String? = null,
    var imageList: List<String>? = null,
    var isShare: Int = 0,
    var shareUrl: String = "",
)
