package brameTra.fix.model

/** A section of the field ("现场") tab; type 4 sections can be expanded beyond four entries. */
data class HomeLiveListBean(
    var title: String? = null,
    var type: Int = 0,
    var isExpand: Boolean = false,
    var list: MutableList<Menu> = mutableListOf(),
) {
    /** A function entry opening aodAct. */
    data class Menu(
        var id: Int = 0,
        var name: String? = null,
        var value: String? = null,
        var icon: String? = null,
        var aodAct: String? = null,
    )
}
