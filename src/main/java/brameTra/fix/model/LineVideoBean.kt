package brameTra.fix.model

/** A help video about track line colours. */
data class LineVideoBean(var title: String? = null, var url: String? = null)
