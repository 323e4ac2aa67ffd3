package brameTra.fix.model

/**
 * A fence shape to pick: its picture, code (1 circle, 2 polygon, 3 administrative division,
 * 4 route), name, description and whether it is the picked one.
 */
data class SelectShapeBean(var res: Int, var shape: Int, var name: String, var des: String, var isChecked: Boolean)
