package brameTra.fix.model

/** Reply of Link/carFluidLevelDetail; nothing reads its fields (the Compose screens use LiquidLevelModel). */
class CompressorBean
