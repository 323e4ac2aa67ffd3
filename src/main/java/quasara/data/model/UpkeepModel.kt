/*
 * Holds a car's upkeep cycle, work, reminder and total figures; remindMil is typed Any, so callers
 * must check its runtime type before use.
 */
package quasara.data.model

data class UpkeepModel(
    val carNum: String,
    val cycleMil: Int,
    val cycleNum: Int,
    val cycleStartDate: String,
    val cycleWorkMil: Int,
    val cycleWorkNum: Int,
    val id: Int,
    val modifyTime: String,
    val remindMil: Any,
    val remindNum: Int,
    val totalMil: Int,
    val totalNum: Int,
    val unit: String,
    val vkey: String
)
