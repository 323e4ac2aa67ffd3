package brameTra.fix.model

/** One kind of problem to report (id 1 repair, 0 fault): its icon, title, explanation and whether it is chosen. */
data class ProblemSelectTypeBean(
    val id: Int,
    val iconRes: Int,
    val title: String,
    val subTitle: String,
    var isChecked: Boolean,
)
