package brameTra.fix.model

/** One bonus / deduction item of a wage. */
data class WagesRewardBean(var typeStr: String? = null, var price: Double = 0.0)
