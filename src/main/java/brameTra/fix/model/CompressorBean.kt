package brameTra.fix.model

/** Reply of Link/carFluidLevelDetail: the compressor's status, its time and voltage. */
class CompressorBean(val status: Int = 0, val dateTime: String? = null, val vol: Double = 0.0)
