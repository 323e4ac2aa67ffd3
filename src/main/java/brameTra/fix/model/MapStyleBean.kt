package brameTra.fix.model

/** One map type or style choice: its id, icon, name and whether it is the selected one. */
data class MapStyleBean(var id: Int, var res: Int, var name: String, var isSelect: Boolean)
