package brameTra.fix.model

/** A road-point label type; icon is the key of its built-in image. */
data class RoadMarksBean(var icon: String = "", var name: String? = null, var aodAct: String? = null)
