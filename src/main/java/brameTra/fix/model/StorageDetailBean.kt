package brameTra.fix.model

/** One year of stored track data: until when it is kept, a note, and its state. */
data class StorageDetailBean(
    var yearStr: String? = null,
    var dateTo: String? = null,
    var dateFrom: String? = null,
    var delayMsg: String? = null,
    var status: Int = 0,
)
