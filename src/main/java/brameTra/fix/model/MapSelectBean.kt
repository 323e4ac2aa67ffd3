package brameTra.fix.model

/** One map provider choice (1 Baidu, 2 HERE, 3 Google): its icon, name and whether it is the selected one. */
data class MapSelectBean(var id: Int, var res: Int, var name: String, var isSelect: Boolean)
