package brameTra.fix.model

/**
 * A fault category. isRepair 1 is a repair (maintenance) category; isDefault 1 a system one;
 * status 0 means switched off.
 */
data class ProblemClassifyBean(
    var id: Int = 0,
    var title: String? = null,
    var isRepair: Int = 0,
    var isDefault: Int = 0,
    var status: Int = 0,
)
