package brameTra.fix.model

/** A site excluded from output counting for a time span: type 1 a loading site (bsName), else an unloading point. */
data class ProductShowUnloadBean(
    var id: Int = 0,
    var type: Int = 0,
    var bsName: String? = null,
    var unloadName: String? = null,
    var fromTime: String? = null,
    var toTime: String? = null,
)
