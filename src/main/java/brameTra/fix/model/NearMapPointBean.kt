package brameTra.fix.model

/**
 * @property type Int
 * @property lat Double
 * @property lng Double
 * @property status Int
 * @property id Int
 * @property gpsRange Int
 * @property name String?
 * @property points String?
 * @property mainId Int
 */
data class NearMapPointBean(val type: Int, val lat: Double, val lng: Double, val status: Int,
                            val id: Int, val gpsRange: Int, val name: String?, val points: String?,
                            val mainId: Int)
