package brameTra.fix.model

/** A titled group of a problem's pictures (feedback or handling). */
data class ProblemVehiclePicBean(val title: String, val imgList: MutableList<String>?)
