package brameTra.fix.model

/** A fault category for editing; see [ProblemClassifyBean] (status 1 means on). */
data class ProblemClassifyDetailBean(
    var title: String? = null,
    var titleEnglish: String? = null,
    var isDefault: Int = 0,
    var isRepair: Int = 0,
    var status: Int = 0,
)
